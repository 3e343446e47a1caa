/*
 * Lists the user's saved addresses and reloads them from the "v1/contacts" endpoint each time the
 * screen resumes, so changes made in AddAddressActivity show up on return. With the
 * "isSelectAddress" extra set, tapping an address returns it to the caller as the "address" result
 * and closes the screen. Otherwise the tap opens that address in AddAddressActivity for editing.
 * initData fills mAdapter, so initView must have created the adapter before the first resume.
 */
package com.app.petfans.ui.mine

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petfans.R
import com.app.petfans.base.BaseActivity
import com.app.petfans.base.PageLayoutConfig
import com.app.petfans.bean.AddressDataResult
import com.app.petfans.bean.TjNetResultData
import com.app.petfans.databinding.ActivityAddressBinding
import com.app.petfans.ui.adpater.AddressAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tj.library.core.coroutine.tjLaunch
import com.tj.library.core.ext.setOnFastClickListener
import com.tj.library.core.net.TjNetUtil
import com.tj.library.ui.annotation.PageMode
import com.tj.library.ui.base.TJPageLayoutConfig
import java.lang.reflect.Type

class AddressActivity : BaseActivity<ActivityAddressBinding>() {
    private lateinit var mAdapter: AddressAdapter
    /**
     * Read once on first access. A missing extra gives false, which means edit mode.
     */
    private val isSelectAddress by lazy {
        intent.getBooleanExtra("isSelectAddress", false)
    }

    override fun initView() {
        mAdapter = AddressAdapter()
        binding.rvProduct.layoutManager = LinearLayoutManager(this)
        binding.rvProduct.adapter = mAdapter
        binding.tvAdd.setOnClickListener {
            startActivity(Intent(this, AddAddressActivity::class.java))
        }
        // In selection mode the chosen address is returned to the caller, otherwise it is opened for editing
        mAdapter.onItemClickListener = {
            if (isSelectAddress) {
                setResult(RESULT_OK, Intent().putExtra("address", it))
                finish()
            } else startActivity(Intent(this, AddAddressActivity::class.java).putExtra("data", it))
        }
        binding.ivBack.setOnFastClickListener {
            finish()
        }

    }

    override fun getLayoutConfig(): TJPageLayoutConfig {
        return PageLayoutConfig(R.layout.activity_address, PageMode.LIGHT, false)

    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than once at creation refreshes the list after the user adds or
        // edits an address.
        initData()
    }

    private fun initData() {
        tjLaunch {
            val param = hashMapOf<String, Any>()
            // One request is made, for the first page of at most 20 addresses.
            param["page_num"] = 1
            param["page_size"] = 20
            val result = TjNetUtil.get("v1/contacts", param)
            // The TypeToken keeps the generic argument, so Gson builds
            // TjNetResultData<AddressDataResult> instead of erased maps.
            val type: Type = object : TypeToken<TjNetResultData<AddressDataResult>>() {}.getType()
            val gson = Gson()
            val base = gson.fromJson<TjNetResultData<AddressDataResult>>(result, type)
            // A nonzero code or a null result leaves the current list and visibility unchanged.
            if (base.code==0){
                val addressList = base.result
                if (addressList != null){
                    // Clearing first keeps repeated resumes from appending the same addresses
                    // again.
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                    // A null or empty list hides the RecyclerView and shows clLayout instead.
                    binding.rvProduct.visibility = if (addressList.list.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.clLayout.visibility = if (addressList.list.isNullOrEmpty()) View.VISIBLE else View.GONE
                    mAdapter.addData(addressList.list)
                }
            }

        }
    }
}
