/*
 * Exercises the Mine tab and the settings screens reached from it: entries, avatar upload,
 * renaming, dialing, sign-out, account removal and the paged collections grid. openMine signs in,
 * starts from the launcher and switches to the Mine tab, waiting until the default name built from
 * the mobile appears. openSettings continues from there into SettingActivity. Server state is read
 * back through about(), so each UI action is checked both on screen and against the stored user.
 * Activity controllers are kept wherever a test must pause, resume or destroy a screen to make it
 * reload.
 */
package com.app.petfans

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.view.View
import com.app.petfans.config.AppConfig
import com.app.petfans.dialog.LoadingDialog
import com.app.petfans.dialog.UpdateHeadPopupWindow
import com.app.petfans.ui.home.ProduceDetailActivity
import com.app.petfans.ui.mine.AboutUsActivity
import com.app.petfans.ui.mine.AddressActivity
import com.app.petfans.ui.mine.AdminStratorsActivity
import com.app.petfans.ui.mine.LoginActivity
import com.app.petfans.ui.mine.MineFragment
import com.app.petfans.ui.mine.MyCollectActivity
import com.app.petfans.ui.mine.MyOrderActivity
import com.app.petfans.ui.mine.SettingActivity
import com.app.petfans.ui.mine.SplashActivity
import com.app.petfans.ui.mine.UpdateNameActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

class MineSettingsTest : AppTest() {

    /**
     * Consumes the next started intent; if none was started, the class name is null and the
     * assertion fails.
     */
    private fun assertOpened(type: Class<*>) = assertEquals(type.name, shadowOf(app).nextStartedActivity?.component?.className)

    private fun about(): JsonObject = result("v1/user/about")

