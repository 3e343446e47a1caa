/*
 * Shows one product category's goods in a two-column grid that loads page by page. The category
 * comes from the launching Intent, and its id filters every request. Pull-to-refresh sets page to
 * 1 and load-more increments it, so both listeners share the page counter with loadData. loadData
 * fetches that page and parses the JSON reply; on code 0 a first page replaces the adapter
 * contents and other pages are appended. Tapping an item opens ProduceDetailActivity with the
 * item's id.
 */
package com.app.petfans.ui.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.app.petfans.R
import com.app.petfans.base.BaseActivity
import com.app.petfans.base.PageLayoutConfig
import com.app.petfans.bean.CategoriesBean
import com.app.petfans.bean.ShopCarDataResult
import com.app.petfans.bean.TjNetResultData
import com.app.petfans.databinding.ActivityProductTypeBinding
import com.app.petfans.ext.addItemDecorationOffsets
import com.app.petfans.ext.dp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tj.library.core.coroutine.tjLaunch
import com.tj.library.core.net.TjNetUtil
import com.tj.library.ui.annotation.PageMode
import com.tj.library.ui.base.TJPageLayoutConfig

class ProductTypeActivity : BaseActivity<ActivityProductTypeBinding>() {

    override fun getLayoutConfig(): TJPageLayoutConfig =
        PageLayoutConfig(R.layout.activity_product_type, PageMode.LIGHT, true)

    /**
     * The launching Intent must carry a CategoriesBean under "data"; it is first read when
     * initView sets the title.
     */
    private val productType by lazy { intent.getSerializableExtra("data") as CategoriesBean }

    private lateinit var mAdapter: HomeProduceAdapter

    override fun initView() {
        baseAppbarLayoutBinding.tvTitle.text = productType.category_name
        mAdapter = HomeProduceAdapter()
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableRefresh(true)

        binding.rvData.run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mAdapter
            // Gap between the two grid columns
            addItemDecorationOffsets { outRect, view, parent, _ ->
                if (parent.indexOfChild(view) % 2 == 0) {
                    // Even child indexes get a right inset and odd ones a left inset, so children
                    // 0 and 1 end up 8dp apart (4dp + 4dp).
                    outRect.right = 4.dp
                } else {
                    outRect.left = 4.dp
                }
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            loadData()
        }
        mAdapter.onItemClickListener = {
            startActivity(
                Intent(
                    this,
                    ProduceDetailActivity::class.java
                ).putExtra("id", it.id)
            )
        }
        loadData()
    }

    /**
     * One-based page number sent as page_num; it is declared after initView, but initView only
     * runs once the activity is constructed.
     */
    private var page = 1

    private fun loadData(){
        tjLaunch {
            val params: HashMap<String, Any> = hashMapOf()
            params["page_num"] = page
            // Must match the size check below, which decides whether another page may exist.
            params["page_size"] = 20
            params["category_id"] = productType.id
            val resp = TjNetUtil.get("v1/goods-infos",params)
            val data: TjNetResultData<ShopCarDataResult> =
                Gson().fromJson(resp, object :
                    TypeToken<TjNetResultData<ShopCarDataResult>>() {}.type)
            // Both spinners are stopped whichever gesture triggered the call, and before the code
            // check, so they also stop on an error reply.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            if (data.code == 0) {
                // Only a first page toggles the empty view and clears old rows, so a refresh
                // replaces the list instead of appending to it.
                if (page == 1) {
                    binding.refreshLayout.visibility =
                        if (data.result?.results.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.emptyLayout.visibility =
                        if (data.result?.results.isNullOrEmpty()) View.VISIBLE else View.GONE
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                }
                data.result?.results?.let {
                    // A full page of 20 leaves load-more on; a short page, say 13 items, turns it
                    // off until a refresh sets page back to 1.
                    binding.refreshLayout.setEnableLoadMore(it.size == 20)
                    mAdapter.addData(it)
                }
            }
        }
    }
}
