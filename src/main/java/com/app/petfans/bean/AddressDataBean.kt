/*
 * Immutable address record, Serializable so it can pass through Java serialization.
 */
package com.app.petfans.bean

import java.io.Serializable

data class AddressDataBean(
    val id: String,
    val receiver: String,
    val mobile: String,
    val address: String,
) : Serializable
