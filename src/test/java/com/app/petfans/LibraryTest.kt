/*
 * Calls the in-house networking and storage library from main-thread coroutines and checks what
 * comes back. call() bridges each suspend block into the blocking test: it starts the block on
 * MainScope, polls until the Deferred completes, then reads the result. Answers come from the same
 * server the app uses and are parsed with Gson.
 */
package com.app.petfans

import com.app.petfans.bean.TjNetResultData
import com.google.gson.JsonParser
import com.tj.library.core.exception.TJException
import com.tj.library.core.net.TjNetUtil
import com.tj.library.core.utils.DataStoreUtil
import com.tj.library.retrofit.TJNetRetrofitConfig
import com.tj.library.retrofit.TjRetrofitNetManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The in-house library's net layer and store, as the app's jobs reach them. */
class LibraryTest : AppTest() {

    /** Runs [block] as the app's coroutines run, on the main thread, until it has answered. */
    private fun <T> call(block: suspend () -> T): T {
        // async starts the block on MainScope's main dispatcher, and waitUntil polls until it
        // completes. runBlocking's await then returns the value at once or rethrows the block's
        // exception.
        val answer = MainScope().async { block() }
        waitUntil { answer.isCompleted }
        return runBlocking { answer.await() }
    }

    /**
     * Reads the top-level code field of a JSON answer; the about call is expected to return 0.
     */
    private fun code(json: String) = JsonParser.parseString(json).asJsonObject["code"].asInt

    @Test
    fun requestsCarryTheirParamsHeadersBodiesAndEveryFile() {
        // The query params page_num 1 and page_size 2 must reach the server, so the list comes
        // back with exactly 2 entries.
        val categories = call { TjNetUtil.getAsync("v1/categories", mapOf("page_num" to 1, "page_size" to 2)).await() }
        assertEquals(2, JsonParser.parseString(categories).asJsonObject["result"].asJsonObject["list"].asJsonArray.size())

        val mobile = newMobile()
        // The send-code body goes through postAsync as raw JSON. The login that follows only works
        // if the code really reached this mobile.
        call { TjRetrofitNetManager.instance.netApi.postAsync("v1/send-code", jsonBody = """{"mobile":"$mobile"}""").await() }
        val login = post("v1/login", """{"mobile":"$mobile","verify_code":"${server.lastCode(mobile)}"}""")
        val token = JsonParser.parseString(login).asJsonObject["result"].asJsonObject["token"].asString
        // The token is passed as an explicit header rather than through the app's saved session.
        assertEquals(0, code(call { TjNetUtil.get("v1/user/about", header = mapOf("token" to token)) }))

        signIn()
        val picture = byteArrayOf(1, 2, 3)
        // linkedMapOf keeps the two parts in order. The downloaded file must equal the second
        // part's bytes, which shows that every part is sent and not only the first.
        val files = linkedMapOf("photo" to byteArrayOf(9).toRequestBody(), "file" to picture.toRequestBody())
        val upload = JsonParser.parseString(call { TjNetUtil.uploadFile("v1/upload", files) }).asJsonObject
        assertArrayEquals(picture, fetch("v1/download?file_id=" + upload["result"].asJsonObject["path"].asString))
    }

    @Test
    fun resultsFollowTheConfiguredSuccessRule() {
        // setSuccessfulRuler replaces the success test: here a result succeeds only when netCode
        // is 7, and handleResult then returns its data.
        val handler = TJNetRetrofitConfig().apply { setSuccessfulRuler { it.netCode == 7 } }.netResultHandler
        assertEquals("ok", handler.handleResult(TjNetResultData(7, "", "ok")))
        // Any other code makes handleResult throw TJException carrying the result's message.
        assertEquals("拒绝", assertThrows(TJException::class.java) { handler.handleResult(TjNetResultData(0, "拒绝", "ok")) }.message)
    }

    @Test
    fun storeGetAnswersTheCallersDefaultForAMissingKey() {
        // A key that was never written answers the default passed in, 5; after put, the stored 3
        // wins over that default.
        assertEquals(5, call { DataStoreUtil.get("never-stored", 5) })
        call { DataStoreUtil.put("stored", 3) }
        assertEquals(3, call { DataStoreUtil.get("stored", 5) })
    }
}
