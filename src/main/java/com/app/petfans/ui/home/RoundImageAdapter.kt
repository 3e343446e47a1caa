/*
 * Binds each CategoriesBean to a row: the image is requested through a download path that takes
 * item.picture as the file_id, and the title shows category_name. A tap on the whole row hands
 * that item to onBannerClickListener.
 */
package com.app.petfans.ui.home

import com.app.petfans.R
import com.app.petfans.base.BaseRvAdapter
import com.app.petfans.bean.CategoriesBean
import com.app.petfans.databinding.RvItemRecommendNewBinding
import com.app.petfans.util.loadHeadImage
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tj.library.core.ext.setOnFastClickListener

class RoundImageAdapter : BaseRvAdapter<CategoriesBean>(R.layout.rv_item_recommend_new) {

    /**
     * While null, row taps are ignored.
     */
    var onBannerClickListener: ((CategoriesBean) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: CategoriesBean) {
        holder.itemBinding<RvItemRecommendNewBinding>().run {
            ivImg.loadHeadImage("https://api.shop.example/api/v1/download?file_id=${item.picture}")
            tvTitle.text = item.category_name
            // The listener is set again on every bind, so a recycled row reports the item it shows
            // now.
            root.setOnFastClickListener {
                onBannerClickListener?.invoke(item)
            }
        }
    }
}
