/*
 * Date helpers over epoch milliseconds. A Long formats with a pattern, and a string is
 * re-formatted by parsing it with timeInMillis and formatting the result. Calendar arithmetic goes
 * through timeAdd, which each timeAddX calls with one Calendar field. Failures yield "" or 0
 * instead of exceptions, and Locale.CHINA is the default locale.
 */
package com.tj.library.core.ext

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Null input or an invalid pattern yields "" instead of throwing.
 */
fun Long?.timeFormat(pattern: String, locale: Locale = Locale.CHINA): String {
    return if (this == null) "" else
        try {
            // A new formatter on every call, since SimpleDateFormat keeps mutable state; it uses
            // the default time zone.
            val formatter = SimpleDateFormat(pattern, locale)
            formatter.format(Date(this))
        } catch (e: Exception) {
            ""
        }
}

/**
 * 将按fromPattern格式的时间字符串转换为toPattern格式
 */
fun String?.timeFormat(toPattern: String, fromPattern: String, locale: Locale = Locale.CHINA): String {
    // Unparseable input becomes 0, so it formats as the epoch instant.
    return if (this == null) "" else
        timeInMillis(fromPattern, locale).timeFormat(toPattern, locale)
}


fun String?.timeInMillis(fromPattern: String = "yyyy-MM-dd HH:mm:ss", locale: Locale = Locale.CHINA): Long {
    // Null, empty or unparseable text returns 0 rather than throwing.
    return if (this == null || isEmpty()) 0 else
        try {
            val formatter = SimpleDateFormat(fromPattern, locale)
            // Parsing starts at the beginning and may ignore trailing text; a mismatch throws
            // ParseException, caught below.
            formatter.parse(this)!!.time
        } catch (e: Exception) {
            0
        }
}

fun Long.timeAdd(field: Int, amount: Int): Long {
    // Uses the default time zone; adding one month to Jan 31 clamps to the last day of February.
    return Calendar.getInstance().apply {
        timeInMillis = this@timeAdd
        add(field, amount)
    }.timeInMillis
}

fun Long.timeAddYear(amount: Int): Long {
    return timeAdd(Calendar.YEAR, amount)
}

fun Long.timeAddMonth(amount: Int): Long {
    return timeAdd(Calendar.MONTH, amount)
}

fun Long.timeAddDay(amount: Int): Long {
    // DATE moves whole calendar days, so across a daylight-saving change a day may differ from 24
    // hours.
    return timeAdd(Calendar.DATE, amount)
}

fun Long.timeAddHours(amount: Int): Long {
    // HOUR_OF_DAY carries over: adding 25 hours moves one day and one hour.
    return timeAdd(Calendar.HOUR_OF_DAY, amount)
}

fun Long.timeAddMinute(amount: Int): Long {
    return timeAdd(Calendar.MINUTE, amount)
}
