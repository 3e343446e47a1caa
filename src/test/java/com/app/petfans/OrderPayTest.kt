package com.app.petfans

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.app.petfans.config.AppConfig
import com.app.petfans.dialog.OrderPayDialog
import com.app.petfans.ui.mine.AddAddressActivity
import com.app.petfans.ui.mine.AddressActivity
import com.app.petfans.ui.mine.LoginActivity
import com.app.petfans.ui.mine.MyOrderActivity
import com.app.petfans.ui.mine.OrderDetailActivity
import com.app.petfans.ui.mine.SettingActivity
import com.app.petfans.ui.shopcar.ShopCarFragment
import com.app.petfans.wxapi.WXEntryActivity
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mm.opensdk.modelbase.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

class OrderPayTest : AppTest() {
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> Activity.find(id: Int): T = window.decorView.find(id)
    private fun Activity.tap(id: Int) = find<View>(id).click()
    private fun OrderPayDialog.tap(id: Int) = requireView().find<View>(id).click()
    private fun payDialog(a: FragmentActivity) = a.supportFragmentManager.fragments.filterIsInstance<OrderPayDialog>().single()
    /** Bodies the app sent, as its log interceptor writes them. */
    private fun sent() = ShadowLog.getLogsForTag("Http Log : 请求参数：").map { it.msg }
    private fun payStates() = mutableListOf<Int>().also { got ->
        CoroutineScope(Dispatchers.Unconfined).launch { AppConfig.instance.payStateChangedFlow.collect { got += it } }
    }
    private fun mineTab(): MainActivity = launch(MainActivity::class.java).also { it.tap(R.id.tv_tab_mine) }

    /** Signed in with a cart row and an address at the stand-in, checks the row and taps 结算, as a user does. */
    private fun checkout(): Pair<MainActivity, OrderPayDialog> {
        signIn()
        post("v1/shopping-car", """{"goods_id":"1001","count":2}""")
        post("v1/contact", """{"receiver":"张三","mobile":"13912345678","address":"北京路1号"}""")
        val main = launch(MainActivity::class.java)
        main.tap(R.id.tv_tab_carts)
        val cart = main.supportFragmentManager.fragments.filterIsInstance<ShopCarFragment>().single().requireView()
        val rv = cart.find<RecyclerView>(R.id.rv_data)
        waitUntil { rows(rv).isNotEmpty() }
        rows(rv)[0].find<View>(R.id.iv_check).click()
        cart.find<View>(R.id.tv_del_or_pay).click()
        return main to payDialog(main)
    }

    /** Taps the address row, picks the first address in the list and hands the result back. */
    private fun pickAddress(main: MainActivity, pay: OrderPayDialog) {
        pay.tap(R.id.layer_address)
        val asked = shadowOf(app).nextStartedActivity
        val list = launch(AddressActivity::class.java, asked)
        val rv = list.find<RecyclerView>(R.id.rv_product)
        waitUntil { rows(rv).isNotEmpty() }
        rows(rv)[0].click()
        assertTrue(list.isFinishing)
        shadowOf(main).receiveResult(asked, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        pass(Duration.ZERO)
    }

    /** An app answering alipays: links, which is what OrderPayDialog looks for. */
    private fun installAlipay() = with(shadowOf(app.packageManager)) {
        val alipay = ComponentName("com.eg.android.AlipayGphone", "Pay").also { addActivityIfNotPresent(it) }
        addIntentFilterForActivity(alipay, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("alipays") })
    }

    @Test
    fun cartCheckoutPicksAddressAndPaysOneOrderWithAlipay() {
        val (main, pay) = checkout()
        assertEquals(listOf("¥258.00", "请选择收货地址"), texts(pay.requireView()).take(2))
        pay.tap(R.id.tv_pay)
        assertEquals("请选择地址", latestToast())

        pickAddress(main, pay)
        assertEquals(listOf("¥258.00", "张三  13912345678", "北京路1号"), texts(pay.requireView()).take(3))
        pay.tap(R.id.layer_zfb)
        pay.tap(R.id.tv_pay)
        waitUntil { latestToast() == "请先安装支付宝" }

        installAlipay()
        val states = payStates()
        pay.tap(R.id.tv_pay)
        waitUntil { latestToast() == "支付失败" }
        assertTrue(pay.dialog!!.isShowing)
        PayTask.setNextResultForTest("9000")
        pay.tap(R.id.tv_pay)
        waitUntil { latestToast() == "支付成功" }
        assertFalse(pay.isAdded)
        assertEquals(listOf(-1, 0), states)

        assertEquals(listOf("""{"remark":"无","receiver":"张三","mobile":"13912345678","address":"北京路1号","source":2,"goods_items":[{"goods_id":"1001","count":2}]}"""),
            sent().filter { "goods_items" in it })
        val id = Regex(""""result":\{"id":"(\d+)"}""").find(ShadowLog.getLogsForTag("Http Log : 响应数据：").joinToString { it.msg })!!.groupValues[1]
        assertEquals(List(3) { """{"order_id":"$id","payment_type":2}""" }, sent().filter { "order_id" in it })
    }

    @Test
    fun refusedOrderShowsServerMsg() {
        val (main, pay) = checkout()
        pickAddress(main, pay)
        signIn(server.adminMobile())
        post("v1/goods-info/1001", "{}", "DELETE")
        pay.tap(R.id.tv_pay)
        waitUntil { latestToast() == "商品不存在" }
        assertTrue(sent().none { "order_id" in it })
    }

