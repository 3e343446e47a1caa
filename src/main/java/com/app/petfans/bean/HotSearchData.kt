/*
 * Holds the hoy_keywords strings; the list is empty unless one is given.
 */
package com.app.petfans.bean

data class HotSearchData(
    val hoy_keywords: List<String> = emptyList(),
)
