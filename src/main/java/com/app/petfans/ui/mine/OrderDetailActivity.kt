/*
 * Shows one order's details: the order is fetched by the id from the launching intent, and the
 * receiver, address and item list are filled in. The pay button appears only for status 1. The pay
 * button opens a payment dialog built from the last loaded order. Each payment-state change
 * reloads the order.
 */
package com.app.petfans.ui.mine

import android.view.View
import com.app.petfans.R
import com.app.petfans.base.BaseActivity
import com.app.petfans.bean.AddressDataBean
import com.app.petfans.bean.OrderDetail
import com.app.petfans.bean.TjNetResultData
import com.app.petfans.config.AppConfig
import com.app.petfans.databinding.ActivityOrderDetailBinding
import com.app.petfans.dialog.OrderPayDialog
import com.app.petfans.ext.tjLaunchWithLoadingDialog
import com.app.petfans.ui.adpater.OrderGoodsAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tj.library.core.coroutine.tjLaunch
import com.tj.library.core.ext.setOnFastClickListener
import com.tj.library.core.net.TjNetUtil
import com.tj.library.ui.base.TJPageLayoutConfig
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.collect

class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>() {
    /**
     * Defaults to 0 when the intent has no "orderId" extra, so the request then targets
     * v1/order/0.
     */
    private val orderId by lazy {
        intent.getLongExtra("orderId", 0L)
    }
    private val adapter by lazy {
        OrderGoodsAdapter()
    }
    /**
     * Stays null until a load succeeds, so pay clicks before then do nothing.
     */
    private var data: OrderDetail? = null
    override fun getLayoutConfig(): TJPageLayoutConfig = TJPageLayoutConfig(R.layout.activity_order_detail)
    override fun initView() {
        baseAppbarLayoutBinding.tvTitle.text = "订单详情"
        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.adapter = adapter
    }

    override fun initEvent() {
        binding.btnPay.setOnFastClickListener {
            data?.apply {
                // Passes total_amount divided by 100, an address bean built from the order's
                // receiver fields, and the order id.
                OrderPayDialog(
                    total_amount / 100,
                    1,
                    null,
                    AddressDataBean("", receiver, mobile, address),
                    id
                ).show()
            }
        }
        tjLaunch {
            // Reload the order whenever the payment state changes
            AppConfig.instance.payStateChangedFlow.collect {
                // The collect suspends indefinitely, so every emission runs a full reload with its
                // loading dialog.
                onInit()
            }
        }
    }

    override fun onInit() {
        tjLaunchWithLoadingDialog {
            // The TypeToken keeps the generic OrderDetail type for Gson; defaultHandle unwraps the
            // result wrapper.
            data = TjNetUtil.defaultHandle(
                Gson().fromJson(
                    TjNetUtil.get("v1/order/$orderId"),
                    object : TypeToken<TjNetResultData<OrderDetail>>() {}.type
                )
            )
            data?.apply {
                binding.tvUserInfo.text = "$receiver  $mobile"
                binding.tvAddress.text = address
                adapter.setList(order_items)
                // Status 1 shows the pay button; every other status hides it.
                binding.btnPay.visibility = if (status == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

}
