/*
 * Walks the app from its launcher activity and prints each screen. Each pass builds the current
 * activity, prints its texts, and lets three seconds run on the main looper. It then taps the
 * positive button of a dialog that is showing, and builds the activity the app asked to start
 * next. The loop stops when the app starts nothing. Activities built here are not recorded, so
 * AppTest's endActivities does not close them.
 */
package com.app.petfans

import android.app.Activity
import android.content.Intent
import android.view.View
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start command's host (README): launches the app under Robolectric from the manifest's launcher
 * against the shop API stand-in, lets it run its course, and prints each screen it reaches with the
 * texts it shows. Not part of the default test run (its name matches no test pattern).
 */
class AppLauncher : AppTest() {

    @Test
    fun run() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup takes the activity through create, start and resume.
        var activity: Activity = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        while (true) {
            show(activity.javaClass.name, activity.window.decorView)
            // Three seconds of looper time lets delayed screen changes fire.
            pass(Duration.ofSeconds(3))
            // The latest dialog may belong to an earlier screen, so only one still showing is
            // handled.
            latestDialog()?.takeIf { it.isShowing }?.let { dialog ->
                show("dialog " + dialog.javaClass.name, dialog.window!!.decorView)
                // The dialog must have this button; otherwise the !! throws.
                val agree = dialog.findViewById<View>(R.id.tv_action_positive)!!
                println("[user] taps ${texts(agree)}")
                agree.click()
            }
            // nextStartedActivity consumes the queued intent, so each start is followed once.
            val next: Intent = shadowOf(app).nextStartedActivity ?: break
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
    }

    private fun show(name: String, root: View) {
        // A condition that always holds idles the main looper once, so posted work runs before the
        // texts are read.
        waitUntil(2000) { true }
        println("== $name")
        texts(root).forEach { println("   $it") }
    }
}
