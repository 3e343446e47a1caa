/*
 * Shared setup for the app's tests. @BeforeClass starts one ShopApiServer and sets the app's
 * base-URL property before any application is created. @Before resets the server's data, and
 * @After closes every activity that launch or follow started. Screens that read the saved token,
 * such as those opened after signIn, see the signed-in user only if signIn runs before they
 * launch. The remaining helpers drive the main looper by wall-clock polling, talk to the server
 * directly over OkHttp, and read toasts, dialogs and visible texts.
 */
package com.app.petfans

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.petfans.config.AppConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shopapi.ShopApiServer
import java.time.Duration
import java.util.WeakHashMap

/**
 * Base of the app's tests: the shop API stand-in runs on loopback and the app (PetFansApplication from
 * the manifest) is pointed at it through the petfans.baseUrl setting before it starts.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var server: ShopApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // This runs before each test class but starts a server only while the companion has
            // none, so later classes reuse it.
            if (!::server.isInitialized) {
                server = ShopApiServer.start()
                System.setProperty("petfans.baseUrl", server.baseUrl())
            }
        }

        /**
         * Seeded from the clock so separate runs tend to differ. The modulo keeps the seed to at
         * most eight digits; for example, 12345678 gives "13912345678".
         */
        private var mobiles = (System.nanoTime() % 90000000).toInt()
    }

    /** Every test starts from the seed data, with no user signed in at the stand-in. */
    @Before
    fun resetServer() = server.reset()

    val app: PetFansApplication get() = RuntimeEnvironment.getApplication() as PetFansApplication

    /** A mobile no other test has used. */
    fun newMobile(): String = "139%08d".format(mobiles++)

    /** Runs the main looper (and what it posts) until [done] holds, letting network threads answer. */
    fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
        // The deadline is wall-clock time; pass advances only the looper's clock and does not
        // count toward it.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // idle runs only tasks due now; delayed tasks need pass.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("condition not met in $timeoutMs ms")
            // The sleep gives network threads time to post their answers to the looper.
            Thread.sleep(10)
        }
    }

    /** Lets time pass on the main looper (delays, countdowns). */
    fun pass(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    /** Signs [mobile] in at the stand-in and saves the token as the app does; the agreement counts as accepted. */
    fun signIn(mobile: String = newMobile()): String {
        post("v1/send-code", """{"mobile":"$mobile","verify_code":""}""")
        // The server reports the code it issued, so no SMS is needed.
        val login = post("v1/login", """{"mobile":"$mobile","verify_code":"${server.lastCode(mobile)}"}""")
        // Saved where the app reads it, so both the app's calls and fetch carry this token.
        AppConfig.instance.saveToken(JsonParser.parseString(login).asJsonObject["result"].asJsonObject["token"].asString)
        AppConfig.instance.saveUserFirst(1)
        return mobile
    }

    /** A call to the stand-in as another client would make it, with the app's saved token; no body is a GET. */
    fun fetch(path: String, json: String? = null, method: String = "POST"): ByteArray {
        val request = Request.Builder().url(server.baseUrl() + path)
            .header("token", AppConfig.instance.getToken())
            .method(if (json == null) "GET" else method, json?.toRequestBody("application/json".toMediaType())).build()
        // The status code is never checked: error bodies come back as bytes like any other, and
        // use closes the response.
        return OkHttpClient().newCall(request).execute().use { it.body!!.bytes() }
    }

    fun post(path: String, json: String, method: String = "POST"): String = String(fetch(path, json, method))

    /** The result object of a GET at the stand-in. */
    fun result(path: String): JsonObject = JsonParser.parseString(String(fetch(path))).asJsonObject["result"].asJsonObject

    /** The activities this test started, kept so that [endActivities] ends them. */
    private val controllers = mutableListOf<ActivityController<*>>()

    /** Ends the activities this test started that are not yet destroyed (pause, stop, destroy, newest first)
     *  and runs what that posts, so their coroutines stop and no answer of this test reaches the next. */
    @After
    fun endActivities() {
        controllers.asReversed().forEach { it.close() }
        controllers.clear()
        // Runs what the destroy callbacks posted before the next test starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * By default the intent targets the class itself; the controller is recorded before setup so
     * endActivities can close it.
     */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent ?: Intent(app, type)).also { controllers += it }.setup().get()

    /** Starts the activity the app asked to start last, as the system would. */
    fun <T : Activity> follow(type: Class<T>): ActivityController<T> {
        // Taking the intent removes it from the queue, so a second call needs a new start.
        val intent = shadowOf(app).nextStartedActivity ?: error("no activity was started")
        // A start of any other class fails with the name of the class that was started.
        check(intent.component?.className == type.name) { "started ${intent.component?.className}" }
        return Robolectric.buildActivity(type, intent).also { controllers += it }.setup()
    }

    fun <T : Activity> followStarted(type: Class<T>): T = follow(type).get()

    /** The rows a list shows once it has laid out. */
    fun rows(rv: RecyclerView): List<View> = pass(Duration.ofMillis(50)).let { (0 until rv.childCount).map(rv::getChildAt) }

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /**
     * Weak keys let views of ended activities be collected.
     */
    private val lastClicks = WeakHashMap<View, Long>()

    /** Taps the view; a view tapped again waits out the app's 500 ms fast-click guard (wall clock). */
    fun View.click(): Boolean {
        // This waits until 550 ms after the last tap, 50 ms past the guard: a view tapped 200 ms
        // ago waits 350 ms. A first tap never waits.
        lastClicks[this]?.let { Thread.sleep((it + 550 - System.currentTimeMillis()).coerceAtLeast(0)) }
        lastClicks[this] = System.currentTimeMillis()
        // Idling after the click runs what the click posted before the caller checks.
        return performClick().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Every text shown under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        // GONE and INVISIBLE views hide their whole subtree.
        view.visibility != View.VISIBLE -> emptyList()
        // Buttons and EditTexts are TextViews too; blank texts are dropped.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        // Children are walked depth first, in child order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
