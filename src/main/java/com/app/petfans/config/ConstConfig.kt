/*
 * Groups shared constants: a download URL prefix that expects a file id appended, and the key
 * names for values kept through SpUtil.
 */
package com.app.petfans.config

object ConstConfig {

    const val BASE_URL = "https://api.sample.example/api/v1/download?file_id="

    object SpKey {
        /**
         * Despite its name, this key holds the Int written by AppConfig.saveUserFirst.
         */
        const val PHONE="user_phone"
        const val TOKEN = "user_token"
        const val KEY_WORD = "keyword"
        const val PARAMS = "params"
        const val IS_FIRST_OPEN = "is_first_open"
        const val CITY = "city"
        const val LON = "lon"
        const val LAT = "lat"
        const val ADDRESS = "locationAddress"

        const val showOrcFace = "showOrcFace"
        const val showOrc1 = "showOrc1"
        const val showOrc2 = "showOrc2"
        const val showOrc3 = "showOrc3"
        const val showOrcHand = "showOrcHand"
    }
}
