/*
 * Binds each AddImageBean row: taps on the image go to the one listener set through
 * setOnBannerClickListener, and edits to the link field are written straight back into the bound
 * bean, so the adapter's beans always hold what was typed.
 */
package com.app.petfans.ui.mine

import android.text.TextWatcher
import androidx.core.widget.doAfterTextChanged
import com.app.petfans.R
import com.app.petfans.base.BaseRvAdapter
import com.app.petfans.bean.AddImageBean
import com.app.petfans.databinding.RvItemAddImageBinding
import com.app.petfans.util.loadCenterCropImage
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * One banner slot: the picked image (the add icon while empty) and its link, typed into the bean.
 */
class AddImageAdapter : BaseRvAdapter<AddImageBean>(R.layout.rv_item_add_image) {

    /**
     * Null until set, so a tap before then does nothing.
     */
    private var onBannerClickListener: ((AddImageBean) -> Unit)? = null

    fun setOnBannerClickListener(listener: (AddImageBean) -> Unit) {
        onBannerClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: AddImageBean) {
        val binding = holder.itemBinding<RvItemAddImageBinding>()
        // An empty picture string loads the R.mipmap.add_img resource instead, since
        // loadCenterCropImage takes either a url or a resource id.
        binding.ivImage.loadCenterCropImage(if (item.picture.isEmpty()) R.mipmap.add_img else item.picture)
        binding.ivImage.setOnClickListener {
            onBannerClickListener?.invoke(item)
        }
        // The watcher of an earlier bind is dropped first, so a row writes only into its own bean.
        (binding.edLink.tag as? TextWatcher)?.let { binding.edLink.removeTextChangedListener(it) }
        binding.edLink.setText(item.link)
        // setText runs before the new watcher is attached, so filling the field does not trigger a
        // write. The returned watcher is kept in the tag so the next bind can find and remove it.
        binding.edLink.tag = binding.edLink.doAfterTextChanged { item.link = it.toString() }
    }
}
