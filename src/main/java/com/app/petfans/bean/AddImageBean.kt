/*
 * Pairs a picture with a link; only sort is read-only.
 */
package com.app.petfans.bean

data class AddImageBean(
    var picture: String,
    var link: String,
    val sort: Int,
)
