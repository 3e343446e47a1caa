package com.app.petfans.bean

//商品详情的数据
data class ShopData(
    val id : String,
    val name : String,
    val price : Double,
    val crossed_price : Double,
    val picture : String
)
