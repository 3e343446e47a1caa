/*
 * Shows each order as a row with its picture, name, status text and a formatted total. Tapping a
 * row opens the order detail screen and passes the order's id under the "orderId" extra.
 */
package com.app.petfans.ui.adpater

import android.content.Intent
import com.app.petfans.R
import com.app.petfans.base.BaseRvAdapter
import com.app.petfans.bean.OrderBean
import com.app.petfans.databinding.RvItemOrderBinding
import com.app.petfans.ext.save2Num
import com.app.petfans.ui.mine.OrderDetailActivity
import com.app.petfans.util.loadCenterCropImage
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tj.library.ui.helper.SpanTextHelper

class OrderAdapter : BaseRvAdapter<OrderBean>(R.layout.rv_item_order) {

    override fun convert(holder: BaseViewHolder, item: OrderBean) = with(holder.itemBinding<RvItemOrderBinding>()) {
        // The order's picture field is sent as file_id to the download endpoint, and the image is
        // center-cropped.
        ivImg.loadCenterCropImage("https://api.example/api/v1/download?file_id=${item.picture}")
        tvTitle.text = item.name
        tvState.text = item.statusName
        // total_amount is divided by 100 and shown with two decimals, so 1999 reads 19.99. A
        // currency sign at text size 11 comes first.
        tvPrice.text = SpanTextHelper().append("¥", textSize = 11).append("%.2f".format((item.total_amount / 100.0).save2Num())).build()
        root.setOnClickListener {
            context.startActivity(
                Intent(
                    context,
                    OrderDetailActivity::class.java
                ).putExtra("orderId", item.id)
            )
        }
    }
}
