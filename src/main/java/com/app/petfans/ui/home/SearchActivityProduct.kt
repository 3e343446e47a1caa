/*
 * Runs a product search screen: initView reads saved search history from AppConfig as a JSON
 * string list, fills the history and hot-keyword chip lists, and sets up a two-column result grid.
 * initEvent wires input so that the search key, typing, or tapping a keyword chip calls search,
 * but typing and chip taps only do so while clSearchPage is visible. search loads one page of
 * goods for a keyword, using the shared page and mKeyWord fields that refresh and load-more also
 * rely on. Each successful result records the keyword through setLatestData, which rebuilds the
 * history chips and saves the list back to AppConfig.
 */
package com.app.petfans.ui.home

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import com.app.petfans.R
import com.app.petfans.base.BaseActivity
import com.app.petfans.base.PageLayoutConfig
import com.app.petfans.bean.HotSearchData
import com.app.petfans.bean.ShopCarDataResult
import com.app.petfans.bean.TjNetResultData
import com.app.petfans.config.AppConfig
import com.app.petfans.databinding.ActivitySearchProductBinding
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tj.library.core.coroutine.tjLaunch
import com.tj.library.core.net.TjNetUtil
import com.tj.library.ui.annotation.PageMode
import com.tj.library.ui.base.TJPageLayoutConfig

class SearchActivityProduct : BaseActivity<ActivitySearchProductBinding>() {

    override fun initView() {
        hotAdapter = HotAdapter()
        latestAdapter = HotAdapter()
        mAdapter = HomeProduceAdapter()
        val searchHistory = AppConfig.instance.getSearch()
        // A null or empty stored string skips parsing, so keyWordList stays empty and clLatest is
        // not made visible here.
        if (!searchHistory.isNullOrEmpty()) {
            keyWordList = Gson().fromJson(
                AppConfig.instance.getSearch(),
                object : TypeToken<ArrayList<String>>() {}.type
            )
        }
        if (keyWordList.isNotEmpty()) {
            binding.clLatest.visibility = View.VISIBLE
            // distinct keeps the first occurrence, so ["a","b","a"] becomes ["a","b"].
            keyWordList = ArrayList(keyWordList.distinct())
            latestAdapter.addData(keyWordList)
        }


        binding.rvHot.layoutManager = FlexboxLayoutManager(this)

        binding.rvHot.adapter = hotAdapter

        binding.rvData.layoutManager = GridLayoutManager(this, 2)

        binding.rvData.adapter = mAdapter


        binding.rvHistory.layoutManager = FlexboxLayoutManager(this)

        binding.rvHistory.adapter = latestAdapter


        // Hot keywords are added only when code is 0; otherwise the hot list stays empty.
        tjLaunch {
            val res = TjNetUtil.get("v1/hot_keywords")
            val data = Gson().fromJson<TjNetResultData<HotSearchData>>(
                res,
                object : TypeToken<TjNetResultData<HotSearchData>>() {}.type
            )
            if (data.code == 0) {
                data.result?.hoy_keywords?.let { hotAdapter.addData(it) }
            }
        }


    }

