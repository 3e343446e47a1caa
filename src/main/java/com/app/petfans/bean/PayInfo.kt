/*
 * Carries payment parameters; each field is nullable and defaults to null.
 */
package com.app.petfans.bean

class PayInfo{
    val app_payment_params: String? = null

    val prepayId: String? = null

    val partnerId: String? = null

    val timeStamp: String? = null

    val nonceStr: String? = null

    val packageX: String? = null

    val sign: String? = null
}
