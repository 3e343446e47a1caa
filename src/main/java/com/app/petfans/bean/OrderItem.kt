/*
 * Describes one purchased line: goods id, unit price and count.
 */
package com.app.petfans.bean

data class OrderItem(
    var count: Int = 0,
    var goods_id: Long = 0,
    var name: String = "",
    var picture: String = "",
    var price: Double = 0.0
)
