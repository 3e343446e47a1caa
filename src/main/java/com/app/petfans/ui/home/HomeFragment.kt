/*
 * Shows a home screen with a banner carousel, a five-column category grid and a two-column paged
 * product list, all loaded from the network once the user is logged in. initView sets up the lists
 * and the refresh layout. Each refresh, load-more or login event calls loadData, and refresh and
 * load-more set or bump the shared page counter first. loadData starts two independent coroutines,
 * one for banners then categories and one for a page of products, so either can finish first.
 * initEvent sends taps to the detail, category and search screens.
 */
package com.app.petfans.ui.home

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.app.petfans.R
import com.app.petfans.base.BaseFragment
import com.app.petfans.bean.CategoriesDataResult
import com.app.petfans.bean.HomeData
import com.app.petfans.bean.ShopCarDataResult
import com.app.petfans.bean.TjNetResultData
import com.app.petfans.config.AppConfig
import com.app.petfans.databinding.FragmentHomeBinding
import com.app.petfans.ext.addItemDecorationOffsets
import com.app.petfans.ext.dp
import com.app.petfans.ui.mine.LoginActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tj.library.core.TJCore
import com.tj.library.core.coroutine.tjLaunch
import com.tj.library.core.ext.setOnFastClickListener
import com.tj.library.core.ext.showToast
import com.tj.library.core.net.TjNetUtil
import com.tj.library.core.utils.StatusBarUtil
import com.tj.library.ui.layoutmanager.BannerLayoutManager
import kotlinx.coroutines.flow.collect
import java.io.Serializable

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    private val bannerAdapter: BannerAdapter by lazy {
        BannerAdapter()
    }

    /**
     * Assigned in initView rather than lazily, so loadData and initEvent must run only after
     * initView has created it.
     */
    private lateinit var mAdapter: HomeProduceAdapter

    private val recommendAdapter: RoundImageAdapter by lazy {
        RoundImageAdapter()
    }

    override fun getContentLayoutId() = R.layout.fragment_home

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setDarkMode(requireActivity())
        StatusBarUtil.setImmersionView(binding.viewTop)
        mAdapter = HomeProduceAdapter()

        //banner
        binding.rvBanner.layoutManager = BannerLayoutManager()
        binding.rvBanner.adapter = bannerAdapter
        binding.indicatorBanner.setUpWithBannerLayout(binding.rvBanner)
        //推荐产品
        binding.rvRecommend.layoutManager = GridLayoutManager(binding.rvRecommend.context, 5)
        binding.rvRecommend.adapter = recommendAdapter
        //产品列表
        binding.rvData.layoutManager = GridLayoutManager(binding.rvData.context, 2)
        binding.rvData.adapter = mAdapter
        binding.rvData.addItemDecorationOffsets { outRect, view, parent, _ ->
            if (parent.indexOfChild(view) % 2 == 0) {
                outRect.right = 4.dp
            } else {
                outRect.left = 4.dp
            }
        }
        binding.indicatorBanner.setUpWithBannerLayout(binding.rvBanner)
        //如果已经登录调数据
        if (AppConfig.instance.isLogin()) {
            page = 1
            loadData()
        }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableRefresh(true)
        // Pull-to-refresh starts again from page 1, and the page-1 branch in loadData then clears
        // the old product list.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Bumped before loading; the goods coroutine takes it back if the request throws or
            // returns a non-zero code.
            page++
            loadData()
        }

        tjLaunch {
            // Each true value reloads using the current page, which is not reset here.
            AppConfig.instance.loginStateFlow.collect {
                if (it) {
                    loadData()
                }
            }
        }
    }

    /**
     * Product page number shared by the refresh, load-more and login paths and by the goods
     * coroutine; it starts at 1.
     */
    private var page = 1

    fun loadData() {
        // Banners and categories share this coroutine. A banner failure is only logged, so
        // categories still load, while a category failure is left to tjLaunch's own handling.
        tjLaunch {
            try {
                //banner
                val bannerResult = TjNetUtil.get("v1/index")
                val bannerData: TjNetResultData<HomeData> = Gson().fromJson(
                    bannerResult,
                    object : TypeToken<TjNetResultData<HomeData>>() {}.type
                )
                // A code of 0 means success; any other code shows the server's msg as a toast.
                if (bannerData.code == 0) {
                    bannerData.result?.let {
                        val banners = it.banners
                        // A null or empty banner list shows the empty placeholder in place of the
                        // carousel.
                        if (banners.isNullOrEmpty()){
                            binding.flEmpty.visibility = View.VISIBLE
                            binding.rvBanner.visibility = View.GONE
                        }else{
                            binding.flEmpty.visibility = View.GONE
                            binding.rvBanner.visibility = View.VISIBLE
                            // Old banners are cleared and the change is announced before adding,
                            // so the carousel holds only this response.
                            bannerAdapter.data.clear()
                            bannerAdapter.notifyDataSetChanged()
                            bannerAdapter.addData(banners)
                        }
                    }
                } else {
                    showToast(bannerData.msg)
                }
            }catch (e:Exception){
              Log.e("appdev","--ex--"+e.message)
            }
            //产品类型
            val categoryParam: HashMap<String, Any> = HashMap()
            // Categories always request the first 20, so this grid never pages.
            categoryParam["page_num"] = 1
            categoryParam["page_size"] = 20
            val categoryResult = TjNetUtil.get("v1/categories", categoryParam)
            val categoryData: TjNetResultData<CategoriesDataResult> = Gson().fromJson(
                categoryResult,
                object : TypeToken<TjNetResultData<CategoriesDataResult>>() {}.type
            )
            if (categoryData.code == 0) {
                categoryData.result?.let {
                    recommendAdapter.data.clear()
                    recommendAdapter.notifyDataSetChanged()
                    recommendAdapter.addData(it.list)
                }
            }

        }
        // Products load in their own coroutine, so a product failure does not stop banners or
        // categories, and the reverse.
        tjLaunch(onError = {
            // A failed load-more gives its page back, so the next load-more asks for it again.
            if (page > 1) page--
            TJCore.instance.tjCoreConfig.exceptionHandler?.handlerException(it)
        }) {
            //产品列表
            val goodsParam: HashMap<String, Any> = HashMap()
            goodsParam["page_num"] = page
            goodsParam["page_size"] = 20
            val goodsResult = TjNetUtil.get("v1/goods-infos", goodsParam)
            val goodsData: TjNetResultData<ShopCarDataResult> = Gson().fromJson(
                goodsResult,
                object : TypeToken<TjNetResultData<ShopCarDataResult>>() {}.type
            )
            // Both indicators are stopped whichever gesture started the load.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            if (goodsData.code == 0) {
                // Only page 1 chooses between the list and the empty layout; later pages only append.
                if (page == 1){
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                    if (goodsData.result?.results.isNullOrEmpty()){
                        binding.rvData.visibility = View.GONE
                        binding.clLayout.visibility = View.VISIBLE
                    }else{
                        binding.rvData.visibility = View.VISIBLE
                        binding.clLayout.visibility = View.GONE
                    }
                }
                goodsData.result?.results?.let {
                    // A full page of 20 means more may follow. A short page, for example 13 items,
                    // turns load-more off until a later page of exactly 20 turns it back on.
                    binding.refreshLayout.setEnableLoadMore(it.size == 20)
                    mAdapter.addData(it)
                }
            } else if (page > 1) {
                // A non-zero code gives the page back, the same as onError does.
                page--
            }
        }
    }

    /**
     * The category tap casts the clicked item to Serializable, which throws if its type does not
     * implement it.
     */
    override fun initEvent(savedInstanceState: Bundle?) {

        binding.tvSearch.setOnFastClickListener {
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
        }
        //产品点击跳转
        mAdapter.onItemClickListener = {
            startActivity(
                Intent(requireActivity(), ProduceDetailActivity::class.java).putExtra("id", it.id)
            )
        }
        //推荐产品点击
        recommendAdapter.onBannerClickListener = {
            startActivity(
                Intent(requireActivity(), ProductTypeActivity::class.java).putExtra("data", it as Serializable)
            )
        }
        // Taps on the search box open the product search screen.
        binding.tvSearch.setOnClickListener {
            startActivity(
                Intent(requireActivity(), SearchActivityProduct::class.java))
        }
    }
}
