/*
 * Loads one page of goods into the activity's list: a refresh resets to page one and empties the
 * adapter, load-more advances the page and appends, and the empty layout or the list is shown.
 */
package com.app.petfans.ui.mine

import android.view.View
import com.app.petfans.bean.ShopCarDataResult
import com.app.petfans.bean.TjNetResultData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tj.library.core.net.TjNetUtil

suspend fun AdminStratorsActivity.loadDataPage(isLoadMore: Boolean) {
    if (isLoadMore) {
        page++
    } else {
        page = 1
    }
    val map = HashMap<String, Any>()
    map["page_num"] = page
    map["page_size"] = pageSize

    val json = TjNetUtil.get("v1/goods-infos", map)
    val data = TjNetUtil.defaultHandle(
        Gson().fromJson<TjNetResultData<ShopCarDataResult>>(
            json,
            object : TypeToken<TjNetResultData<ShopCarDataResult>>() {}.type
        )
    )


    // Both indicators stop whether or not data arrived.
    binding.refreshLayout.finishRefresh()
    binding.refreshLayout.finishLoadMore()


    if (!isLoadMore) {
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
    }
    // When data or results is null, visibility is left unchanged, even after a clear.
    if (data != null) {
        data.results?.let {
            mAdapter.addData(it)
            if (mAdapter.data.isEmpty()) {
                binding.clLayout.visibility = View.VISIBLE
                binding.rvProduct.visibility = View.GONE
            } else {
                binding.clLayout.visibility = View.GONE
                binding.rvProduct.visibility = View.VISIBLE
            }
        }
    }
}
