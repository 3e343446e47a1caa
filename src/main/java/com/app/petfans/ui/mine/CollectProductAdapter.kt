/*
 * Binds each ShopCarData to an item_home_product row. The image is loaded with Glide from a
 * download URL built from the picture id. Both prices are converted from hundredths, and the
 * crossed price is shown struck through. Row taps are passed to the optional onItemClickListener.
 */
package com.app.petfans.ui.mine

import android.graphics.Paint
import com.app.petfans.R
import com.app.petfans.base.BaseRvAdapter
import com.app.petfans.bean.ShopCarData
import com.app.petfans.databinding.ItemHomeProductBinding
import com.app.petfans.ext.save2Num
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tj.library.core.ext.setOnFastClickListener

class CollectProductAdapter : BaseRvAdapter<ShopCarData>(R.layout.item_home_product) {
    override fun convert(holder: BaseViewHolder, item: ShopCarData) {
        holder.itemBinding<ItemHomeProductBinding>().apply {
            tvName.text = item.name
            Glide.with(ivProduct)
                .load("https://api.shop.example/api/v1/download?file_id=" + item.picture)
                .into(ivProduct)
            root.setOnFastClickListener {
                onItemClickListener?.invoke(item)
            }
            // Prices are stored in hundredths, so 1999 becomes 19.99 before save2Num formats it.
            tvPrice.text = "¥${(item.price/100.0).save2Num()}"
            tvCrossedPrice.text = "¥${(item.crossed_price/100.0).save2Num()}"
            tvCrossedPrice.paintFlags =
                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG //中划线加抗锯齿
        }
    }

    /**
     * While this is null, taps do nothing. The click lambda reads it at tap time, so assigning it
     * after binding still works.
     */
    var onItemClickListener: ((ShopCarData) -> Unit)? = null
}
