/*
 * Holds category records in a list, empty when none are given.
 */
package com.app.petfans.bean

data class CategoriesDataResult(
    val list: List<CategoriesBean> = emptyList(),
)
