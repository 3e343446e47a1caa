/*
 * Shows a bottom-sheet payment dialog that takes the amount, an optional source, goods list,
 * shipping address and order id, and lets the user pick a payment channel and an address before
 * paying. Tapping pay runs pay(). If no orderId was given, it first creates an order on the
 * server, then requests payment parameters for that order and passes them to the Alipay or WeChat
 * SDK. Alipay's blocking call runs on a worker thread and reports back through mHandler on the
 * main looper, which shows a toast and publishes a status on AppConfig's payStateChangedFlow. The
 * fields payType, address and orderId are shared state that the click handlers and the result
 * launcher change before pay() reads them.
 */
package com.app.petfans.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.alipay.sdk.app.PayTask
import com.app.petfans.R
import com.app.petfans.base.BaseBottomSheetFragmentDialog
import com.app.petfans.bean.AddressDataBean
import com.app.petfans.bean.PayInfo
import com.app.petfans.bean.TjNetResultData
import com.app.petfans.config.AppConfig
import com.app.petfans.databinding.DialogOrderPayBinding
import com.app.petfans.ext.save2Num
import com.app.petfans.ext.tjLaunchWithLoadingDialog
import com.app.petfans.net.JsonBodyBuilder
import com.app.petfans.ui.mine.AddressActivity
import com.app.petfans.util.ExternalAppUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tj.library.core.coroutine.tjLaunch
import com.tj.library.core.net.TjNetUtil
import com.tj.library.ui.ext.showToast

/**
 * 订单支付弹窗
 */
