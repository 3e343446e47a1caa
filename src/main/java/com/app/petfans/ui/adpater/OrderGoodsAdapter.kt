/*
 * Shows each goods line of an order with its picture from the download endpoint, its name, its
 * quantity as "x" followed by the count, and its unit price.
 */
package com.app.petfans.ui.adpater

import com.app.petfans.R
import com.app.petfans.base.BaseRvAdapter
import com.app.petfans.bean.OrderItem
import com.app.petfans.databinding.RvItemOrderGoodsBinding
import com.app.petfans.ext.save2Num
import com.app.petfans.util.loadCenterCropImage
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tj.library.ui.helper.SpanTextHelper

class OrderGoodsAdapter : BaseRvAdapter<OrderItem>(R.layout.rv_item_order_goods) {
    override fun convert(holder: BaseViewHolder, item: OrderItem) = with(holder.itemBinding<RvItemOrderGoodsBinding>()) {
        ivImg.loadCenterCropImage("https://api.example/api/v1/download?file_id=${item.picture}")
        tvTitle.text = item.name
        tvNum.text = "x${item.count}"
        // price is divided by 100 and shown with two decimals after a currency sign at text size
        // 11, so 2500 reads 25.00.
        tvPrice.text = SpanTextHelper().append("¥", textSize = 11).append("%.2f".format((item.price / 100.0).save2Num())).build()
    }
}
