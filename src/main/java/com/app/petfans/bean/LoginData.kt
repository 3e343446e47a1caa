/*
 * Immutable pair of an id and a token, both required.
 */
package com.app.petfans.bean

data class LoginData(
    val id: String,
    val token: String,
)
