/*
 * Groups banners, which may be null, with categories typed as ShopCarData.
 */
package com.app.petfans.bean

data class HomeData(
    val banners: List<Banner>? = emptyList(),
    val categories: List<ShopCarData> = emptyList(),
)
