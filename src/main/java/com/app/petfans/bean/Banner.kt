/*
 * Banner with a required link; picture defaults to empty and stays reassignable.
 */
package com.app.petfans.bean

data class Banner(
    var picture: String = "",
    val link: String,
)
