/*
 * Maps a throwable, or null, to a readable message from string resources, picked by its exception
 * type.
 */
package com.tj.library.core.ext

import com.tj.library.core.R
import com.tj.library.core.exception.TJException

import java.io.EOFException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import javax.net.ssl.SSLException

/****************************************格式化****************************************/

/**
 * 使用Exception格式化错误信息
 */
fun Throwable?.formatErrorMessage(): String{
    // Order matters: ConnectException extends SocketException, so it must be checked first or it
    // gets the generic socket message. A TJException or CancellationException keeps its own
    // message when one is present. Any type not listed, including a null receiver, falls to the
    // else branch, which appends the message after the unknown-error text.
    return when (this) {
        is TJException -> message ?: getResourceString(R.string.tj_msg_error_unknown)
        is UnknownHostException -> getResourceString(R.string.tj_msg_error_unknown_host)
        is SocketTimeoutException -> getResourceString(R.string.tj_msg_error_socket_timeout)
        is ConnectException -> getResourceString(R.string.tj_msg_error_connect)
        is SocketException -> getResourceString(R.string.tj_msg_error_socket)
        is EOFException -> getResourceString(R.string.tj_msg_error_eof)
        is IllegalArgumentException -> getResourceString(R.string.tj_msg_error_illegal_argument)
        is SSLException -> getResourceString(R.string.tj_msg_error_ssl)
        is NullPointerException -> getResourceString(R.string.tj_msg_error_null_point)
        is CancellationException -> message ?: "normal cancel"
        else -> getResourceString(R.string.tj_msg_error_unknown) + "：" + this?.message
    }

}
