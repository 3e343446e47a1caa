/*
 * Exception that carries an integer code, defaulting to -1, beside its message.
 */
package com.tj.library.core.exception

class TJException constructor(val code :Int=-1, message: String) : Exception(message) {
    constructor(message: String) : this(-1,message)
}
