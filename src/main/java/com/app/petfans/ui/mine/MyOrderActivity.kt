/*
 * Shows the user's orders as a paged, pull-to-refresh list, fetching pages from "v1/orders" and
 * parsing them with Gson. The refresh and load-more listeners both call loadData, which resets or
 * advances the shared page counter and then replaces or appends the adapter's data. A state flow
 * holding whether the list is empty decides which of the empty layout and the list is visible.
 * onInit starts the first load by asking the refresh layout to auto-refresh.
 */
package com.app.petfans.ui.mine

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petfans.R
import com.app.petfans.base.BaseActivity
import com.app.petfans.base.PageLayoutConfig
import com.app.petfans.bean.OrderDataResult
import com.app.petfans.bean.TjNetResultData
import com.app.petfans.databinding.ActivityOrderBinding
import com.app.petfans.ui.adpater.OrderAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tj.library.core.coroutine.tjLaunch
import com.tj.library.core.net.TjNetUtil
import com.tj.library.ui.annotation.PageMode
import com.tj.library.ui.base.TJPageLayoutConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect

class MyOrderActivity : BaseActivity<ActivityOrderBinding>() {

    private val adapter by lazy {
        OrderAdapter()
    }

    private var page = 1
    private val pageSize = 20

    /**
     * Starts as true, so the empty layout shows until a loaded list says otherwise.
     */
    private val isEmptyFlow = MutableStateFlow(true)

    override fun getLayoutConfig(): TJPageLayoutConfig {
        return PageLayoutConfig(R.layout.activity_order, PageMode.LIGHT, true)
    }

    override fun initView() {
        baseAppbarLayoutBinding.tvTitle.text = "订单"

        binding.rvProduct.layoutManager = LinearLayoutManager(this)
        binding.rvProduct.adapter = adapter


    }

    override fun initEvent() {
        tjLaunch {
            isEmptyFlow.collect {
                binding.clLayout.isVisible = it
                binding.rvProduct.isVisible = !it
            }
        }

        binding.refreshLayout.setOnRefreshListener { loadData() }
        binding.refreshLayout.setOnLoadMoreListener { loadData(isLoadMore = true) }
    }

    override fun onInit() {
        binding.refreshLayout.autoRefresh()
    }

    private fun loadData(isLoadMore: Boolean = false) {
        tjLaunch(onError = {
            // A failed load-more gives its page back, so the next one asks for it again.
            if (isLoadMore) page--
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }) {
            // A load-more after page 3 requests page 4, while a refresh always goes back to page
            // 1.
            page = if (isLoadMore) page + 1 else 1

            val json = TjNetUtil.get(
                "v1/orders",
                hashMapOf("page_num" to page, "page_size" to pageSize)
            )
            // Parse the response into the generic result wrapper before handling it
            val result = TjNetUtil.defaultHandle(
                Gson().fromJson<TjNetResultData<OrderDataResult>>(
                    json,
                    object : TypeToken<TjNetResultData<OrderDataResult>>() {}.type
                )
            )

            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            // Refresh drops the old rows before appending, so the list then holds only the first
            // page.
            if (!isLoadMore) {
                adapter.data.clear()
                adapter.notifyDataSetChanged()
            }
            // A null result or list leaves the rows and the empty flag as they were.
            result?.list?.run {
                // A short page, such as 12 items against a size of 20, is taken as the last page
                // and stops further load-more.
                if (size < pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                adapter.data.addAll(this)
                adapter.notifyDataSetChanged()

                isEmptyFlow.tryEmit(adapter.data.isEmpty())
            }
        }
    }
}
