/*
 * Wraps one page of order summaries with the total and page counts.
 */
package com.app.petfans.bean

data class OrderDataResult(
    val total: Int,
    val total_page: Int,
    val list: List<OrderBean> = emptyList()
)
