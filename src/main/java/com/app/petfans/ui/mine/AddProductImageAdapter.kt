/*
 * Shows image items where an item equal to "1" is drawn as the add tile and every other item is
 * loaded as an image with a delete button; taps are passed out through two nullable callbacks.
 */
package com.app.petfans.ui.mine

import android.view.View
import com.app.petfans.R
import com.app.petfans.base.BaseRvAdapter
import com.app.petfans.databinding.RvItemImageBinding
import com.app.petfans.util.loadCenterCropImage
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AddProductImageAdapter : BaseRvAdapter<String>(R.layout.rv_item_image) {

    var onBannerClickListener: ((String) -> Unit)? = null

    var onBannerDelClickListener: ((String) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = holder.itemBinding<RvItemImageBinding>()
        // The add tile hides its delete button, so only real images offer removal.
        if (item == "1") {
            binding.ivBanner.setImageResource(R.mipmap.add_img)
            binding.ivDel.visibility = View.GONE
        } else {
            binding.ivBanner.loadCenterCropImage(item)
            binding.ivDel.visibility = View.VISIBLE
        }

        // Both callbacks receive the item string itself, including "1" for the add tile; with no
        // listener set, a tap does nothing.
        binding.root.setOnClickListener {
            onBannerClickListener?.invoke(item)
        }
        binding.ivDel.setOnClickListener {
            onBannerDelClickListener?.invoke(item)
        }
    }
}
