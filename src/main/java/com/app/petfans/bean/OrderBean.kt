/*
 * Holds one order summary and turns its numeric status code into a display label.
 */
package com.app.petfans.bean

data class OrderBean(
    var id: Long = 0,
    var name: String = "",
    var picture: String = "",
    var status: Int = 0,
    var total_amount: Double = 0.0
) {
    /**
     * Codes 1 to 6 each map to a fixed label; any other code, including the default 0, gives an
     * empty string.
     */
    val statusName: String
        get() = when (status) {
            1 -> "待支付"
            2 -> "已支付"
            3 -> "待发货"
            4 -> "已发货"
            5 -> "已退款"
            6 -> "已关闭"
            else -> ""
        }
}
