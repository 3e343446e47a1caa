/*
 * List adapter built on BaseQuickAdapter that attaches a data binding to each item view when its
 * holder is created, so itemBinding can fetch it later. Its view types are chosen by position
 * across the header, empty view, data, footer and load-more rows.
 */
package com.app.petfans.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseRvAdapter<T>(layoutResId: Int,
                                data: MutableList<T>? = null) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Item layouts must be data-binding layouts; otherwise no binding is attached and
        // itemBinding's !! throws.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    protected open fun <VB : ViewDataBinding> BaseViewHolder.itemBinding(): VB {
        return DataBindingUtil.getBinding<ViewDataBinding>(itemView)!! as VB
    }



    override fun getItemViewType(position: Int): Int {
        // 有空布局时按位置区分头部、空布局和尾部
        if (hasEmptyView()) {
            // Example: with the header allowed, position 0 is the header, 1 the empty view and 2
            // the footer; without it, 0 is the empty view and 1 the footer. Higher positions stay
            // EMPTY_VIEW.
            val header = headerWithEmptyEnable && hasHeaderLayout()
            var type = EMPTY_VIEW
            when (position) {
                0 -> if (header) {
                    type = HEADER_VIEW
                } else {
                    type = EMPTY_VIEW
                }
                1 -> if (header) {
                    type = EMPTY_VIEW
                } else {
                    type = FOOTER_VIEW
                }
                2 -> type = FOOTER_VIEW
                else -> {
                }
            }

            return type
        }
        val numHeaders = if (hasHeaderLayout()) 1 else 0
        if (numHeaders != 0 && position == 0) {
            return HEADER_VIEW
        }

        // Example: one header, three items and one footer give position 0 the header, 1 to 3 the
        // item types, 4 the footer (adjPosition 0) and 5 the load-more view.
        var adjPosition = position - numHeaders
        val adapterCount = getDefItemCount()
        return if (adjPosition < adapterCount) {
            getDefItemViewType(adjPosition)
        } else {
            adjPosition -= adapterCount
            val numFooters = if (hasFooterLayout()) 1 else 0
            if (adjPosition < numFooters) {
                FOOTER_VIEW
            } else {
                LOAD_MORE_VIEW
            }
        }
    }


}
