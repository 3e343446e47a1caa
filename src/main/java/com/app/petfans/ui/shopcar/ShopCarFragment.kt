/*
 * Shows the shopping cart as a paged list and lets the user pay for or delete the checked items
 * with one bottom button. Two state flows drive the screen: one switches the header and bottom bar
 * between manage and pay mode, and the other swaps the list for an empty image. loadData fills the
 * adapter page by page. It runs again on pull-to-refresh, after deletions, and whenever the shared
 * cart-changed or pay-state flows emit. The adapter reports the checked total through a callback,
 * which formats the sum and keeps the select-all box in step.
 */
package com.app.petfans.ui.shopcar

import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petfans.R
import com.app.petfans.base.BaseFragment
import com.app.petfans.bean.ShopCarDataResult
import com.app.petfans.bean.TjNetResultData
import com.app.petfans.config.AppConfig
import com.app.petfans.databinding.FragmentShopCar2Binding
import com.app.petfans.dialog.OrderPayDialog
import com.app.petfans.ext.tjLaunchWithLoadingDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tj.library.core.coroutine.tjLaunch
import com.tj.library.core.net.TjNetResult
import com.tj.library.core.net.TjNetUtil
import com.tj.library.core.utils.StatusBarUtil
import com.tj.library.ui.ext.showToast
import com.tj.library.ui.helper.SpanTextHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import java.util.Locale

class ShopCarFragment : BaseFragment<FragmentShopCar2Binding>() {

     lateinit var mAdapter: ShopCarAdapter
    /**
     * The 1-based page of the last request; it is reset to 1 on refresh and advanced before each
     * load-more.
     */
    private var page: Int = 1
    private val pageSize: Int = 20

    /**
     * True in manage mode, where the bottom button deletes and the total is hidden; false in pay
     * mode.
     */
    private val isManagerFlow = MutableStateFlow(false)
    /**
     * Starts true, so the empty image shows until the first load reports rows.
     */
    private val isEmptyFlow = MutableStateFlow(true)

