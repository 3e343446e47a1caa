/*
 * Holds app-wide session state in one lazily created singleton: in-memory auth and product id
 * fields, three shared flows that broadcast login, cart and payment changes, and token, number and
 * keyword values kept through SpUtil. exit clears all stored values, resets the fields and emits a
 * logged-out event only if a token existed before the wipe.
 */
package com.app.petfans.config

import com.tj.library.core.utils.SpUtil
import kotlinx.coroutines.flow.MutableSharedFlow

class AppConfig {

    companion object {
        val instance: AppConfig by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AppConfig()
        }
    }

    var auth: Boolean = false
    var productId: Int = 0

    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and values
     * emitted while nobody collects are lost.
     */
    val loginStateFlow = MutableSharedFlow<Boolean>()
    val shopCarChangedFlow = MutableSharedFlow<Boolean>()
    val payStateChangedFlow = MutableSharedFlow<Int>()

    fun saveToken(token: String) {
        SpUtil.put(ConstConfig.SpKey.TOKEN, token)
    }

    fun getToken(): String {
        return SpUtil.getString(ConstConfig.SpKey.TOKEN)
    }

    fun saveUserFirst(firstNumber: Int) {
        SpUtil.put(ConstConfig.SpKey.PHONE, firstNumber)
    }

    fun getUserFirst(): Int {
        return SpUtil.getInt(ConstConfig.SpKey.PHONE)
    }

    /**
     * Login is judged only by a non-empty stored token.
     */
    fun isLogin(): Boolean = getToken().isNotEmpty()

    fun saveSearch(keyWord: String) {
        SpUtil.put(ConstConfig.SpKey.KEY_WORD, keyWord)
    }

    fun getSearch(): String {
        return SpUtil.getString(ConstConfig.SpKey.KEY_WORD)
    }

    suspend fun exit() {
        // Read before clear(), because clear() removes the token this check needs.
        val hasLogin = isLogin()
        val userFirst = getUserFirst()
        SpUtil.clear()
        auth = false
        productId = 0
        // clear() wipes every key, so the agreement flag read above is written back afterwards.
        saveUserFirst(userFirst)
        if (hasLogin) {
            loginStateFlow.emit(false)
        }
    }
}
