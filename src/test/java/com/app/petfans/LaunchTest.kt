/*
 * Covers start-up: the launcher entry and the agreement dialog on a fresh start, and how
 * MainActivity rebuilds its tabs and a pending activity launch when it is recreated. Both tests
 * begin at SplashActivity and let two seconds pass before following the activity it starts.
 */
package com.app.petfans

import android.content.Intent
import com.app.petfans.dialog.AgreementDialog
import com.app.petfans.ext.OsActivityResultFragment
import com.app.petfans.ui.home.HomeFragment
import com.app.petfans.ui.mine.LoginActivity
import com.app.petfans.ui.mine.SplashActivity
import com.app.petfans.ui.shopcar.ShopCarFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class LaunchTest : AppTest() {

    @Test
    fun firstLaunchAsksAgreementThenOpensMainWithLoginOnTop() {
        // The package's launcher intent must point at SplashActivity, and that same intent is used
        // to start it.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        launch(SplashActivity::class.java, launcher)
        pass(Duration.ofSeconds(2))
        val dialog = latestDialog() as AgreementDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.tv_action_positive)!!.click()

        // Accepting the agreement starts MainActivity and then LoginActivity, because this test
        // never signs in.
        followStarted(MainActivity::class.java)
        followStarted(LoginActivity::class.java)
    }

    @Test
    fun recreatedMainShowsOneCopyOfHomeAndRelaunchesAwaitedActivity() {
        signIn()
        launch(SplashActivity::class.java)
        pass(Duration.ofSeconds(2))
        val main = follow(MainActivity::class.java)
        // Switching to the cart tab creates ShopCarFragment, so both tab fragments exist before
        // the recreation.
        main.get().requireViewById<android.view.View>(R.id.tv_tab_carts).click()
        val target = Intent(app, LoginActivity::class.java)
        // commitNow adds the fragment synchronously, and the fragment launches target straight
        // away, which the next line reads from the started intents.
        main.get().supportFragmentManager.beginTransaction().add(OsActivityResultFragment.newInstance(target) {}, null).commitNow()
        assertEquals(target.component, shadowOf(app).nextStartedActivity.component)
        // Recreated as after a rotation, while the awaited activity is shown.
        main.recreate()
        // Only fragments with views count as tabs. After recreation there must be exactly one of
        // each, with no copies added on top of the restored ones, and home must be the visible
        // one.
        val tabs = main.get().supportFragmentManager.fragments.filter { it.view != null }
        assertEquals(listOf(HomeFragment::class.java, ShopCarFragment::class.java), tabs.map { it.javaClass })
        assertEquals(listOf(HomeFragment::class.java), tabs.filter { !it.isHidden }.map { it.javaClass })
        // The restored result fragment launches target again.
        assertEquals(target.component, shadowOf(app).nextStartedActivity.component)
    }
}
