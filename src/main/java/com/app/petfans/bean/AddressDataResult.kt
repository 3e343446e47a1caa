/*
 * Wraps address records in a list that defaults to empty.
 */
package com.app.petfans.bean

data class AddressDataResult(
    val list: List<AddressDataBean> = emptyList(),
)
