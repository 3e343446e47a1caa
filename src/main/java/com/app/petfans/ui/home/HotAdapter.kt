/*
 * Shows each hot search string as a tag in work_item_search_work_tag rows and returns the tapped
 * string to onItemClickListener.
 */
package com.app.petfans.ui.home

import com.app.petfans.R
import com.app.petfans.base.BaseRvAdapter
import com.app.petfans.databinding.WorkItemSearchWorkTagBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HotAdapter : BaseRvAdapter<String>(R.layout.work_item_search_work_tag) {

    var onItemClickListener: ((String) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.itemBinding<WorkItemSearchWorkTagBinding>().run {
            txtTagName.text = item

            // Uses the platform setOnClickListener, so every tap invokes the listener, repeated
            // taps included.
            root.setOnClickListener {
                onItemClickListener?.invoke(item)
            }
        }
    }
}
