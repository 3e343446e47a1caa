/*
 * Describes one cart entry, where check, category_id and details are mutable with defaults and all
 * other fields are fixed.
 */
package com.app.petfans.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so entries can be put into Intents or Bundles.
 */
@Parcelize
data class ShopCarData(
    val name: String,
    val id: String,
    val goods_id : String,
    val price: Double,
    val picture: String,
    val count: Int,
    val crossed_price: Double,
    var check : Int = 0,    //选中
    var category_id : String = "",
    var details : String = "",   //属性字符串
) : Parcelable
