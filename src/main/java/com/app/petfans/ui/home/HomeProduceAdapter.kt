/*
 * Fills rv_item_home_product rows from ShopCarData with the name, a cover loaded from the picture
 * id's download URL, and the current and crossed-out prices converted from stored hundredths. A
 * tap passes the item to onItemClickListener.
 */
package com.app.petfans.ui.home

import com.app.petfans.R
import com.app.petfans.base.BaseRvAdapter
import com.app.petfans.bean.ShopCarData
import com.app.petfans.databinding.RvItemHomeProductBinding
import com.app.petfans.ext.save2Num
import com.app.petfans.util.loadCenterCropImage
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tj.library.core.ext.setOnFastClickListener

class HomeProduceAdapter : BaseRvAdapter<ShopCarData>(R.layout.rv_item_home_product) {

    var onItemClickListener: ((ShopCarData) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: ShopCarData) {
        holder.itemBinding<RvItemHomeProductBinding>().run {
            tvName.text = item.name
            ivCover.loadCenterCropImage("https://media.petapp.example/api/v1/download?file_id=${item.picture}")

            root.setOnFastClickListener {
                onItemClickListener?.invoke(item)
            }

            // Prices come in hundredths of the displayed unit
            tvPrice.text = "¥${(item.price / 100.0).save2Num()}"
            // Dividing by the Double 100.0 keeps the fraction, so a crossed_price of 1999 becomes
            // 19.99 before save2Num formats it.
            tvPriceOrigin.text = "¥${(item.crossed_price / 100.0).save2Num()}"
        }
    }
}
