/*
 * Drives the admin screens of the app under Robolectric against the ShopApiServer that AppTest
 * starts and resets. Each test signs in with the admin mobile, opens screens by tapping and
 * following the activity the app started, and fills forms through views and the keypad popup. It
 * feeds the picture picker by calling its static result listener. Results are checked by querying
 * the server directly: a readable picked PNG must be stored as a different JPEG, while the
 * unreadable file must be stored byte for byte. The picker must be opened by a tap before pick is
 * called, since pick uses whatever listener that open installed.
 */
package com.app.petfans

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.app.petfans.ui.home.HomeFragment
import com.app.petfans.ui.home.HomeProduceAdapter
import com.app.petfans.ui.mine.AddImageActivity
import com.app.petfans.ui.mine.AddProductActivity
import com.app.petfans.ui.mine.AdminStratorsActivity
import com.app.petfans.ui.mine.EditGoodsActivity
import com.app.petfans.ui.mine.SettingActivity
import com.google.gson.JsonParser
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.util.ReflectionHelpers
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlin.concurrent.thread

class AdminTest : AppTest() {

    /**
     * A real 1600x1200 image that decodes, so compression yields bytes different from the file.
     */
    private fun picture(): File = File.createTempFile("pick", ".png").apply {
        ImageIO.write(BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB), "png", this)
    }

    /**
     * Fixed content, so the stored copy can be compared byte for byte.
     */
    private val unreadableBytes = ByteArray(3_100_000) { 7 }

    /** A photo over 3 MB that no decoder reads (as on a device), so Luban1 hands it back as it is. It empties
     *  itself after 20 s, which ends a compression loop that would wait for ever for it to shrink. */
    private fun unreadable(): File = File.createTempFile("pick", ".jpg").apply {
        // With invalid data not allowed, Robolectric's BitmapFactory fails to decode these bytes.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        writeBytes(unreadableBytes)
        // A daemon thread, so it does not keep the test JVM alive.
        thread(isDaemon = true) { Thread.sleep(20000); writeBytes(ByteArray(0)) }
    }

    /** Hands [files] to the open picker's callback as its selection result. */
    private fun pick(vararg files: File) =
        PictureSelectionConfig.listener.onResult(files.mapTo(mutableListOf()) { LocalMedia().apply { path = it.path; realPath = it.path } })

    /** Taps [view], which may open the picker, after resetting the picker's own guard against a second
     *  open within 800 ms (a static whose time is the clock of an earlier test). */
    private fun tapPicker(view: View) {
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", 0L)
        view.click()
    }

    /** Checks the stand-in keeps the Luban1 JPEG made from [file] under [id], not the picked PNG itself. */
    private fun assertCompressed(file: File, id: String) {
        // With no body, fetch sends a GET.
        val stored = fetch("v1/download?file_id=$id")
        assertFalse(stored.contentEquals(file.readBytes()))
        // The stored file must begin with the two-byte JPEG start marker.
        assertArrayEquals(byteArrayOf(-1, -40), stored.copyOf(2))
    }

    /**
     * The newest window added to the activity's window manager is taken as the open popup, such as
     * the keypad or the type list.
     */
    private fun popup(a: Activity): View = Shadow.extract<ShadowWindowManagerImpl>(a.windowManager).views.last()

    /**
     * popup is looked up again for each id, so the keys go to whatever window is newest at that
     * moment.
     */
    private fun keys(a: Activity, vararg ids: Int) = ids.forEach { popup(a).findViewById<View>(it)!!.click() }

    private fun openList(): AdminStratorsActivity {
        val setting = launch(SettingActivity::class.java)
        // The admin entry becomes visible only after the settings screen has loaded the user, so
        // it is not tapped earlier.
        waitUntil { setting.binding.clAdmin.visibility == View.VISIBLE }
        setting.binding.clAdmin.click()
        return followStarted(AdminStratorsActivity::class.java)
    }

    /** Hands the result of the closed [edit] screen back to [list], as the system does. */
    private fun returnTo(list: Activity, edit: Activity) {
        // The edit screen must have finished with RESULT_OK. Its own intent is passed because
        // Robolectric finds the request code by the intent it was started with.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        shadowOf(list).receiveResult(edit.intent, shadowOf(edit).resultCode, null)
    }

    /**
     * Launches MainActivity on every call; single() fails unless exactly one HomeFragment is
     * attached.
     */
    private fun homeGoods() = launch(MainActivity::class.java).supportFragmentManager.fragments
        .filterIsInstance<HomeFragment>().single().binding

    @Test
    fun goodsListPagesRefreshesAndShowsEmpty() {
        signIn(server.adminMobile())
        // Added to the five seeded goods, this makes 21, one more than the first page holds.
        repeat(16) { post("v1/goods-info", """{"name":"g$it","price":100,"category_id":"1","pictures":[]}""") }
        val list = openList()
        waitUntil { list.mAdapter.data.size == 20 }
        list.binding.refreshLayout.autoLoadMore()
        // Lets the delayed load-more work run on the looper.
        pass(Duration.ofSeconds(1))
        waitUntil { list.mAdapter.data.size == 21 }
        // A page size of 30 covers all 21 goods, so every good is deleted.
        result("v1/goods-infos?page_num=1&page_size=30")["results"].asJsonArray.forEach {
            post("v1/goods-info/" + it.asJsonObject["id"].asString, "{}", "DELETE")
        }
        pass(Duration.ofSeconds(1))
        // autoRefresh returns true only when a refresh actually starts.
        assertTrue(list.binding.refreshLayout.autoRefresh())
        pass(Duration.ofSeconds(1))
        waitUntil { list.binding.clLayout.visibility == View.VISIBLE }
        // The empty view shows just its one text, and the list is hidden.
        assertEquals(listOf("暂无商品"), texts(list.binding.clLayout))
        assertEquals(View.GONE, list.binding.rvProduct.visibility)
    }

    @Test
    fun addGoodsChecksFieldsUploadsAndShows() {
        signIn(server.adminMobile())
        val list = openList()
        waitUntil { list.mAdapter.data.size == 5 }
        list.binding.tvAdd.click()
        val edit = followStarted(EditGoodsActivity::class.java)
        assertNull(edit.intent.getStringExtra("goodsId"))
        val b = edit.binding
        // checks[i] fills the field whose lack produced toast i, so each tap on Release reports
        // the next missing field.
        val checks = listOf<() -> Unit>(
            {
                b.tvGoodsType.click()
                // The type list loads asynchronously; its four rows are waited for, and row 1 is
                // the category later shown and stored as "2".
                waitUntil { popup(edit).findViewById<ViewGroup>(R.id.rv_data)?.childCount == 4 }
                popup(edit).findViewById<ViewGroup>(R.id.rv_data)!!.getChildAt(1).click()
            },
            { b.etGoodsName.setText("猫抓板") },
            { b.tvGoodsPrice.click(); keys(edit, R.id.tv_two, R.id.tv_point, R.id.tv_five, R.id.ll_confirm) },
            { b.tvGoodsPriceOrigin.click(); keys(edit, R.id.tv_three, R.id.tv_zero, R.id.ll_confirm) },
            { b.etGoodsDetail.setText("瓦楞纸") },
            {
                // Tapping the first image cell opens the picker, which allows five pictures.
                b.rvImage.getChildAt(0).findViewById<View>(R.id.iv_img)!!.click()
                assertEquals(5, PictureSelectionConfig.getInstance().maxSelectNum)
            },
        )
        // The toasts must come in the order the screen validates its fields.
        listOf("请选择商品类别", "请输入商品名称", "请输入商品价格", "请输入原始商品价格", "请输入商品详情", "请选择图片")
            .forEachIndexed { i, toast ->
                b.btnRelease.click()
                assertEquals(toast, latestToast())
                checks[i]()
            }
        assertEquals(listOf("猫粮", "25", "30"), listOf(b.tvGoodsType, b.tvGoodsPrice, b.tvGoodsPriceOrigin).map { it.text.toString() })
        val file = picture()
        // The result reaches the picker that the last check opened, in this order: the readable
        // file first, the unreadable one second.
        pick(file, unreadable())
        b.btnRelease.click()
        // Compression and two uploads get a longer timeout.
        waitUntil(10000) { edit.isFinishing }
        assertEquals("添加成功", latestToast())

        // The new good is the last of the six on the first page.
        val added = result("v1/goods-infos?page_num=1&page_size=20")["results"].asJsonArray.last().asJsonObject
        assertEquals(listOf("猫抓板", "2500", "3000", "2", "瓦楞纸"),
            listOf("name", "price", "crossed_price", "category_id", "details").map { added[it].asString })
        val pictures = result("v1/goods-info/" + added["id"].asString)["pictures"].asJsonArray
        assertCompressed(file, pictures[0].asString)
        // The unreadable photo was uploaded unchanged.
        assertArrayEquals(unreadableBytes, fetch("v1/download?file_id=" + pictures[1].asString))
        returnTo(list, edit)
        // The list reloads once it receives the result.
        waitUntil { list.mAdapter.data.size == 6 && list.mAdapter.data.last().name == "猫抓板" }
        val home = homeGoods()
        waitUntil { (home.rvData.adapter as HomeProduceAdapter).data.any { it.name == "猫抓板" } }
    }

    @Test
    fun editGoodsFillsFormUpdatesAndDeletes() {
        signIn(server.adminMobile())
        val list = openList()
        waitUntil { list.mAdapter.data.size == 5 }
        // Row 1 is good 1002, the one fetched after the update.
        list.binding.rvProduct.getChildAt(1).click()
        var edit = followStarted(EditGoodsActivity::class.java)
        val b = edit.binding
        waitUntil { b.etGoodsName.text.isNotEmpty() && b.tvGoodsType.text.isNotEmpty() }
        assertEquals(listOf("幼犬奶糕粮 1.5kg", "狗粮", "89.5", "99", "小颗粒"),
            listOf(b.etGoodsName, b.tvGoodsType, b.tvGoodsPrice, b.tvGoodsPriceOrigin, b.etGoodsDetail).map { it.text.toString() })
        tapPicker(rows(b.rvImage)[0].findViewById(R.id.iv_img)!!) // a photo opens no picker
        assertNull(shadowOf(app).nextStartedActivity)
        b.tvGoodsPriceOrigin.click()
        // Two deletes clear "99", and 1, 2, 0 make 120, stored as 12000. The price and the single
        // picture stay unchanged.
        keys(edit, R.id.fl_del, R.id.fl_del, R.id.tv_one, R.id.tv_two, R.id.tv_zero, R.id.ll_confirm)
        b.btnUpdate.click()
        waitUntil { edit.isFinishing }
        assertEquals("修改成功", latestToast())
        val goods = result("v1/goods-info/1002")
        assertEquals(listOf("8950", "12000", "[\"img-orange\"]"),
            listOf(goods["price"].toString(), goods["crossed_price"].toString(), goods["pictures"].toString()))
        returnTo(list, edit)

        // The reloaded list again has the good at row 1.
        list.binding.rvProduct.getChildAt(1).click()
        edit = followStarted(EditGoodsActivity::class.java)
        waitUntil { edit.binding.etGoodsName.text.isNotEmpty() }
        edit.binding.btnDelete.click()
        waitUntil { edit.isFinishing }
        assertEquals("已删除", latestToast())
        // fetch returns the error body as well, so the message for a deleted good can be read.
        assertEquals("商品不存在", JsonParser.parseString(String(fetch("v1/goods-info/1002"))).asJsonObject["msg"].asString)
        returnTo(list, edit)
        // Deleting brings the five seeded rows down to four.
        waitUntil { list.mAdapter.data.size == 4 }
    }

    @Test
    @Config(qualifiers = "h1400dp")
    fun bannersUploadCompleteRowsAndShowOnHome() {
        signIn(server.adminMobile())
        val list = openList()
        list.binding.tvImg.click()
        val page = followStarted(AddImageActivity::class.java)
        val rows = page.binding.rvImage
        assertEquals(5, rows.adapter!!.itemCount)
        val file = picture()
        // Rows 0, 1 and 3 get pictures (row 3 the unreadable one), and row 2 gets none.
        for ((i, f) in listOf(0 to file, 1 to file, 3 to unreadable())) {
            tapPicker(rows.getChildAt(i).findViewById(R.id.iv_image)!!)
            pick(f)
        }
        // Lets the picked pictures show in their rows before the links are typed.
        pass(Duration.ofSeconds(1))
        rows.getChildAt(0).findViewById<android.widget.EditText>(R.id.ed_link)!!.setText("goods/1003")
        rows.getChildAt(2).findViewById<android.widget.EditText>(R.id.ed_link)!!.setText("goods/1004")
        // Only rows 0 and 3 have both a picture and a link; row 1 has no link and row 2 has no
        // picture.
        rows.getChildAt(3).findViewById<android.widget.EditText>(R.id.ed_link)!!.setText("goods/1005")
        page.binding.clBottom.click()
        waitUntil(10000) { page.isFinishing }
        assertEquals("添加成功", latestToast())

        val banners = result("v1/index")["banners"].asJsonArray
        // Only complete rows become banners, kept in row order.
        assertEquals(listOf("goods/1003", "goods/1005"), banners.map { it.asJsonObject["link"].asString })
        assertCompressed(file, banners[0].asJsonObject["picture"].asString)
        assertArrayEquals(unreadableBytes, fetch("v1/download?file_id=" + banners[1].asJsonObject["picture"].asString))
        val home = homeGoods()
        // Home shows just the two complete banners.
        waitUntil { home.rvBanner.adapter!!.itemCount == 2 }
    }

    @Test
    fun addProductNeedsAPhotoAndUploadsCompressedOnes() {
        signIn(server.adminMobile())
        val add = launch(AddProductActivity::class.java)
        val b = add.binding
        b.clType.click()
        waitUntil { popup(add).findViewById<ViewGroup>(R.id.rv_data)?.childCount == 4 }
        popup(add).findViewById<ViewGroup>(R.id.rv_data)!!.getChildAt(1).click()
        b.etName.setText("猫砂盆")
        b.etPrice.setText("45")
        b.etDetail.setText("大号")
        // Row 0 is the add cell, which opens the picker.
        rows(b.rvImg)[0].click()
        val file = picture()
        pick(file)
        // After the pick, the photo sits in row 1 behind the add cell; deleting it leaves no
        // photo, so sending is refused.
        rows(b.rvImg)[1].findViewById<View>(R.id.iv_del)!!.click()
        b.tvSend.click()
        assertEquals("请上传图片", latestToast())

        rows(b.rvImg)[0].click()
        pick(file, unreadable())
        b.tvSend.click()
        // Compressing and uploading both photos gets a longer timeout.
        waitUntil(10000) { add.isFinishing }
        assertEquals("添加成功", latestToast())
        val added = result("v1/goods-infos?page_num=1&page_size=20")["results"].asJsonArray.last().asJsonObject
        val pictures = result("v1/goods-info/" + added["id"].asString)["pictures"].asJsonArray
        // Row 1 of the type list is stored as category 2.
        assertEquals(listOf("猫砂盆", "2"), listOf(added["name"].asString, added["category_id"].asString))
        assertCompressed(file, pictures[0].asString)
        assertArrayEquals(unreadableBytes, fetch("v1/download?file_id=" + pictures[1].asString))
    }
}
