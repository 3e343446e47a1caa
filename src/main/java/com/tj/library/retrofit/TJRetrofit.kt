/*
 * Declares an empty internal class with no members or behaviour.
 */
package com.tj.library.retrofit

internal class TJRetrofit