    /** Signs [mobile] in, starts the app from its launcher and opens the Mine tab. */
    private fun openMine(mobile: String): Pair<ActivityController<MainActivity>, MineFragment> {
        signIn(mobile)
        launch(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        pass(Duration.ofSeconds(2))
        val main = follow(MainActivity::class.java)
        main.get().binding.tvTabMine.click()
        val mine = main.get().supportFragmentManager.fragments.first { it is MineFragment } as MineFragment
        // The default name is the fixed prefix plus the mobile from index 7 on, so this wait also
        // proves the profile for this mobile has loaded.
        waitUntil { mine.binding.tvName.text == "用户" + mobile.substring(7) }
        return main to mine
    }

    private fun openSettings(mobile: String = newMobile()): ActivityController<SettingActivity> {
        openMine(mobile).second.binding.clSet.click()
        return follow(SettingActivity::class.java).also { s ->
            waitUntil { s.get().binding.tvUpdName.text == "用户" + mobile.substring(7) }
        }
    }

    @Test
    fun mineTabShowsUserAndOpensEntries() {
        val mine = openMine(newMobile()).second
        assertNotNull(mine.binding.ivHead.drawable)
        mine.binding.clOrder.click()
        assertOpened(MyOrderActivity::class.java)
        mine.binding.clCollect.click()
        assertOpened(MyCollectActivity::class.java)
        mine.binding.clSet.click()
        assertOpened(SettingActivity::class.java)
    }

    @Test
    fun avatarPickedIsUploadedAndShown() {
        val mine = openMine(newMobile()).second
        mine.binding.ivHead.click()
        // The tap shows UpdateHeadPopupWindow. After tv_photo is tapped,
        // PictureSelectionConfig.listener is called directly with a prepared image instead of a
        // real pick.
        val popup = shadowOf(app).latestPopupWindow as UpdateHeadPopupWindow
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<View>(R.id.tv_photo)!!.click()
        val file = File(app.cacheDir, "head.png")
        // A 64 × 64 PNG is written to the cache directory and set as the path, the real path and
        // the compressed path, marked as compressed.
        file.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picked = LocalMedia().apply { path = file.path; realPath = file.path; compressPath = file.path; isCompressed = true }
        PictureSelectionConfig.listener.onResult(mutableListOf(picked))
        assertFalse(popup.isShowing)
        // The avatar field is awaited until it is a string, which means the upload finished. The
        // image view's Glide target tag must then name that file_id.
        waitUntil { about()["avatar"]?.isJsonPrimitive == true }
        val avatar = about()["avatar"].asString
        waitUntil {
            "${mine.binding.ivHead.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)}".contains("file_id=$avatar")
        }
    }

    @Test
    fun settingsRowsOpenTheirScreensAndAdminOnlyForPltType2() {
        val set = openSettings().get().binding
        // A new user sees no admin row; the admin mobile gets the row, and tapping it opens
        // AdminStratorsActivity.
        assertEquals(View.GONE, set.clAdmin.visibility)
        set.clUpdate.click()
        assertOpened(UpdateNameActivity::class.java)
        set.clAbout.click()
        assertOpened(AboutUsActivity::class.java)
        set.clAddress.click()
        assertOpened(AddressActivity::class.java)

        val admin = openSettings(server.adminMobile()).get().binding
        assertEquals(View.VISIBLE, admin.clAdmin.visibility)
        admin.clAdmin.click()
        assertOpened(AdminStratorsActivity::class.java)
    }

    @Test
    fun updateNameChecksTextSavesAndSettingsAndMineShowIt() {
        val (main, mine) = openMine(newMobile())
        mine.binding.clSet.click()
        val set = follow(SettingActivity::class.java)
        set.get().binding.clUpdate.click()
        val upd = follow(UpdateNameActivity::class.java).get()
        upd.binding.nameEdit.setText("  ")
        // Whitespace-only text still checks the button, but saving is refused with a toast; an
        // empty field unchecks it.
        assertTrue(upd.binding.ctvUpdate.isChecked)
        upd.binding.ctvUpdate.click()
        assertEquals("请输入名称", latestToast())
        upd.binding.nameEdit.setText("")
        assertFalse(upd.binding.ctvUpdate.isChecked)
        upd.binding.nameEdit.setText("阿黄")
        upd.binding.ctvUpdate.click()
        // Saving finishes the screen, and the server then holds the new name.
        waitUntil { upd.isFinishing }
        assertEquals("阿黄", about()["name"].asString)
        // Pausing and resuming makes SettingActivity reload the new name. It is then destroyed and
        // MainActivity resumed, so the Mine tab reloads too.
        set.pause().resume()
        waitUntil { set.get().binding.tvUpdName.text == "阿黄" }
        set.pause().stop().destroy()
        main.pause().resume()
        waitUntil { mine.binding.tvName.text == "阿黄" }
    }

    @Test
    fun aboutUsDialsThePhoneOrSaysFailed() {
        openSettings().get().binding.clAbout.click()
        val about = follow(AboutUsActivity::class.java).get()
        about.binding.tvPhone.click()
        // While no activity handles the dial intent, the tap only shows a toast.
        assertEquals("拨打失败", latestToast())
        val dialer = ComponentName("com.example.dialer", "com.example.dialer.Dial")
        // Registering a component with an ACTION_DIAL filter for the tel scheme and the default
        // category lets the intent resolve, so the second tap starts it.
        shadowOf(app.packageManager).addActivityIfNotPresent(dialer)
        shadowOf(app.packageManager).addIntentFilterForActivity(dialer,
            IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        about.binding.tvPhone.click()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:12300000000", dial.dataString)
    }

    /** Ends the session elsewhere, so the stand-in refuses [button]'s call: nothing changes here. */
    private fun assertRefused(set: SettingActivity, button: View) {
        // The token is kept to prove that the failed call leaves the local session alone.
        val token = AppConfig.instance.getToken()
        // Logging out through the API ends this session on the server while the app still holds
        // its token.
        post("v1/user/logout", "{}")
        button.click()
        // LoadingDialog leaving marks the end of the call.
        waitUntil { set.supportFragmentManager.fragments.none { it is LoadingDialog } }
        assertEquals(token, AppConfig.instance.getToken())
        assertFalse(set.isFinishing)
        assertOpened(LoginActivity::class.java) // on the 401
    }

    @Test
    fun signOutClearsSessionOnlyOnServerSuccess() {
        val mobile = newMobile()
        val set = openSettings(mobile).get()
        // The refused case comes first; a fresh signIn then gives a valid session for the real
        // sign-out.
        assertRefused(set, set.binding.tvLogout)
        signIn(mobile)
        set.binding.tvLogout.click()
        waitUntil { set.isFinishing }
        // Success clears the token to empty and opens LoginActivity, and a relaunch from the
        // splash still reaches MainActivity.
        assertEquals("", AppConfig.instance.getToken())
        assertOpened(LoginActivity::class.java)
        launch(SplashActivity::class.java)
        pass(Duration.ofSeconds(2))
        follow(MainActivity::class.java)
    }

    @Test
    fun removingTheAccountClearsSessionAndTheMobileSignsInAsNewUser() {
        val mobile = newMobile()
        val set = openSettings(mobile).get()
        // The id is read before removal; signing in with the same mobile afterwards must give a
        // different user.
        val id = about()["id"].asString
        assertRefused(set, set.binding.tvLogoff)
        signIn(mobile)
        set.binding.tvLogoff.click()
        waitUntil { set.isFinishing }
        assertEquals("", AppConfig.instance.getToken())
        assertOpened(LoginActivity::class.java)
        signIn(mobile)
        assertNotEquals(id, about()["id"].asString)
    }

    @Test
    fun collectionsShowPagedGridReloadOnReturnAndOpenDetail() {
        val mine = openMine(server.adminMobile()).second
        // Five seeded goods plus 16 new ones make 21 collections: a full first page of 20 and one
        // on page 2.
        val ids = (1001..1005).map { "$it" } + (1..16).map {
            JsonParser.parseString(post("v1/goods-info", """{"name":"g$it","price":100,"category_id":"1"}"""))
                .asJsonObject["result"].asJsonObject["id"].asString
        }
        ids.forEach { post("v1/user-collection", """{"goods_id":"$it"}""") }
        mine.binding.clCollect.click()
        val collect = follow(MyCollectActivity::class.java)
        val rv = collect.get().binding.rvProduct
        waitUntil { pass(Duration.ofMillis(100)); rv.adapter!!.itemCount == 20 }
        assertEquals(View.GONE, collect.get().binding.clLayout.visibility)
        post("v1/user/logout", "{}") // a load-more that fails keeps its page for the next one
        // Clearing the started activities lets the wait detect the login screen opened by this 401
        // alone.
        shadowOf(app).clearNextStartedActivities()
        collect.get().binding.refreshLayout.autoLoadMore()
        waitUntil { pass(Duration.ofMillis(100)); shadowOf(app).peekNextStartedActivity() != null && collect.get().binding.refreshLayout.state == RefreshState.None }
        assertOpened(LoginActivity::class.java) // on the 401
        // After signing back in, the retry must ask for page 2 again, bringing the count to 20 + 1
        // = 21.
        signIn(server.adminMobile())
        collect.get().binding.refreshLayout.autoLoadMore()
        waitUntil { pass(Duration.ofMillis(100)); rv.adapter!!.itemCount == 21 }
        // Position 0 is the last id collected, so the grid lists the newest first.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.click()
        assertEquals(ids.last(), shadowOf(app).nextStartedActivity.getStringExtra("id"))

        // With every collection deleted, resuming reloads the grid, shows the empty layout and
        // hides the list.
        ids.forEach { post("v1/user-collection/$it", "{}", "DELETE") }
        collect.pause().resume()
        waitUntil { pass(Duration.ofMillis(100)); collect.get().binding.clLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, rv.visibility)
    }
}
