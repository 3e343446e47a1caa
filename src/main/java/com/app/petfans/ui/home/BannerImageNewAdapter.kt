/*
 * Works like the string banner adapter but binds to rv_item_new_banner through
 * RvItemNewBannerBinding. Glide loads each id through the file_id download URL with ic_test as
 * placeholder, and a tap returns the id to onBannerClickListener.
 */
package com.app.petfans.ui.home

import com.app.petfans.R
import com.app.petfans.base.BaseRvAdapter
import com.app.petfans.databinding.RvItemNewBannerBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tj.library.core.ext.setOnFastClickListener

class BannerImageNewAdapter : BaseRvAdapter<String>(R.layout.rv_item_new_banner) {
    /**
     * If this is left null, the safe call drops taps.
     */
    var onBannerClickListener: ((String) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.itemBinding<RvItemNewBannerBinding>().run {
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
