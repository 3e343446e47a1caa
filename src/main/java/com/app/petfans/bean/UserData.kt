/*
 * Holds a user's profile fields plus version_code and download_url, both kept as plain strings.
 */
package com.app.petfans.bean

data class UserData(
    val id : String,
    val avatar : String,
    val mobile : String,
    val name : String,
    val collection_count : Int,
    val referral_code : String,
    val PltType : Int,
    val version_code : String,
    val download_url : String
)