class OrderPayDialog(
    private val money: Double,
    private val source: Int? = null,
    private val goodsItems: JsonArray? = null,
    private var address: AddressDataBean? = null,
    private var orderId: String? = null,
) : BaseBottomSheetFragmentDialog<DialogOrderPayBinding>() {

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_order_pay
    }

    /**
     * Selected channel, sent as payment_type: 1 for WeChat, 2 for Alipay. It starts at 1 to match
     * the WeChat check mark set in initView.
     */
    private var payType = 1
    /**
     * Registered when the fragment is constructed, because the activity-result API requires
     * registration before the fragment starts. The callback replaces address only when the result
     * carries data, so a cancelled pick keeps the previous value.
     */
    private val addressResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.let { address = it.getSerializableExtra("address") as AddressDataBean }
            // Shows the address and hides the hint only when an address is set, in the same way as
            // initView.
            address?.let {
                binding.tvAddress.text = it.address
                binding.tvUserInfo.text = "${it.receiver}  ${it.mobile}"
                binding.groupAddress.visibility = View.VISIBLE
                binding.tvAddressTips.visibility = View.GONE
            }
        }


    override fun initView(savedInstanceState: Bundle?) {
        // Formats the value returned by save2Num with two decimals, so 12.5 shows as ¥12.50.
        binding.tvMoney.text = String.format("¥%.2f", money.save2Num())
        binding.ivCheckWechat.isSelected = true
        binding.ivCheckZfb.isSelected = false
        address?.let {
            binding.tvAddress.text = it.address
            binding.tvUserInfo.text = "${it.receiver}  ${it.mobile}"
            binding.groupAddress.visibility = View.VISIBLE
            binding.tvAddressTips.visibility = View.GONE
        }
    }

    override fun initEvent(savedInstanceState: Bundle?) {
        // The address row is clickable only when no address was passed in, so a preset address
        // cannot be changed from this dialog.
        if (address == null) {
            binding.layerAddress.setOnClickListener {
                addressResultLauncher.launch(
                    Intent(
                        context,
                        AddressActivity::class.java
                    ).putExtra("isSelectAddress", true)
                )
            }
        }
        binding.layerWechat.setOnClickListener {
            binding.ivCheckWechat.isSelected = true
            binding.ivCheckZfb.isSelected = false
            payType = 1
        }
        binding.layerZfb.setOnClickListener {
            binding.ivCheckWechat.isSelected = false
            binding.ivCheckZfb.isSelected = true
            payType = 2
        }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvPay.setOnClickListener { pay() }
    }

    /**
     * Requires an address. Then, inside a loading-dialog coroutine, it creates the order if
     * needed, fetches payment parameters and dispatches to the chosen SDK.
     */
    private fun pay() {
        if (address == null) {
            showToast("请选择地址")
            return
        }
        tjLaunchWithLoadingDialog {
            // 没有订单号时先创建订单
            if (orderId == null) {
                val orderResult = TjNetUtil.post(
                    "v1/order",
                    JsonBodyBuilder.create()
                        .add("remark", "无")
                        .add("receiver", address!!.receiver)
                        .add("mobile", address!!.mobile)
                        .add("address", address!!.address)
                        .add("source", source)
                        .add("goods_items", goodsItems)
                        .build()
                )
                // Parsed as a generic JSON element because only the id field of the result is
                // read.
                val orderData = Gson().fromJson<TjNetResultData<JsonElement>>(
                    orderResult,
                    object : TypeToken<TjNetResultData<JsonElement>>() {}.type
                )
                // A non-zero code means the order was refused. Its message is shown and no payment
                // is requested.
                if (orderData.code != 0) {
                    showToast(orderData.msg)
                    return@tjLaunchWithLoadingDialog
                }
                // Stored in the field, so a later tap on pay reuses this order instead of creating
                // another one.
                orderId = orderData.result?.asJsonObject?.get("id")?.asString
            }
            // Stops without a message when the order response carried no id.
            if (orderId.isNullOrEmpty()) return@tjLaunchWithLoadingDialog
            val payResult = TjNetUtil.post(
                "v1/order/pay",
                JsonBodyBuilder.create()
                    .add("order_id", orderId)
                    .add("payment_type", payType)
                    .build()
            )
            val payData = Gson().fromJson<TjNetResultData<PayInfo>>(
                payResult,
                object : TypeToken<TjNetResultData<PayInfo>>() {}.type
            )
            // The Alipay branch runs only if its URI scheme resolves to an installed app. The
            // WeChat branch proceeds only when ExternalAppUtils.openWechatApp returns true.
            if (payType == 2) { //支付宝
                context?.let {
                    if (checkAlipayIsInstalled(it)) {
                        zfbPay(payData.result?.app_payment_params)
                    } else {
                        showToast("请先安装支付宝")
                    }
                }
            } else if (!ExternalAppUtils.openWechatApp(context)) { //微信
                showToast("检查到您手机没有安装微信，请安装后使用该功能")
            } else {
                payByWechat(payData.result!!)
            }
        }
    }

    //支付宝支付启动
    private fun zfbPay(orderInfo: String?) {
        // payV2 blocks until the user finishes in Alipay, so it runs on a new thread. Its result
        // map is posted as message 1 to mHandler.
        val runnable = Runnable {
            //构造PayTask 对象
            val alipay = PayTask(activity)
            //调用支付接口，获取支付结果
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        // 在子线程中调用
        val payThread = Thread(runnable)
        payThread.start()
    }

    /**
     * Builds a PayReq from the server's partner, prepay, nonce, timestamp and signature fields
     * plus a fixed package value, then sends it. No WeChat result is handled in this class, and
     * the dialog stays open.
     */
    private fun payByWechat(payInfo: PayInfo) {
        val wxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
        wxapi.registerApp("YOUR_WECHAT_APP_ID")
        val request = PayReq().apply {
            appId = "YOUR_WECHAT_APP_ID"
            partnerId = payInfo.partnerId
            prepayId = payInfo.prepayId
            nonceStr = payInfo.nonceStr
            timeStamp = payInfo.timeStamp
            packageValue = "Sign=WXPay"
            sign = payInfo.sign
        }
        wxapi.sendReq(request)
    }

    /**
     * Bound to the main looper, so the toasts, dismiss and flow emissions start on the UI thread.
     * It reads msg.obj as the map from payV2 without checking msg.what.
     */
    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        @Suppress("UNCHECKED_CAST")
        override fun handleMessage(msg: Message) {
            val result = msg.obj as Map<String, String>
            // Only this resultStatus takes the success path, which emits 0 and closes the dialog.
            // Every other status emits -1 and leaves the dialog open.
            if (result["resultStatus"] == "9000") { //支付成功
                showToast("支付成功")
                dismiss()
                tjLaunch {
                    AppConfig.instance.payStateChangedFlow.emit(0)
                }
            } else { //支付失败
                showToast("支付失败")
                tjLaunch {
                    AppConfig.instance.payStateChangedFlow.emit(-1)
                }
            }
        }
    }

    /**
     * 判断支付宝客户端是否已安装。
     *
     * @return 支付宝客户端是否已安装。
     */
    private fun checkAlipayIsInstalled(context: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // resolveActivity returns null when no installed activity handles the intent, and that is
        // read as Alipay not being installed.
        val componentName = intent.resolveActivity(context.packageManager)
        return componentName != null
    }

}
