/*
 * Binds shopping-cart rows to item_car_product and keeps each row's check flag (1 selected, 0 not)
 * as the whole selection state. Row clicks and setSelectAll change the flags, then report the
 * recomputed total and all-selected state through onSumMoneyChangedListener. The other public
 * methods only read the flags, to count selected rows or to build a goods_id/count JSON array.
 */
package com.app.petfans.ui.shopcar

import androidx.core.view.isVisible
import com.app.petfans.R
import com.app.petfans.base.BaseRvAdapter
import com.app.petfans.bean.ShopCarData
import com.app.petfans.databinding.ItemCarProductBinding
import com.app.petfans.ext.save2Num
import com.app.petfans.util.loadCenterCropImage
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class ShopCarAdapter : BaseRvAdapter<ShopCarData>(R.layout.item_car_product) {

    /*** 选中价格变化的回调  **/
    var onSumMoneyChangedListener: ((money: Double, isAllSelect: Boolean) -> Unit)? = null

    private var isManager = true

    /**
     * Runs for payload refreshes such as the one setSelectAll posts, so only the check icon is
     * rebound and the rest of the row is left as it is.
     */
    override fun convert(holder: BaseViewHolder, item: ShopCarData, payloads: List<Any>) {
        val binding = holder.itemBinding<ItemCarProductBinding>()

        binding.ivCheck.isSelected = item.check == 1
    }

    override fun convert(holder: BaseViewHolder, item: ShopCarData) {
        val binding = holder.itemBinding<ItemCarProductBinding>()

        binding.tvName.text = item.name
        binding.tvMoney.text = "¥" + (item.price / 100).save2Num()
        binding.tvNum.text = "x" + item.count
        binding.ivCheck.isSelected = item.check == 1
        binding.ivProduct.loadCenterCropImage("https://api.shop.example/api/v1/download?file_id=" + item.picture)
        binding.ivCheck.isVisible = true
        binding.ivCheck.setOnClickListener {
            // Toggles between 0 and 1, then reports totals computed after the change so the
            // listener sees the new state.
            item.check = if (item.check == 0) 1 else 0
            binding.ivCheck.isSelected = item.check == 1
            onSumMoneyChangedListener?.invoke(calcSelectProductMoney(), getSelectAllState())
        }

    }

    /*** 全选  **/
    fun setSelectAll(isSelectAll: Boolean) {
        data.forEach {
            it.check = if (isSelectAll) 1 else 0
        }

        // Passing payload 0 sends every row through the payload convert above instead of a full
        // rebind.
        notifyItemRangeChanged(0, itemCount, 0)
        onSumMoneyChangedListener?.invoke(calcSelectProductMoney(), isSelectAll)
    }

    /*** 计算选中商品的总价格  **/
    fun calcSelectProductMoney(): Double {
        var money = 0.0
        data.forEach {
            if (it.check == 1) {
                // Sums count times price, then divides the total by 100 at the end: count 2 at
                // price 1500 adds 3000, returned as 30.0 before save2Num.
                money += it.count * it.price
            }
        }

        return (money / 100).save2Num()
    }

    /*** 选中商品转为json数组  **/
    fun selectProductJsonArray(): JsonArray {
        val result = JsonArray()
        // 获取到所有选中的进行遍历
        val list = arrayListOf<ShopCarData>()
        data.forEach {
            if (it.check == 1) {
                list.add(it)
            }
        }

        // 把商品集合转为json数组
        list.forEach {
            val obj = JsonObject()
            obj.addProperty("goods_id", it.goods_id)//商品id
            obj.addProperty("count", it.count)//商品数量

            result.add(obj)
        }

        return result
    }

    /*** 选中的数量  **/
    fun getSelectCount(): Int {
        var count = 0
        data.forEach {
            if (it.check == 1) {
                count++
            }
        }

        return count
    }

    /*** 是否全部选中  **/
    private fun getSelectAllState(): Boolean {
        // An empty list returns true, and any check value other than 0 counts as selected here.
        data.forEach {
            if (it.check == 0) {
                return false
            }
        }

        return true
    }

}
