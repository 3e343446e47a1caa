/*
 * Bottom sheet where the user picks a quantity of one product, then either adds it to the cart or
 * goes on to pay. The count starts at 1, and the plus and minus buttons change it and recompute
 * the button label. In buy mode the total and a one-item goods array are handed to OrderPayDialog.
 * In cart mode the item is posted to the server, and a cart-changed event is emitted on success.
 * Any payment-state event closes the sheet.
 */
package com.app.petfans.dialog

import android.os.Bundle
import com.app.petfans.R
import com.app.petfans.base.BaseBottomSheetFragmentDialog
import com.app.petfans.bean.ProductDetailData
import com.app.petfans.bean.TjNetResultData
import com.app.petfans.config.AppConfig
import com.app.petfans.databinding.DialogJoinCarBinding
import com.app.petfans.ext.save2Num
import com.app.petfans.ext.tjLaunchWithLoadingDialog
import com.app.petfans.net.JsonBodyBuilder
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.tj.library.core.coroutine.tjLaunch
import com.tj.library.core.net.TjNetUtil
import com.tj.library.ui.ext.showToast

class JoinCarDialog(
    private val data: ProductDetailData,
    private val isJoinCar: Boolean//true:加入购物车
) : BaseBottomSheetFragmentDialog<DialogJoinCarBinding>() {

    private var count = 1

    override fun getContentLayoutId(): Int = R.layout.dialog_join_car

    override fun onTjCreate(savedInstanceState: Bundle?) {
        binding.tvCount.text = count.toString()
        binding.tvTitle.text = data.name
        binding.tvPrice.text = "立即支付：${String.format("%.2f", (data.price / 100).save2Num())}"

        calcSelectProductMoney()

        binding.tvAdd.setOnClickListener {
            count += 1
            binding.tvReduce.alpha = 1.0f
            binding.tvReduce.isEnabled = true
            binding.tvCount.text = count.toString()
            calcSelectProductMoney()
        }
        binding.tvReduce.setOnClickListener {
            count -= 1
            // Disabling minus at 1 keeps clicks from taking the count below 1; plus re-enables it.
            if (count <= 1) {
                binding.tvReduce.alpha = 0.5f
                binding.tvReduce.isEnabled = false
            }
            binding.tvCount.text = count.toString()
            calcSelectProductMoney()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnPay.setOnClickListener {
            if (isJoinCar) {
                joinCar()
            } else {
                buy()
            }
        }
        // Every emitted pay state closes the dialog, whatever its value; the collector runs for
        // the life of this launch scope.
        tjLaunch {
            AppConfig.instance.payStateChangedFlow.collect {
                dismiss()
            }
        }
    }

    private fun buy() {
        // Adding 0.00 forces Double arithmetic so the fraction survives, e.g. price 1999, count 3
        // gives 5997.0 / 100 = 59.97.
        val totalMoney = ((data.price * count + 0.00) / 100).save2Num()
        val entrance = 2
        val jsonArray = JsonArray()
        val jsonObject = JsonObject()
        jsonObject.addProperty("goods_id", data.id)
        jsonObject.addProperty("count", count)

        jsonArray.add(jsonObject)

        OrderPayDialog(totalMoney, entrance, jsonArray).show()
    }

    private fun joinCar() {
        tjLaunchWithLoadingDialog {
            val bodyBuilder = JsonBodyBuilder.create()
            bodyBuilder.add("goods_id", data.id)
            bodyBuilder.add("count", count)
            val result = TjNetUtil.post("v1/shopping-car", bodyBuilder.build())
            // Only code 0 counts as success; any other code leaves the sheet open with no message
            // here.
            if (Gson().fromJson<TjNetResultData<Any>>(
                    result,
                    object : TypeToken<TjNetResultData<Any>>() {}.type
                ).code == 0
            ) {
                // Emitted before dismiss, so cart listeners get the change while the sheet is
                // still showing.
                AppConfig.instance.shopCarChangedFlow.emit(true)
                dismiss()
                showToast("加入购物车成功")
            }
        }
    }

    /**
     * 计算选择的商品总计金额
     */
    private fun calcSelectProductMoney() {
        // Buy mode shows the live total on the button, and cart mode shows a fixed label.
        if (!isJoinCar) {
            val totalMoney = ((data.price * count + 0.00) / 100).save2Num()
            binding.btnPay.text = "立即支付：" + String.format("%.2f", totalMoney)
        } else {
            binding.btnPay.text = "加入购物车"
        }
    }
}
