/*
 * Shows picked image paths as tiles, plus a trailing add tile while fewer than maxImageCount
 * images are held. getDefItemCount sets the item count. Binding shows a photo or the add tile by
 * comparing the holder's position with the data size. The close icon removes a photo and hands the
 * remaining list to removeListener, and the add tile calls addListener.
 */
package com.app.petfans.ui.adpater

import android.view.View
import com.app.petfans.R
import com.app.petfans.base.BaseRvAdapter
import com.app.petfans.databinding.RvItemPhotoBinding
import com.app.petfans.util.loadCenterCropImage
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PhotoAdapter(private val maxImageCount: Int = 5) : BaseRvAdapter<String>(R.layout.rv_item_photo) {
    var addListener: (() -> Unit)? = null
    var removeListener: ((data: MutableList<String>) -> Unit)? = null

    // Partial (payload) updates are ignored
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * A position equal to the data size is the add tile, so it is bound without looking up an
     * item.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder.layoutPosition < data.size) {
            convert(holder, getItem(position))
        } else {
            onBindNullData(holder)
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) = with(holder.itemBinding<RvItemPhotoBinding>()) {
        if (holder.layoutPosition < data.size) {
            ivImg.loadCenterCropImage(item, 10)
            // A holder last bound as the add slot must not keep its add listener.
            ivImg.setOnClickListener(null)
            ivClose.visibility = View.VISIBLE
            ivClose.setOnClickListener {
                data.removeAt(holder.layoutPosition)
                notifyItemRemoved(holder.layoutPosition)
                // Below the limit again, the add slot comes back at the end.
                if (data.size == maxImageCount - 1) notifyItemInserted(data.size)
                // Payload 0 is non-empty, so the payload override drops this update and the rows
                // are not rebound. The close listener reads holder.layoutPosition at click time,
                // so it still removes the right index.
                notifyItemRangeChanged(holder.layoutPosition, itemCount, 0)
                removeListener?.invoke(data)
            }
        } else {
            ivImg.loadCenterCropImage(R.mipmap.add_img)
            ivClose.visibility = View.GONE
            ivImg.setOnClickListener {
                addListener?.invoke()
            }
        }
    }

    private fun onBindNullData(holder: BaseViewHolder) = with(holder.itemBinding<RvItemPhotoBinding>()) {
        ivImg.loadCenterCropImage(R.mipmap.add_img)
        ivClose.visibility = View.GONE
        ivImg.setOnClickListener {
            addListener?.invoke()
        }
    }

    // One extra slot for the "add" button while below the limit
    override fun getDefItemCount(): Int {
        // With the default limit of 5, three photos give four items. Five photos give five items
        // and no add tile.
        return if (data.size < maxImageCount) {
            data.size + 1
        } else {
            data.size
        }
    }
}
