/*
 * Shows plain picture ids in rv_item_banner rows. Glide loads each id through the download URL's
 * file_id parameter and shows ic_test until the image arrives, and a tap returns the same id
 * string to onBannerClickListener.
 */
package com.app.petfans.ui.home

import com.app.petfans.R
import com.app.petfans.base.BaseRvAdapter
import com.app.petfans.databinding.RvItemBannerBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tj.library.core.ext.setOnFastClickListener

class BannerImageAdapter : BaseRvAdapter<String>(R.layout.rv_item_banner) {
    /**
     * If this is null, taps do nothing.
     */
    var onBannerClickListener: ((String) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.itemBinding<RvItemBannerBinding>().run {
            Glide.with(ivBanner)
                .load("https://media.petapp.example/api/v1/download?file_id=${item}")
                .placeholder(R.mipmap.ic_test)
                .into(ivBanner)

            root.setOnFastClickListener {
                onBannerClickListener?.invoke(item)
            }
        }
    }
}
