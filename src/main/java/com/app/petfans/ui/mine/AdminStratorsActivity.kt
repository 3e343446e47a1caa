/*
 * Lists goods in a two-column grid and routes the management actions from it. Tapping an item or
 * the add button opens EditGoodsActivity through editLauncher, and the image button opens
 * AddImageActivity. Loading starts from onInit, pull-to-refresh and load-more, all through
 * loadData. loadData runs loadDataPage inside tjLaunch, which shares this activity's page,
 * pageSize and mAdapter state. An OK result from the editor reloads the list from the start.
 */
package com.app.petfans.ui.mine

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.app.petfans.R
import com.app.petfans.base.BaseActivity
import com.app.petfans.base.PageLayoutConfig
import com.app.petfans.databinding.ActivityAdministratorsBinding
import com.app.petfans.ui.home.HomeProduceAdapter
import com.tj.library.core.coroutine.tjLaunch
import com.tj.library.core.ext.setOnFastClickListener
import com.tj.library.ui.annotation.PageMode
import com.tj.library.ui.base.TJPageLayoutConfig

/**
 * 商品管理: every goods, paged by loadDataPage; entries to add or edit goods and to set banners.
 */
class AdminStratorsActivity : BaseActivity<ActivityAdministratorsBinding>() {

    /**
     * Page counter shared with loadDataPage; it starts at 1, and loadData's error path moves it
     * back by one.
     */
    var page = 1
    val pageSize = 20
    val mAdapter = HomeProduceAdapter()

    /**
     * EditGoodsActivity answers RESULT_OK after an add, edit or delete; the list then reloads.
     */
    private val editLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code, such as leaving without saving, keeps the list as it is.
            if (it.resultCode == RESULT_OK) loadData(false)
        }

    override fun getLayoutConfig(): TJPageLayoutConfig =
        PageLayoutConfig(R.layout.activity_administrators, PageMode.LIGHT, true)

    override fun initView() {
        baseAppbarLayoutBinding.tvTitle.text = "商品管理"
        binding.rvProduct.layoutManager = GridLayoutManager(this, 2)
        binding.rvProduct.adapter = mAdapter
    }

    override fun initEvent() {
        binding.refreshLayout.setOnRefreshListener { loadData(false) }
        binding.refreshLayout.setOnLoadMoreListener { loadData(true) }
        // The goodsId extra carries the tapped item's id; the add button launches the same screen
        // without it.
        mAdapter.onItemClickListener = {
            editLauncher.launch(Intent(this, EditGoodsActivity::class.java).putExtra("goodsId", it.id))
        }
        binding.tvAdd.setOnFastClickListener {
            editLauncher.launch(Intent(this, EditGoodsActivity::class.java))
        }
        binding.tvImg.setOnFastClickListener {
            startActivity(Intent(this, AddImageActivity::class.java))
        }
    }

    override fun onInit() {
        loadData(false)
    }

    private fun loadData(isLoadMore: Boolean) {
        // Both indicators are stopped on any error, because the handler does not track which one
        // was running.
        tjLaunch(onError = {
            // A failed load-more gives its page back, so the next one asks for it again.
            if (isLoadMore) page--
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }) {
            loadDataPage(isLoadMore)
        }
    }
}
