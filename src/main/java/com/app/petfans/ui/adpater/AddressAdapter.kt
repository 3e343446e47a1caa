/*
 * Shows each address as a list row with its receiver, mobile and address text, and passes the
 * tapped row's item to a settable callback, which does nothing while unset.
 */
package com.app.petfans.ui.adpater

import com.app.petfans.R
import com.app.petfans.base.BaseRvAdapter
import com.app.petfans.bean.AddressDataBean
import com.app.petfans.databinding.RvItemAddressBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AddressAdapter : BaseRvAdapter<AddressDataBean>(R.layout.rv_item_address) {
    var onItemClickListener: ((address: AddressDataBean) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: AddressDataBean) = with(holder.itemBinding<RvItemAddressBinding>()) {
        // Receiver and mobile share one line, separated by two spaces.
        tvName.text = "${item.receiver}  ${item.mobile}"
        tvAddress.text = item.address
        root.setOnClickListener { onItemClickListener?.invoke(item) }
    }
}