    override fun initEvent() {
        binding.etInput?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Empty input starts no search, and resetting page to 1 makes search clear earlier
                // results.
                if (binding.etInput.text.toString().length > 0) {
                    page = 1
                    search(binding.etInput.text.toString())
                }
            }
            // Returning false leaves the editor action unconsumed, so the editor's default
            // handling still runs.
            false
        }
        binding.etInput?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                binding.ivClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The posted check runs after the text change; once results are shown clSearchPage
                // is gone, so further typing only hides cvKeyWord.
                binding.etInput?.post(object : Runnable {
                    override fun run() {
                        if (!s.isNullOrEmpty() && binding.clSearchPage.visibility == View.VISIBLE) {
                            page = 1
                            search(s.toString())
                            return
                        }
                        binding.cvKeyWord.visibility = View.GONE
                    }
                })
            }
        })


        binding.etInput?.setOnFocusChangeListener { _, _ ->
            binding.etInput?.post {
            }
        }

        // setText fires the text watcher, which starts the search when the search page is showing.
        hotAdapter.onItemClickListener = {
            binding.etInput.setText(it)
        }

        latestAdapter.onItemClickListener = {
            binding.etInput.setText(it)
        }

        binding.ivClear.setOnClickListener {
            // The watcher sees empty text here, so its posted check only hides cvKeyWord.
            binding.etInput.setText(null)
            binding.clSearchPage.visibility = View.VISIBLE
            binding.clSearchResult.visibility = View.GONE

        }

        mAdapter.onItemClickListener = {
            startActivity(
                Intent(
                    this,
                    ProduceDetailActivity::class.java
                ).putExtra("id", it.id)
            )
        }

        binding.ivBack.setOnClickListener { finish() }


        binding.refreshLayout.setOnRefreshListener {
            page = 1
            search(mKeyWord)
        }

        // page goes up before the request, so after the first page the next call asks for page 2
        // with the same keyword.
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            search(mKeyWord)
        }
    }

    fun search(keyWord: String) {
        // Kept so refresh and load-more repeat the last keyword; a search the user starts sets page 1 first.
        mKeyWord = keyWord
        tjLaunch {
            val params = hashMapOf<String, Any>(
                "page_num" to page,
                "page_size" to 20,
                "keyword" to keyWord
            )
            val result = TjNetUtil.get("v1/goods-infos", params)
            val data = Gson().fromJson<TjNetResultData<ShopCarDataResult>>(
                result,
                object : TypeToken<TjNetResultData<ShopCarDataResult>>() {}.type
            )
            // Both are finished whichever gesture started the request.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            // The list is cleared before the response code is checked, so a failed first page
            // leaves the grid empty.
            if (page == 1) {
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
            }
            if (data.code == 0) {
                binding.clSearchPage.visibility = View.GONE
                binding.clSearchResult.visibility = View.VISIBLE

                val dataList = data.result?.results
                // Only page 1 chooses: clLayout is shown when it has no results. Later pages only append.
                if (page == 1) {
                    binding.clLayout.visibility =
                        if (dataList.isNullOrEmpty()) View.VISIBLE else View.GONE
                    binding.refreshLayout.visibility =
                        if (!dataList.isNullOrEmpty()) View.VISIBLE else View.GONE
                }

                data.result?.results?.let {
                    // Load-more stays on only after a full page: 20 items allow another page, 13
                    // turn it off.
                    binding.refreshLayout.setEnableLoadMore(it.size == 20)
                    mAdapter.addData(it)
                    // This runs for every successful page with results, including refresh and
                    // load-more.
                    setLatestData(keyWord)
                }

            }
        }


    }

    /**
     * Search history, oldest first, kept at no more than 8 entries and persisted as JSON.
     */
    private var keyWordList = ArrayList<String>()

    /**
     * One-based page number shared by search, refresh and load-more.
     */
    private var page = 1

    /**
     * Keyword of the latest search, reused by refresh and load-more.
     */
    private var mKeyWord = ""

    private fun setLatestData(keyWord: String) {
        if (keyWord.isEmpty()) {
            return
        }
        // The oldest entry is dropped before distinct runs: with a..h stored, searching c again
        // gives b..h, only 7 entries, with c kept in its old place.
        if (keyWordList.size >= 8) {
            keyWordList.removeAt(0)
        }
        keyWordList.add(keyWord)
        binding?.clLatest?.visibility =
            if (keyWordList.isNotEmpty()) View.VISIBLE else View.GONE
        latestAdapter.data.clear()
        latestAdapter.notifyDataSetChanged()
        keyWordList = ArrayList(keyWordList.distinct())
        latestAdapter.addData(keyWordList)
        // Saved as the JSON array that initView parses on the next start.
        AppConfig.instance
            .saveSearch(Gson().toJson(keyWordList))
    }


    /**
     * Created in initView; initEvent sets listeners on these adapters, so initView must run first.
     */
    private lateinit var hotAdapter: HotAdapter

    private lateinit var latestAdapter: HotAdapter

    private lateinit var mAdapter: HomeProduceAdapter

    override fun getLayoutConfig(): TJPageLayoutConfig =
        PageLayoutConfig(R.layout.activity_search_product, PageMode.LIGHT, false)

}
