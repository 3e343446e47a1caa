/*
 * Checks the home tab, the category page and product search against paged server data. Tests seed
 * goods with addGoods and read each list through the BaseQuickAdapter data behind its
 * RecyclerView. They drive SmartRefreshLayout with pull, which lets a second pass both before and
 * after each refresh or load-more. pagesThenEmpty and emptyPageKeepsRows hold the shared paging
 * rules, which the home, category and search tests all reuse: pages of 20 that end on an empty
 * page, and an empty view once everything is deleted. Started activities are read from the
 * application's intent queue, and each started() call consumes the next one.
 */
package com.app.petfans

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.app.petfans.bean.CategoriesBean
import com.app.petfans.bean.ShopCarData
import com.app.petfans.ui.home.HomeFragment
import com.app.petfans.ui.home.ProduceDetailActivity
import com.app.petfans.ui.home.ProductTypeActivity
import com.app.petfans.ui.home.SearchActivityProduct
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class HomeSearchTest : AppTest() {

    /**
     * Launches MainActivity directly, skipping the splash, and relies on the home fragment being
     * the first one added.
     */
    private fun home() = launch(MainActivity::class.java).supportFragmentManager.fragments.first() as HomeFragment

    /**
     * Reads the adapter's backing data rather than the laid-out rows, so counts include items that
     * were never scrolled into view.
     */
    private val RecyclerView.items: List<Any?> get() = (adapter as BaseQuickAdapter<*, *>).data

    private fun RecyclerView.names() = items.map { (it as ShopCarData).name }

    /**
     * Needs a laid-out view holder at that position; the !! fails if the row is not bound.
     */
    private fun RecyclerView.tap(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.click()

    /**
     * Consumes the next started intent and checks its target class before returning it so its
     * extras can be read.
     */
    private fun started(type: Class<*>): Intent = shadowOf(app).nextStartedActivity.also {
        assertEquals(type.name, it.component!!.className)
    }

    /** Signs in as the admin and adds [count] goods named 球N to [category]. */
    private fun addGoods(count: Int, category: String) {
        // addGoods leaves the admin signed in, so later calls in the test run with that session.
        signIn(server.adminMobile())
        repeat(count) { post("v1/goods-info", """{"name":"球$it","price":100,"category_id":"$category"}""") }
    }

    /** Pull to refresh, or up to load more; false when the layout refuses (no more pages). */
    private fun SmartRefreshLayout.pull(more: Boolean): Boolean {
        // The pass before the pull lets any earlier load finish. autoLoadMore and autoRefresh
        // return false when the layout will not start, which after an empty page means there are
        // no more pages.
        pass(Duration.ofSeconds(1))
        return (if (more) autoLoadMore() else autoRefresh()).also { pass(Duration.ofSeconds(1)) }
    }

    /** Load-more after a full last page gets an empty page: the rows stay, [empty] stays hidden, load-more stops. */
    private fun emptyPageKeepsRows(list: RecyclerView, refresh: SmartRefreshLayout, empty: View) {
        val shown = list.items.size
        // After a full last page another page is requested and comes back empty. The row count
        // stays as it was, and a second load-more is refused.
        assertTrue(refresh.pull(more = true))
        waitUntil { pass(Duration.ofMillis(50)); refresh.state == RefreshState.None }
        assertEquals(View.GONE, empty.visibility)
        assertEquals(shown, list.items.size)
        assertFalse(refresh.pull(more = true))
    }

    /** Page 1 holds 20 of [total], a multiple of 20; load-more adds the rest and then stops at an empty page;
     *  refresh goes back to page 1; with every goods deleted, a refresh shows [empty]. */
    private fun pagesThenEmpty(list: RecyclerView, refresh: SmartRefreshLayout, empty: View, total: Int) {
        // With total 40: page 1 gives 20, one load-more brings the list to 40, and the next
        // load-more gets an empty page.
        waitUntil { list.items.size == 20 }
        assertTrue(refresh.pull(more = true))
        waitUntil { list.items.size == total }
        // The ids are collected while all 40 are loaded, so every goods can be deleted afterwards.
        val ids = list.items.map { (it as ShopCarData).id }
        emptyPageKeepsRows(list, refresh, empty)
        // A refresh drops back to page 1, so the list shrinks from 40 to 20.
        assertTrue(refresh.pull(more = false))
        waitUntil { list.items.size == 20 }
        ids.forEach { post("v1/goods-info/$it", "{}", "DELETE") }
        // The return value is ignored here; the checks are that the empty view shows and no items
        // remain.
        refresh.pull(more = false)
        waitUntil { empty.visibility == View.VISIBLE }
        assertEquals(0, list.items.size)
    }

    /** Searches [keyword] from the keyboard and waits for the answer to change the recent searches. */
    private fun SearchActivityProduct.find(keyword: String) {
        // The history is copied first so the wait can tell when the search answer has changed it.
        // A search that leaves the history unchanged never satisfies this wait.
        val before = binding.rvHistory.items.toList()
        binding.etInput.setText(keyword)
        // IME_ACTION_SEARCH is the action the keyboard's search key sends.
        binding.etInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { binding.clSearchResult.visibility == View.VISIBLE && binding.rvHistory.items != before }
    }

    @Test
    fun homeShowsBannersCategoriesGoodsAndOpensDetailCategoryAndSearch() {
        signIn()
        val b = home().binding
        // Banners, categories and goods load separately, so all three sizes are awaited together.
        waitUntil { b.rvData.items.size == 5 && b.rvRecommend.items.size == 4 && b.rvBanner.items.size == 2 }
        assertEquals(View.GONE, b.flEmpty.visibility)
        assertEquals(listOf("狗粮", "猫粮", "玩具", "用品"), b.rvRecommend.items.map { (it as CategoriesBean).category_name })
        assertEquals("幼犬奶糕粮 1.5kg", b.rvData.names()[1])

        // Tapping a goods row passes its id as the id extra; tapping a category passes the whole
        // CategoriesBean as the data extra.
        b.rvData.tap(1)
        assertEquals("1002", started(ProduceDetailActivity::class.java).getStringExtra("id"))
        b.rvRecommend.tap(1)
        assertEquals("2", (started(ProductTypeActivity::class.java).getSerializableExtra("data") as CategoriesBean).id)
        b.tvSearch.click()
        started(SearchActivityProduct::class.java)
    }

    @Test
    fun homeGoodsComeInPagesOfTwentyAndEmptyStatesShow() {
        // The 35 new goods plus the 5 the home list already showed make the 40 passed as total.
        addGoods(35, "3")
        val b = home().binding
        pagesThenEmpty(b.rvData, b.refreshLayout, b.clLayout, 40)
        assertEquals(View.GONE, b.rvData.visibility)

        // With the goods already gone, emptying the banner list and refreshing shows flEmpty and
        // hides the banner.
        post("v1/banner", """{"list":[]}""", "PUT")
        b.refreshLayout.pull(more = false)
        waitUntil { b.flEmpty.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.rvBanner.visibility)
    }

    @Test
    fun categoryPageFromHomeShowsItsNameAndGoods() {
        signIn()
        val b = home().binding
        waitUntil { b.rvRecommend.items.size == 4 }
        // The page title comes from the tapped CategoriesBean, and the list holds only that
        // category's goods.
        b.rvRecommend.tap(0)
        val page = followStarted(ProductTypeActivity::class.java)
        assertEquals("狗粮", page.findViewById<android.widget.TextView>(R.id.tv_title)!!.text)
        waitUntil { page.binding.rvData.names() == listOf("成犬全价粮 2kg", "幼犬奶糕粮 1.5kg") }
    }

    @Test
    fun categoryGoodsComeInPagesAndEmptyStateShows() {
        addGoods(39, "4")
        val data = CategoriesBean("4", "用品", 4, "img-red")
        // The page is launched directly with a CategoriesBean in the data extra. Adding 39 to
        // category 4 must reach the 40 passed as total, so the category already holds one.
        val page = launch(ProductTypeActivity::class.java, Intent(app, ProductTypeActivity::class.java).putExtra("data", data))
        pagesThenEmpty(page.binding.rvData, page.binding.refreshLayout, page.binding.emptyLayout, 40)
    }

    @Test
    fun searchFromHomeListsMatchesOpensDetailAndSuggestsKeywordsNextTime() {
        signIn()
        home().binding.tvSearch.click()
        val search = followStarted(SearchActivityProduct::class.java)
        // Typing alone starts the search here; no editor action is sent.
        search.binding.etInput.setText("猫")
        waitUntil { search.binding.rvData.names() == listOf("成猫全价粮 1.8kg", "逗猫棒") }
        search.binding.rvData.tap(1)
        assertEquals("1004", started(ProduceDetailActivity::class.java).getStringExtra("id"))

        // A fresh launch shows the earlier keyword in both the hot list and the history. Tapping
        // the hot entry fills the input and searches it.
        val again = launch(SearchActivityProduct::class.java).binding
        waitUntil { again.rvHot.items == listOf("猫") }
        assertEquals(listOf("猫"), again.rvHistory.items)
        again.rvHot.tap(0)
        assertEquals("猫", again.etInput.text.toString())
        waitUntil { again.rvData.items.size == 2 }
    }

    @Test
    fun recentSearchesKeepEightWithoutRepeatsAcrossLaunchesAndClearIconFollowsText() {
        signIn()
        val search = launch(SearchActivityProduct::class.java)
        (1..9).forEach { search.find("k$it") }
        search.find("k5")
        val b = search.binding
        // The expected history is k3 to k9 in that order. It is read again after a fresh launch to
        // show that it was stored.
        val recent = (3..9).map { "k$it" }
        assertEquals(recent, b.rvHistory.items)

        // Deleting one character still leaves text, so the clear icon stays. Clearing then empties
        // the input, hides the icon and switches from the result panel back to the search page.
        b.etInput.text.delete(1, 2)
        pass(Duration.ofMillis(100))
        assertEquals(View.VISIBLE, b.ivClear.visibility)
        b.ivClear.click()
        assertEquals("", b.etInput.text.toString())
        assertEquals(View.GONE, b.ivClear.visibility)
        assertEquals(View.VISIBLE, b.clSearchPage.visibility)
        assertEquals(View.GONE, b.clSearchResult.visibility)

        val again = launch(SearchActivityProduct::class.java).binding
        assertEquals(recent, again.rvHistory.items)
        // Index 3 of k3..k9 is k6, and tapping a history entry puts it into the input.
        again.rvHistory.tap(3)
        assertEquals("k6", again.etInput.text.toString())
    }

    @Test
    fun searchAgainAfterLoadMoreStartsAtPageOneAndNoMatchShowsEmptyState() {
        // The 40 goods named 球N all match the keyword and fill two pages of 20.
        addGoods(40, "3")
        val search = launch(SearchActivityProduct::class.java)
        search.find("球")
        val b = search.binding
        waitUntil { b.rvData.items.size == 20 }
        val first = b.rvData.names()
        val loadMore = { assertTrue(b.refreshLayout.pull(more = true)); waitUntil { b.rvData.items.size == 40 } }
        // The same word again, from the keyboard and then from the recent searches, shows page 1 alone.
        val sameWord = listOf({ b.etInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH) }, { b.ivClear.click(); b.rvHistory.tap(0) })
        // Each way of repeating the same word follows a load-more to 40 rows and must reset to
        // page 1. That gives the same first 20 names; results appended to the old list would not.
        sameWord.forEach {
            loadMore()
            it()
            waitUntil { b.rvData.items.size == 20 }
            assertEquals(first, b.rvData.names())
        }
        // A final load-more reaches 40, and the page after it is empty.
        loadMore()
        emptyPageKeepsRows(b.rvData, b.refreshLayout, b.clLayout)

        search.find("猫")
        waitUntil { b.rvData.names() == listOf("成猫全价粮 1.8kg", "逗猫棒") }
        // A keyword with matches keeps refreshLayout visible; a keyword with no match shows
        // clLayout and hides the list.
        assertEquals(View.VISIBLE, b.refreshLayout.visibility)

        search.find("无此商品")
        waitUntil { b.clLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.refreshLayout.visibility)
    }
}
