/*
 * Converts between date text and epoch milliseconds with SimpleDateFormat in the device's default
 * time zone and locale. Each function returns a fixed fallback instead of throwing.
 */
package com.app.petfans.ext

import android.annotation.SuppressLint
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Unparsable text or a bad pattern returns the input unchanged, so "abc".timeFormat("HH:mm") gives
 * "abc"; null or empty input gives an empty string.
 */
@SuppressLint("SimpleDateFormat")
fun String?.timeFormat(to: String, from: String = "yyyy-MM-dd HH:mm:ss"): String {
    if (this == null || this.isEmpty()) return ""
    return try {
        val date = SimpleDateFormat(from).parse(this)
        date.time.timeFormat(to)
    } catch (e: Exception) {
        this.toString()
    }
}

@SuppressLint("SimpleDateFormat")
fun Long?.timeFormat(to: String): String {
    if (this == null) return ""
    return try {
        SimpleDateFormat(to).format(Date(this))
    } catch (e: Exception) {
        ""
    }
}

/**
 * Null, empty and unparsable text all map to 0, which cannot be told apart from the epoch itself.
 */
@SuppressLint("SimpleDateFormat")
fun String?.timeInMillis(from: String = "yyyy-MM-dd HH:mm:ss"): Long {
    if (this.isNullOrEmpty()) return 0L
    return try {
        val date = SimpleDateFormat(from).parse(this)
        date.time
    } catch (e: Exception) {
        0L
    }
}

/**
 * Rounds half up to at most two decimals: 3.14159 gives 3.14, 2.5 stays 2.5. The text is written
 * with a decimal point whatever the device locale, so it parses back.
 */
fun Double.save2Num(): Double {
    val df = DecimalFormat("0.##", DecimalFormatSymbols(Locale.ROOT))
    df.roundingMode = RoundingMode.HALF_UP
    return df.format(this).toDouble()
}
