/*
 * Holds a product's detail data: prices, pictures, payer count and collected flag.
 */
package com.app.petfans.bean

data class ProductDetailData(
    val id: String,
    val name: String,
    val price: Double,
    val crossed_price: Double,
    val details: String,
    val pictures: List<String> = emptyList(),
    val payers_count: Int,
    val is_collected: Boolean
)
