/*
 * Holds one order's full view: receiver, mobile, address, remark, status code and line items.
 */
package com.app.petfans.bean

data class OrderDetail(
    var address: String = "",
    var id: String = "",
    var mobile: String = "",
    var name: String = "",
    var order_items: List<OrderItem> = emptyList(),
    var picture: String = "",
    var receiver: String = "",
    var remark: String = "",
    var status: Int = 0,
    var total_amount: Double = 0.0
)
