/*
 * Shows the user's collected products in a two-column grid with pull-to-refresh and paging, and
 * opens a product's detail screen on tap. Each resume starts an automatic refresh, and the refresh
 * and load-more listeners both call loadData. loadData fetches one page, then either replaces the
 * adapter's list or appends to it. It then emits whether the list is empty into isEmptyFlow, whose
 * collector swaps the empty layout and the grid.
 */
package com.app.petfans.ui.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.app.petfans.R
import com.app.petfans.base.BaseActivity
import com.app.petfans.base.PageLayoutConfig
import com.app.petfans.bean.ShopCarDataResult
import com.app.petfans.bean.TjNetResultData
import com.app.petfans.databinding.ActivityCollectBinding
import com.app.petfans.ui.home.ProduceDetailActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tj.library.core.coroutine.tjLaunch
import com.tj.library.core.net.TjNetUtil
import com.tj.library.ui.annotation.PageMode
import com.tj.library.ui.base.TJPageLayoutConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect

class MyCollectActivity : BaseActivity<ActivityCollectBinding>() {
    override fun getLayoutConfig(): TJPageLayoutConfig = PageLayoutConfig(R.layout.activity_collect, PageMode.LIGHT, true)
    lateinit var mAdapter: CollectProductAdapter

    /**
     * The last requested page number; loadData moves it before each request and a failed load-more
     * steps it back.
     */
    var page = 1
    private val pageSize = 20
    /**
     * Starts true, so the empty layout shows until a load reports items; a StateFlow only passes
     * on a changed value, so repeated equal emissions cause no redraw.
     */
    var isEmptyFlow = MutableStateFlow(true)

    override fun initView() {
        baseAppbarLayoutBinding.tvTitle.text = "收藏"
        mAdapter = CollectProductAdapter()
        binding.rvProduct.adapter = mAdapter
        binding.rvProduct.layoutManager = GridLayoutManager(this,2)
        mAdapter.onItemClickListener = {
            startActivity(Intent(this,ProduceDetailActivity::class.java).putExtra("id", it.goods_id))
        }
    }

    private fun loadData(isLoadMore: Boolean = false) {
        // On failure the indicators are stopped; the list is left as it was.
        tjLaunch(onError = {
            // A failed load-more gives its page back, so the next one asks for it again.
            if (isLoadMore) page--
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }) {
            // After pages 1 to 3 are loaded, a refresh asks for page 1 again and a load-more asks
            // for page 4.
            if (isLoadMore) page++ else page = 1
            val map =
                hashMapOf<String, Any>("page_num" to page, "page_size" to pageSize)
            val dataResult =
                TjNetUtil.get("v1/user-collections", map)
            //返回数据
            val model: ShopCarDataResult? = TjNetUtil.defaultHandle(
                    Gson().fromJson(
                        dataResult,
                        object : TypeToken<TjNetResultData<ShopCarDataResult>>() {}.type
                    )
                )
            // Both indicators are stopped whichever gesture started this load.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // On refresh the old items are dropped only after a response arrives, so a failed
            // refresh keeps the current list.
            if (!isLoadMore)
                mAdapter.data.clear()
            // With no results, a refresh ends with the empty layout shown, while a load-more keeps
            // the grid because earlier items remain.
            if (model?.results == null||model.results.isEmpty()){
                isEmptyFlow.tryEmit(mAdapter.data.isEmpty())
            }
            model?.results?.run {
                // A short page, such as 12 of 20 items, marks the end so load-more stops; an
                // exactly full last page allows one more request, which comes back empty.
                if (size < pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                mAdapter.data.addAll(this)
                mAdapter.notifyDataSetChanged()
                isEmptyFlow.tryEmit(mAdapter.data.isEmpty())
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initEvent() {
        tjLaunch {
            isEmptyFlow.collect{
                binding.clLayout.visibility = if(it) View.VISIBLE else View.GONE
                binding.rvProduct.visibility = if(it) View.GONE else View.VISIBLE
            }
        }
        binding.refreshLayout.setOnRefreshListener {
           loadData()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            loadData(true)
        }
    }

    override fun onResume() {
        super.onResume()
        page = 1
        // Reloads from page 1 each time the screen comes back to the front.
        binding.refreshLayout.autoRefresh()
    }
}
