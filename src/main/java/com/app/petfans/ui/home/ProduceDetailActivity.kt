/*
 * Shows one product, fetched by the "id" intent extra, and lets the user mark it as a favourite or
 * open a cart or purchase dialog. initView sets up the banner carousel and loads the product. On
 * success it stores the result in productDetailData, which the click handlers in initEvent need
 * before they can open a dialog. isCollected follows the server's favourite state and drives the
 * selected look of the collect icon. collect and unCollect each flip it after their request.
 */
package com.app.petfans.ui.home

import com.app.petfans.R
import com.app.petfans.base.BaseActivity
import com.app.petfans.base.PageLayoutConfig
import com.app.petfans.bean.ProductDetailData
import com.app.petfans.bean.TjNetResultData
import com.app.petfans.databinding.ActivityProductDetailBinding
import com.app.petfans.dialog.JoinCarDialog
import com.app.petfans.dialog.TipsDialogTurbo
import com.app.petfans.ext.save2Num
import com.app.petfans.ext.tjLaunchWithLoadingDialog
import com.app.petfans.net.JsonBodyBuilder
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.tj.library.core.coroutine.tjLaunch
import com.tj.library.core.net.TjNetUtil
import com.tj.library.ui.annotation.PageMode
import com.tj.library.ui.base.TJPageLayoutConfig
import com.tj.library.ui.layoutmanager.BannerLayoutManager

class ProduceDetailActivity : BaseActivity<ActivityProductDetailBinding>() {
    private val productId by lazy { intent.getStringExtra("id") }
    /**
     * Stays null until the detail request returns code 0. Until then, taps on the cart and pay
     * buttons do nothing.
     */
    private var productDetailData: ProductDetailData? = null
    override fun getLayoutConfig(): TJPageLayoutConfig {
        return PageLayoutConfig(R.layout.activity_product_detail, PageMode.LIGHT, false)
    }

    /**
     * Starts from is_collected in the loaded product, then flips after each collect or unCollect
     * request.
     */
    private var isCollected = false
    private val bannerAdapter by lazy { BannerImageNewAdapter() }

    override fun initView() {

        binding.rvBanner.layoutManager = BannerLayoutManager()
        binding.rvBanner.adapter = bannerAdapter
        // The indicator is bound to the same RecyclerView, so it follows the pictures that are
        // added later.
        binding.indicatorBanner.setUpWithBannerLayout(binding.rvBanner)
        tjLaunch {
            val response = TjNetUtil.get("v1/goods-info/$productId")
            val netResultData = Gson().fromJson<TjNetResultData<ProductDetailData>>(
                response, object :
                    TypeToken<TjNetResultData<ProductDetailData>>() {}.type
            )
            // Only code 0 with a non-null result fills the views. Any other outcome leaves the
            // page blank and productDetailData null.
            if (netResultData.code == 0) {
                netResultData.result?.let {
                    productDetailData = it
                    binding.tvDetail.text = it.name
                    binding.tvContent.text = it.details
                    // The price is divided by 100 before save2Num formats it for tvNum.
                    val num = it.price / 100
                    binding.tvNum.text = num.save2Num().toString()
                    binding.tvPayCount.text = "${it.payers_count}人付款"
                    bannerAdapter.addData(it.pictures)
                    isCollected = it.is_collected
                    binding.ivCollect.isSelected = isCollected
                }
            }

        }

    }

    override fun initEvent() {
        binding.ivCollect.setOnClickListener {
            // Removing a favourite first asks for confirmation through TipsDialogTurbo. Adding one
            // sends the request at once.
            if (isCollected) {
                TipsDialogTurbo {
                    unCollect()
                }.show(supportFragmentManager)
            } else {
                collect()
            }
        }
        binding.tvCar.setOnClickListener {
            productDetailData?.let {
                // The true flag marks the cart entry; tvPay opens the same dialog with false.
                JoinCarDialog(it, true).show()
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvPay.setOnClickListener {
            productDetailData?.let {
                JoinCarDialog(it, false).show()
            }
        }
    }

    /**
     * Opens the same dialog as the tvCar click, with the cart flag set.
     */
    private fun addToCar() {
        productDetailData?.let {
            JoinCarDialog(it, true).show()
        }
    }


    private fun collect() {
        tjLaunchWithLoadingDialog {
            val requestBody = JsonBodyBuilder.create()
                .add("goods_id", productDetailData?.id)
                .build()
            val response = TjNetUtil.post("v1/user-collection", requestBody)
            val netResultData =
                Gson().fromJson<TjNetResultData<Any>>(
                    response,
                    object :
                        TypeToken<TjNetResultData<Any>>() {}.type
                )
            // The icon changes only when the server answers with code 0.
            if (netResultData.code == 0) {
                isCollected = !isCollected
                binding.ivCollect.isSelected = isCollected
            }
        }

    }

    fun unCollect() {
        tjLaunchWithLoadingDialog {
            val response =
                TjNetUtil.delete("v1/user-collection/${productDetailData?.id}")
            val netResultData =
                Gson().fromJson<TjNetResultData<JsonElement>>(
                    response,
                    object :
                        TypeToken<TjNetResultData<JsonElement>>() {}.type
                )
            // The response goes to defaultHandle first. The state and icon are then toggled
            // without a code check in this method.
            TjNetUtil.defaultHandle(netResultData)
            isCollected = !isCollected
            binding.ivCollect.isSelected = isCollected
        }
    }
}
