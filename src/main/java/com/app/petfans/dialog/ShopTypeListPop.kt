/*
 * Shows a full-screen, focusable list of categories, reports the tapped row's position to the
 * caller, then closes. The inner adapter holds the selected index. onInit seeds that index from
 * currentValue before the list is set, so the preselected row is highlighted on its first bind. A
 * tap moves the highlight, redraws the old and new rows, calls onItemClickListener and dismisses.
 */
package com.app.petfans.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petfans.R
import com.app.petfans.base.BaseRvAdapter
import com.app.petfans.bean.CategoriesBean
import com.app.petfans.databinding.PopTypeListBinding
import com.app.petfans.databinding.RvItemPopListTypeBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tj.library.core.ext.setOnFastClickListener

class ShopTypeListPop constructor(private val context: Context, private val data: List<CategoriesBean>, private val currentValue: CategoriesBean? = null, private val onItemClickListener: ((pos: Int) -> Unit)) : PopupWindow() {
    private val binding = DataBindingUtil.inflate<PopTypeListBinding>(LayoutInflater.from(context), R.layout.pop_type_list, null, false)
    private val adapter by lazy { AdapterCategories() }

    init {
        contentView = binding.root
        isFocusable = true
        isOutsideTouchable = true
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        binding.rvData.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ShopTypeListPop.adapter
            itemAnimator = null
        }
        turboInitEvent()
        onInit()
    }

    private fun turboInitEvent() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }


    private fun onInit() {
       // indexOf compares with equals; if currentValue is not in data it returns -1, so no row is
       // highlighted.
       currentValue?.let {
           adapter.selectPosition=data.indexOf(it)
       }
        adapter.setList(data)

    }

    inner class AdapterCategories : BaseRvAdapter<CategoriesBean>(R.layout.rv_item_pop_list_type) {
        /**
         * -1 means no selection. convert compares this value with each holder's layoutPosition to
         * set the highlight.
         */
        var selectPosition = -1
        override fun convert(holder: BaseViewHolder, item: CategoriesBean) {
            with(holder.itemBinding<RvItemPopListTypeBinding>()) {
                tvName.text = item.category_name
                tvName.isSelected=selectPosition==holder.layoutPosition
                root.setOnFastClickListener {
                    val oldSelectPosition=selectPosition
                    selectPosition=holder.layoutPosition
                    // Skipped when nothing was selected, because -1 is not a valid position to
                    // redraw.
                    if (oldSelectPosition>-1){
                        notifyItemChanged(oldSelectPosition)
                    }
                    notifyItemChanged(selectPosition)
                    // The position indexes into data, so tapping the third row passes 2.
                    onItemClickListener.invoke(holder.layoutPosition)
                    dismiss()
                }
            }
        }
    }
}
