/*
 * Binds Banner records into rv_item_banner rows. Each row's image is loaded from a download URL
 * that carries the banner's picture id as its file_id parameter, and a tap passes the whole Banner
 * to onBannerClickListener.
 */
package com.app.petfans.ui.home

import android.util.Log
import com.app.petfans.R
import com.app.petfans.base.BaseRvAdapter
import com.app.petfans.bean.Banner
import com.app.petfans.databinding.RvItemBannerBinding
import com.app.petfans.ext.dp
import com.app.petfans.util.loadCenterCropImage
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tj.library.core.ext.setOnFastClickListener

class BannerAdapter : BaseRvAdapter<Banner>(R.layout.rv_item_banner) {

    /**
     * Stays null until a screen assigns it, and until then the safe call ignores taps.
     */
    var onBannerClickListener: ((Banner) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: Banner) {
        holder.itemBinding<RvItemBannerBinding>().run {
            Log.e("petdebug", "---image--https://media.petapp.example/api/v1/download?file_id=${item.picture}")
            ivBanner.loadCenterCropImage("https://media.petapp.example/api/v1/download?file_id=${item.picture}", 8.dp)

            root.setOnFastClickListener {
                onBannerClickListener?.invoke(item)
            }
        }
    }
}
