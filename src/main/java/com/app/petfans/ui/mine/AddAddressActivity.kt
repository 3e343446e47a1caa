/*
 * Shows a form that creates a contact address, or edits one passed in through the "data" intent
 * extra. initView fills the fields from that bean. Save checks the fields, then sends a POST or
 * PUT JSON body while a loading dialog is shown. It parses the reply as TjNetResultData and closes
 * the screen only on code 0.
 */
package com.app.petfans.ui.mine

import com.app.petfans.R
import com.app.petfans.base.BaseActivity
import com.app.petfans.base.PageLayoutConfig
import com.app.petfans.bean.AddressDataBean
import com.app.petfans.bean.TjNetResultData
import com.app.petfans.databinding.ActivityAddAddressBinding
import com.app.petfans.ext.tjLaunchWithLoadingDialog
import com.app.petfans.net.JsonBodyBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tj.library.core.ext.setOnFastClickListener
import com.tj.library.core.ext.showToast
import com.tj.library.core.net.TjNetUtil
import com.tj.library.ui.annotation.PageMode
import com.tj.library.ui.base.TJPageLayoutConfig

class AddAddressActivity : BaseActivity<ActivityAddAddressBinding>() {

    /**
     * Read lazily on first access, and null when no "data" extra was passed. That null puts add()
     * into create mode.
     */
    private val mData: AddressDataBean? by lazy {
        intent.getSerializableExtra("data") as AddressDataBean?
    }

    override fun getLayoutConfig(): TJPageLayoutConfig {
        return PageLayoutConfig(R.layout.activity_add_address, PageMode.LIGHT, false)
    }

    override fun initView() {
        mData?.also { data ->
            binding.etUser.setText(data.receiver)
            binding.etPhone.setText(data.mobile)
            binding.etAddress.setText(data.address)
        }
    }

    override fun initEvent() {
        binding.tvSave.setOnClickListener {
            add()
        }
        binding.ivBack.setOnFastClickListener {
            finish()
        }
    }

    private fun add(){
        // The checks stop at the first blank field, so only one prompt shows; with both contact
        // and phone blank, only the contact prompt appears.
        if (binding.etUser.text.isNullOrBlank()) {
            showToast("请输入联系人")
            return
        }
        if (binding.etPhone.text.isNullOrBlank()) {
            showToast("请输入电话号码")
            return
        }
        if (binding.etAddress.text.isNullOrBlank()) {
            showToast("请输入详情地址")
            return
        }

        tjLaunchWithLoadingDialog {
            // The value of run is the if-expression below, so response holds the string returned
            // by whichever request was sent.
            val response = JsonBodyBuilder.create().run {
                add("address",binding.etAddress.text.toString())
                add("mobile",binding.etPhone.text.toString())
                add("receiver",binding.etUser.text.toString())
                // New contact is created, an existing one is updated by id
                if (mData == null) {
                    TjNetUtil.post("v1/contact", this.build())
                } else {
                    TjNetUtil.put("v1/contact/${mData!!.id}", this.build())
                }
            }

            // The anonymous TypeToken keeps the generic argument at runtime for Gson. Any code
            // other than 0 shows the server's msg and keeps the form open.
            Gson().fromJson<TjNetResultData<Any>>(response, object : TypeToken<TjNetResultData<Any>>() {}.type)
                .also {
                    if (it.code == 0) {
                        showToast("保存成功")
                        finish()
                    }else{
                        showToast(it.msg)
                    }
                }
        }
    }
}
