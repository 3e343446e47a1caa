/*
 * Drives the goods detail screen and the cart tab end to end, seeding data through the server's
 * HTTP calls before the UI starts. Each test signs in, starts the app from SplashActivity through
 * start(), and reaches a screen with openGoods or cartTab. It then clicks views and polls with
 * waitUntil until the asynchronous loads land. The helpers keep no state of their own: they find
 * views with requireViewById and pick the newest fragment of a type. Prices are checked as
 * rendered text, so the totals are worked out by hand in the comments below.
 */
package com.app.petfans

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.petfans.config.AppConfig
import com.app.petfans.databinding.FragmentShopCar2Binding
import com.app.petfans.dialog.JoinCarDialog
import com.app.petfans.dialog.OrderPayDialog
import com.app.petfans.dialog.TipsDialogTurbo
import com.app.petfans.ui.home.BannerImageNewAdapter
import com.app.petfans.ui.home.HomeFragment
import com.app.petfans.ui.home.ProduceDetailActivity
import com.app.petfans.ui.mine.SplashActivity
import com.app.petfans.ui.shopcar.ShopCarFragment
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import java.util.Locale

class GoodsCartTest : AppTest() {

    /**
     * requireViewById throws when the id is absent, so a wrong id fails at the lookup instead of
     * surfacing later as a null.
     */
    private fun <T : View> View.v(id: Int): T = requireViewById(id)
    private fun <T : View> Activity.v(id: Int): T = requireViewById(id)
    /**
     * Takes the last fragment of type T in the manager's list, so the newest copy wins after a
     * dialog or screen is reopened; last() throws if there is none.
     */
    private inline fun <reified T : Fragment> FragmentActivity.frag(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().last()
    /**
     * Adds to the cart of whoever is signed in at the time; count goes into the JSON as a number
     * and goodsId as a string.
     */
    private fun addToCart(goodsId: String, count: Int) = post("v1/shopping-car", """{"goods_id":"$goodsId","count":$count}""")

    /** Starts the app from its launcher, the user already signed in. */
    private fun start(): MainActivity {
        launch(SplashActivity::class.java)
        // The two-second pass lets the splash screen move on before MainActivity is taken from the
        // started intents.
        pass(Duration.ofSeconds(2))
        return followStarted(MainActivity::class.java)
    }

    /** Taps the first goods (1001) on the home tab and waits for its detail. */
    private fun openGoods(main: MainActivity): ProduceDetailActivity {
        val rv = main.frag<HomeFragment>().requireView().v<RecyclerView>(R.id.rv_data)
        // Row 0 exists only after the home list has loaded, so the click waits for rows.
        waitUntil { rows(rv).isNotEmpty() }
        rv.getChildAt(0).click()
        // tv_pay_count stays empty until the detail request answers, so once it has text every
        // field asserted later is already bound.
        return followStarted(ProduceDetailActivity::class.java)
            .also { d -> waitUntil { d.v<TextView>(R.id.tv_pay_count).text.isNotEmpty() } }
    }

    private fun cartTab(main: MainActivity): FragmentShopCar2Binding {
        main.v<View>(R.id.tv_tab_carts).click()
        // The binding is read after the tab click, so the returned fragment is the one the tab
        // shows.
        return main.frag<ShopCarFragment>().binding
    }

    /** Puts the five seeded goods and [count] less five new ones in the admin's cart. */
    private fun fillCart(count: Int) {
        // The admin session both creates the goods and owns the cart these calls fill, so tests
        // using fillCart view that cart as the admin.
        signIn(server.adminMobile())
        (1001..1005).forEach { addToCart("$it", 1) }
        // For count 20 this makes 15 new goods, so 5 + 15 = 20 rows fill exactly one page. Count
        // 21 makes 16, which puts one row on page 2. A count under 5 makes repeat run zero times.
        repeat(count - 5) {
            val made = post("v1/goods-info", """{"name":"g$it","price":100,"category_id":"1"}""")
            // The new goods id is read from result.id in the answer to the creation call.
            addToCart(JsonParser.parseString(made).asJsonObject["result"].asJsonObject["id"].asString, 1)
        }
    }

    /**
     * Reads OrderPayDialog's private goodsItems field by reflection and compares its toString, so
     * the check depends on both the field name and its string form.
     */
    private fun goodsItems(pay: OrderPayDialog) =
        OrderPayDialog::class.java.getDeclaredField("goodsItems").also { it.isAccessible = true }.get(pay).toString()

    @Test
    fun goodsDetailShowsNamePriceBuyersAndPictures() {
        signIn()
        val d = openGoods(start())
        assertEquals("成犬全价粮 2kg", d.v<TextView>(R.id.tv_detail).text)
        assertEquals("鸡肉配方", d.v<TextView>(R.id.tv_content).text)
        // The price is compared exactly as bound, in the raw form 129.0 and not with two decimals.
        assertEquals("129.0", d.v<TextView>(R.id.tv_num).text)
        assertEquals("35人付款", d.v<TextView>(R.id.tv_pay_count).text)
        val banner = d.v<RecyclerView>(R.id.rv_banner)
        // The banner adapter's data is the list of image ids, in the order the server sent them.
        assertEquals(listOf("img-orange", "img-red"), (banner.adapter as BannerImageNewAdapter).data)
        // two 6dp dots and a 6dp gap
        assertEquals((18 * d.resources.displayMetrics.density).toInt(), d.v<View>(R.id.indicator_banner).measuredWidth)
    }

    @Test
    fun collectingTogglesHeartAndSurvivesReopening() {
        signIn()
        val main = start()
        var d = openGoods(main)
        assertFalse(d.v<View>(R.id.iv_collect).isSelected)
        d.v<View>(R.id.iv_collect).click()
        waitUntil { d.v<View>(R.id.iv_collect).isSelected }

        // Reopening reloads state from the server, so a selected heart here shows that the collect
        // call was stored.
        d = openGoods(main)
        val heart = d.v<View>(R.id.iv_collect)
        assertTrue(heart.isSelected)
        heart.click()
        // With the heart selected, a tap asks through TipsDialogTurbo. The positive action leaves
        // it collected, which is checked after a fixed one-second pass because no change is
        // expected.
        d.frag<TipsDialogTurbo>().requireView().v<View>(R.id.tv_action_positive).click()
        pass(Duration.ofSeconds(1))
        assertTrue(heart.isSelected)
        heart.click()
        // The negation action removes the collection; the final reopen confirms the server no
        // longer holds it.
        d.frag<TipsDialogTurbo>().requireView().v<View>(R.id.tv_action_negation).click()
        waitUntil { !heart.isSelected }
        assertFalse(openGoods(main).v<View>(R.id.iv_collect).isSelected)
    }

    @Test
    fun addToCartPostsCountAndCartTabShowsRow() {
        signIn()
        val main = start()
        val cart = cartTab(main)
        // The cart is first seen empty, so the single row later can only come from this add.
        waitUntil { cart.ivNoData.isShown }
        main.v<View>(R.id.tv_tab_home).click()
        val d = openGoods(main)
        d.v<View>(R.id.tv_car).click()
        val sheet = d.frag<JoinCarDialog>().requireView()
        val count = sheet.v<TextView>(R.id.tv_count)
        val reduce = sheet.v<View>(R.id.tv_reduce)
        // The count starts at 1 with reduce disabled, so it cannot drop below 1. Adding twice and
        // reducing once gives 1 + 1 + 1 − 1 = 2, and reduce is enabled again.
        assertEquals("1", count.text)
        assertFalse(reduce.isEnabled)
        sheet.v<View>(R.id.tv_add).click()
        sheet.v<View>(R.id.tv_add).click()
        reduce.click()
        assertEquals("2", count.text)
        assertTrue(reduce.isEnabled)
        // Confirming sends the count and closes the sheet; the toast is polled because the request
        // is asynchronous.
        sheet.v<View>(R.id.btn_pay).click()
        waitUntil { latestToast() == "加入购物车成功" }
        assertTrue(d.supportFragmentManager.fragments.none { it is JoinCarDialog })
        // Back on the cart tab the list must show one row; texts(rv) reads the name, price and
        // count in row order.
        val rv = cartTab(main).rvData
        waitUntil { rv.isShown && rows(rv).size == 1 }
        assertEquals(listOf("成犬全价粮 2kg", "¥129.0", "x2"), texts(rv))
    }

    @Test
    fun buyNowOpensOrderPayWithGoodsAndCount() {
        signIn()
        val d = openGoods(start())
        // tv_pay opens the same JoinCarDialog, but its button shows a pay total. One add makes the
        // count 2, so 2 × 129.0 = 258.00, written with two decimals.
        d.v<View>(R.id.tv_pay).click()
        val sheet = d.frag<JoinCarDialog>().requireView()
        sheet.v<View>(R.id.tv_add).click()
        assertEquals("立即支付：258.00", sheet.v<TextView>(R.id.btn_pay).text)
        sheet.v<View>(R.id.btn_pay).click()
        // Paying opens OrderPayDialog with the same total; its items carry goods 1001 with count
        // 2.
        val pay = d.frag<OrderPayDialog>()
        assertEquals("¥258.00", pay.requireView().v<TextView>(R.id.tv_money).text)
        assertEquals("""[{"goods_id":"1001","count":2}]""", goodsItems(pay))
    }

    @Test
    fun cartTotalsCheckedRowsAndChecksOutThem() {
        signIn()
        // Seeded through the API before start(), so the first cart load already has both rows.
        addToCart("1001", 2)
        addToCart("1002", 1)
        val main = start()
        val cart = cartTab(main)
        val rv = cart.rvData
        waitUntil { rows(rv).size == 2 }
        assertEquals(listOf("成犬全价粮 2kg", "¥129.0", "x2", "幼犬奶糕粮 1.5kg", "¥89.5", "x1"), texts(rv))
        // With no row checked, the checkout button only shows a toast and opens no OrderPayDialog.
        cart.tvDelOrPay.click()
        assertEquals("请选择商品", latestToast())
        assertTrue(main.supportFragmentManager.fragments.none { it is OrderPayDialog })

        // Select-all checks every row: 129.0 × 2 + 89.5 × 1 = 347.50.
        cart.ivCheck.click()
        assertTrue(rows(rv).all { it.v<View>(R.id.iv_check).isSelected })
        assertEquals("合计：¥347.50", cart.tvMoney.text.toString())
        // Unchecking row 1 clears select-all and drops 89.5, leaving 258.00. Checkout then carries
        // only the checked 1001 row with its count.
        rows(rv)[1].v<View>(R.id.iv_check).click()
        assertFalse(cart.ivCheck.isSelected)
        assertEquals("合计：¥258.00", cart.tvMoney.text.toString())
        cart.tvDelOrPay.click()
        val pay = main.frag<OrderPayDialog>()
        assertEquals("¥258.00", pay.requireView().v<TextView>(R.id.tv_money).text)
        assertEquals("""[{"goods_id":"1001","count":2}]""", goodsItems(pay))
    }

    @Test
    fun managingDeletesCheckedRowsUntilCartIsEmpty() {
        signIn()
        addToCart("1001", 2)
        addToCart("1002", 1)
        val cart = cartTab(start())
        val rv = cart.rvData
        waitUntil { rows(rv).size == 2 }
        // tvRight switches the footer into manage mode: the button shows the delete label and the
        // total is hidden.
        cart.tvRight.click()
        assertEquals("删除", cart.tvDelOrPay.text)
        assertFalse(cart.tvMoney.isShown)
        // Row 0 is goods 1001; deleting it leaves only the 1002 row and raises the toast.
        rows(rv)[0].v<View>(R.id.iv_check).click()
        cart.tvDelOrPay.click()
        waitUntil { rows(rv).size == 1 }
        assertEquals(listOf("幼犬奶糕粮 1.5kg", "¥89.5", "x1"), texts(rv))
        assertEquals("删除成功", latestToast())
        // Select-all followed by delete removes the last row. The list then hides and the no-data
        // view shows.
        cart.ivCheck.click()
        cart.tvDelOrPay.click()
        waitUntil { cart.ivNoData.isShown }
        assertFalse(rv.isShown)
    }

    @Test
    fun emptyLoadMorePageKeepsRowsShown() {
        // Twenty rows fill the first page exactly, so load-more asks for page 2 and gets nothing
        // back.
        fillCart(20)
        val cart = cartTab(start())
        val rv = cart.rvData
        waitUntil { rows(rv).isNotEmpty() }
        assertEquals(20, rv.adapter!!.itemCount)
        cart.refreshLayout.autoLoadMore()
        // The one-second pass lets the load start first, because RefreshState.None also holds
        // before it begins; only then does polling wait for the layout to settle.
        pass(Duration.ofSeconds(1))
        waitUntil { pass(Duration.ofMillis(100)); cart.refreshLayout.state == RefreshState.None }
        // An empty later page must not hide the list or show the no-data view, and all 20 rows
        // must stay.
        assertTrue(rv.isShown)
        assertFalse(cart.ivNoData.isShown)
        assertEquals(20, rv.adapter!!.itemCount)
    }

    @Test
    fun failedLoadMoreAsksForTheSamePageAgain() {
        // With 21 rows, page 2 holds a single row.
        fillCart(21)
        val cart = cartTab(start())
        val rv = cart.rvData
        waitUntil { rows(rv).isNotEmpty() }
        val token = AppConfig.instance.getToken()
        // The invalid token makes the page-2 request fail. The real token is put back once the
        // layout settles.
        AppConfig.instance.saveToken("expired")
        cart.refreshLayout.autoLoadMore()
        pass(Duration.ofSeconds(1))
        waitUntil { pass(Duration.ofMillis(100)); cart.refreshLayout.state == RefreshState.None }
        AppConfig.instance.saveToken(token)
        // The retry must ask for page 2 again and not page 3, so the count reaches 20 + 1 = 21.
        cart.refreshLayout.autoLoadMore()
        pass(Duration.ofSeconds(1))
        waitUntil { rv.adapter!!.itemCount == 21 }
    }

    @Test
    fun cartShowsPricesAndTotalWhereTheLocaleWritesDecimalCommas() {
        val locale = Locale.getDefault()
        // Under the German locale a locale-aware format writes 89,50; the cart must still show
        // 89.50 with a dot.
        Locale.setDefault(Locale.GERMANY)
        try {
            signIn()
            addToCart("1002", 1)
            val cart = cartTab(start())
            waitUntil { rows(cart.rvData).size == 1 }
            assertEquals(listOf("幼犬奶糕粮 1.5kg", "¥89.5", "x1"), texts(cart.rvData))
            cart.ivCheck.click()
            assertEquals("合计：¥89.50", cart.tvMoney.text.toString())
        } finally {
            // Restoring the default in finally stops the changed locale from reaching later tests,
            // even when an assertion fails.
            Locale.setDefault(locale)
        }
    }
}