    override fun getContentLayoutId() = R.layout.fragment_shop_car2
    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(requireActivity())
        mAdapter = ShopCarAdapter()
        binding.rvData.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mAdapter
        }
    }

    override fun initEvent(savedInstanceState: Bundle?) {
        tjLaunch {
            // Each emission reloads from page 1 and drops any pages loaded by load-more.
            AppConfig.instance.shopCarChangedFlow.collect {
                loadData()
            }
        }
        tjLaunch {
            isManagerFlow.collect {

                binding.tvRight.text = if (it) "退出管理" else "管理"
                binding.tvDelOrPay.text = if (it) "删除" else "结算"
                binding.tvMoney.isVisible = !it
            }
        }
        tjLaunch {
            isEmptyFlow.collect {
                binding.tvRight.isInvisible = it
                binding.ivNoData.isVisible = it
                binding.layerDel.isVisible = !it
                binding.refreshLayout.isVisible = !it
            }
        }
        tjLaunch {
            AppConfig.instance.payStateChangedFlow.collect {
                // onInit only calls loadData, so a pay-state change reloads the first page.
                onInit(null)
            }
        }
        binding.tvRight.setOnClickListener {
            tjLaunch {
                isManagerFlow.emit(!isManagerFlow.value)
            }
        }
        binding.ivCheck.setOnClickListener {
            binding.ivCheck.isSelected = !binding.ivCheck.isSelected
            // Checks or clears every row; the adapter then reports back through
            // onSumMoneyChangedListener, which sets the box again.
            mAdapter.setSelectAll(binding.ivCheck.isSelected)
        }
        mAdapter.onSumMoneyChangedListener = { sum, isAllSelect ->
            binding.ivCheck.isSelected = isAllSelect
            // The total is formatted to two decimals with a point in any locale and split at the
            // point, so 12.5 becomes "12.50" and is drawn as "12" at 20sp and "50" at 16sp.
            binding.tvMoney.text = SpanTextHelper()
                .append("合计：", 0Xff999999.toInt(), 16)
                .append("¥", 0Xffff5832.toInt(), 20)
                .append(String.format(Locale.ROOT, "%.2f", sum).split(".")[0], 0Xffff5832.toInt(), 20)
                .append(".", 0Xffff5832.toInt(), 20)
                .append(String.format(Locale.ROOT, "%.2f", sum).split(".")[1], 0Xffff5832.toInt(), 16)
                .build()
        }

        binding.tvDelOrPay.setOnClickListener {
            // The mode is read at click time, so the same button deletes in manage mode and pays
            // otherwise.
            if (isManagerFlow.value) {
                deleteProduct()
            } else {
                payMoney()
            }
        }
        binding.refreshLayout.run {
            setOnRefreshListener {
                loadData()
            }
            setOnLoadMoreListener {
                loadData(isLoadMore = true)
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        loadData()
    }

    private fun loadData(isLoadMore: Boolean = false) {

        tjLaunch(onError = {
            // A failed load-more gives its page back, so the next load-more asks for it again.
            if (isLoadMore) page--
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

        }) {
            // The page moves before the request. After pages 1 and 2 load, load-more asks for 3,
            // and a failure steps back to 2.
            if (isLoadMore) page++ else page = 1

            val routePath = "v1/shopping-cars"
            val body: HashMap<String, Any> = hashMapOf("page_num" to page, "page_size" to pageSize)
            val response = TjNetUtil.get(routePath, body)

            val model = Gson().fromJson<TjNetResultData<ShopCarDataResult>>(
                response, object :
                    TypeToken<TjNetResultData<ShopCarDataResult>>() {}.type
            )
            val shopCarDataResult: ShopCarDataResult? =
                TjNetUtil.defaultHandle(model)

            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Rows are cleared only after a response arrives, so a failed refresh keeps the old
            // list on screen.
            if (!isLoadMore) mAdapter.data.clear()
            shopCarDataResult?.results?.takeIf { it.isNotEmpty() }?.let {

                // A full page of 20 keeps load-more on. A page of 7 is the last one, so load-more
                // is turned off and marked as having no more data.
                binding.refreshLayout.setEnableLoadMore(it.size == pageSize)
                if (it.size < pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                mAdapter.data.addAll(it)
                mAdapter.notifyDataSetChanged()
                // Each non-empty load unchecks every row, so the total and the select-all box
                // start over.
                mAdapter.setSelectAll(false)
                isEmptyFlow.tryEmit(mAdapter.data.isEmpty())

            } ?: run {
                // An empty result on refresh leaves the adapter cleared and shows the empty image.
                // On load-more the existing rows stay.
                isEmptyFlow.tryEmit(mAdapter.data.isEmpty())
            }
        }

    }

    private fun deleteProduct() {

        this@ShopCarFragment.tjLaunchWithLoadingDialog {

            // Checked rows are deleted one request at a time, in list order, before the list is
            // reloaded.
            mAdapter.data.filter {
                it.check == 1
            }.forEach {
                val routePath = "v1/shopping-car/${it.id}"
                val response = TjNetUtil.delete(routePath)
                val model = Gson().fromJson<TjNetResultData<ShopCarDataResult>>(
                    response, object :
                        TypeToken<TjNetResultData<ShopCarDataResult>>() {}.type
                )
                TjNetUtil.defaultHandle(model)
            }
            // Reloads page 1 so the list shows what the server still holds after the deletes.
            loadData()
            showToast("删除成功")
        }
    }

    private fun payMoney() {

        // With nothing checked, no dialog opens.
        if (mAdapter.getSelectCount() == 0) {
            showToast("请选择商品")
            return
        }
        // The dialog gets the checked total and the checked products as JSON from the adapter.
        OrderPayDialog(money = mAdapter.calcSelectProductMoney(), 2, mAdapter.selectProductJsonArray()).show()
    }
}