    @Test
    fun weChatAnswerShowsItsResultEmitsAndCloses() {
        val states = payStates()
        listOf(0 to "支付成功", -2 to "取消支付", -1 to "支付失败").forEachIndexed { i, (code, toast) ->
            val answer = Bundle().also { BaseResp().apply { errCode = code }.toBundle(it) }
            val entry = launch(WXEntryActivity::class.java, Intent(app, WXEntryActivity::class.java).putExtras(answer))
            waitUntil { states.size == i + 1 }
            assertEquals(toast, latestToast())
            assertTrue(entry.isFinishing)
        }
        assertEquals(listOf(0, -1, 1), states)
    }

    @Test
    fun addressesAreAddedCheckedEditedAndReloadedOnReturn() {
        signIn()
        mineTab().tap(R.id.cl_set)
        followStarted(SettingActivity::class.java).tap(R.id.cl_address)
        val list = follow(AddressActivity::class.java)
        val rv = list.get().find<RecyclerView>(R.id.rv_product)
        waitUntil { list.get().find<View>(R.id.cl_layout).isVisible && !rv.isVisible }
        assertNull("only its own bar", list.get().findViewById<View>(com.tj.library.ui.R.id.tj_fl_appbar))

        list.get().tap(R.id.tv_add)
        var form = followStarted(AddAddressActivity::class.java)
        for ((field, text, toast) in listOf(
            Triple(R.id.et_user, "张三", "请输入联系人"),
            Triple(R.id.et_phone, "13912345678", "请输入电话号码"),
            Triple(R.id.et_address, "北京路1号", "请输入详情地址"),
        )) {
            form.tap(R.id.tv_save)
            assertEquals(toast, latestToast())
            form.find<EditText>(field).setText(text)
        }
        form.tap(R.id.tv_save)
        waitUntil { form.isFinishing }
        assertEquals("保存成功", latestToast())
        list.pause().resume()
        waitUntil { rows(rv).map { texts(it) } == listOf(listOf("张三  13912345678", "北京路1号")) }

        rows(rv)[0].click()
        form = followStarted(AddAddressActivity::class.java)
        form.find<EditText>(R.id.et_address).setText("上海路2号")
        form.tap(R.id.tv_save)
        waitUntil { form.isFinishing }
        list.pause().resume()
        waitUntil { rows(rv).map { texts(it) } == listOf(listOf("张三  13912345678", "上海路2号")) }

        rows(rv)[0].click()
        form = followStarted(AddAddressActivity::class.java)
        signIn()
        form.tap(R.id.tv_save)
        waitUntil { latestToast() == "地址不存在" }
        assertFalse(form.isFinishing)
    }

    @Test
    fun myOrdersPageAndDetailPaysThatOrderInYuan() {
        val mobile = signIn()
        val main = mineTab()
        main.tap(R.id.cl_order)
        val empty = followStarted(MyOrderActivity::class.java).also { pass(Duration.ofSeconds(1)) }
        waitUntil { empty.find<View>(R.id.cl_layout).isVisible }

        val order = """{"receiver":"李四","mobile":"13900001111","address":"上海路2号","source":1,"goods_items":[{"goods_id":"%s","count":%d}]}"""
        repeat(20) { post("v1/order", order.format("1001", 1)) }
        val id = JsonParser.parseString(post("v1/order", order.format("1002", 3))).asJsonObject["result"].asJsonObject["id"].asString
        main.tap(R.id.cl_order)
        val orders = followStarted(MyOrderActivity::class.java)
        val rv = orders.find<RecyclerView>(R.id.rv_product)
        pass(Duration.ofSeconds(1))
        waitUntil { rv.adapter!!.itemCount == 20 }
        val refresh = orders.find<SmartRefreshLayout>(R.id.refresh_layout)
        post("v1/user/logout", "{}") // a load-more that fails keeps its page for the next one
        shadowOf(app).clearNextStartedActivities()
        refresh.autoLoadMore()
        waitUntil { pass(Duration.ofMillis(100)); shadowOf(app).peekNextStartedActivity() != null && refresh.state == RefreshState.None }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className) // on the 401
        signIn(mobile)
        refresh.autoLoadMore()
        pass(Duration.ofSeconds(1))
        waitUntil { rv.adapter!!.itemCount == 21 }
        rv.scrollToPosition(0)
        assertEquals(listOf("幼犬奶糕粮 1.5kg", "待支付", "¥268.50"), texts(rows(rv)[0]))

        rows(rv)[0].click()
        val detail = followStarted(OrderDetailActivity::class.java)
        waitUntil { detail.find<View>(R.id.btn_pay).isVisible }
        assertEquals(listOf("订单详情", "李四  13900001111", "上海路2号", "幼犬奶糕粮 1.5kg", "¥89.50", "x3", "去支付"),
            texts(detail.window.decorView))
        detail.tap(R.id.btn_pay)
        val pay = payDialog(detail)
        assertEquals(listOf("¥268.50", "李四  13900001111", "上海路2号"), texts(pay.requireView()).take(3))
        pay.tap(R.id.tv_pay)
        waitUntil { latestToast() == "检查到您手机没有安装微信，请安装后使用该功能" }
        assertEquals("""{"order_id":"$id","payment_type":1}""", sent().last())
        assertTrue(sent().none { "goods_items" in it })
    }
}
