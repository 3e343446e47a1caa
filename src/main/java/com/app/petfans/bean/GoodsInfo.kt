/*
 * Mutable goods record; every field has a default, so it builds without arguments, and prices are
 * Ints.
 */
package com.app.petfans.bean

data class GoodsInfo(
    var category_id: String = "", var category_name: String = "", var crossed_price: Int = 0,
    var details: String = "",
    var id: String = "", var is_collected: Boolean = false,
    var name: String = "", var payers_count: Int = 0,
    var pictures: List<String> = emptyList(), var price: Int = 0,
)
