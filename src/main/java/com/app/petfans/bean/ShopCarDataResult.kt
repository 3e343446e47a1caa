package com.app.petfans.bean

//购物车
data class ShopCarDataResult(
    val total : Int,
    val total_page : Int,
    val results : List<ShopCarData> = emptyList()
)
