/*
 * Sets up process-wide state at startup. It saves the application context in a top-level lateinit
 * property and this object in the companion. It configures the TJ UI library with a Retrofit-based
 * network manager and sets centred default refresh headers and footers. It also tracks every
 * activity that has been created but not yet destroyed, so that exitApp can finish them all.
 */
package com.app.petfans

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import com.app.petfans.exception.ExceptionHandler
import com.app.petfans.net.HttpHeaderInterceptor
import com.app.petfans.net.TurboHttpLogInterceptor
import com.app.petfans.net.TurboNetResultHandler
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tj.library.retrofit.TJNetRetrofitConfig
import com.tj.library.retrofit.TjRetrofitNetManager
import com.tj.library.ui.TJUI
import com.tj.library.ui.TJUIConfig
import com.tj.library.ui.annotation.PageMode
import java.util.ArrayList

class PetFansApplication : Application() {
    companion object {
        var instance: PetFansApplication? = null
    }

    override fun onCreate() {
        super.onCreate()
        myApplicationContext = applicationContext
        initTjUI()
        // The instance is assigned only after initTjUI, so any code run during TJUI.init that
        // reads instance still sees null.
        instance = this
        // These creators are global defaults for SmartRefreshLayout, so the centred header and
        // footer apply to refresh layouts built after this point.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context).apply {
                setGravity(Gravity.CENTER)
            }
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).apply {
                setGravity(Gravity.CENTER)
            }
        }
        registerActivityLifecycle()
    }

    /**
     * Holds activities in creation order. Each one is added on create and removed on destroy.
     */
    private val activityList = ArrayList<Activity>()

    private fun registerActivityLifecycle() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activityList.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                activityList.remove(activity)
            }
        })
    }

    /**
     * 应用退出
     */
    fun exitApp() {
        //遍历list,finish所有activity
        for (activity in activityList) {
            Log.e("devuser", activity.toString())
            // finish only schedules destruction, so the removal in onActivityDestroyed happens
            // later and does not change the list during this loop.
            activity.finish()
        }
    }

    private fun initTjUI() {
        val uiConfig = TJUIConfig.defaultConfig()
        uiConfig.netManager = getNetManager()
        uiConfig.pageMode = PageMode.LIGHT
        uiConfig.exceptionHandler = ExceptionHandler()
        TJUI.init(this, uiConfig)
    }

    private fun getNetManager(): TjRetrofitNetManager<TJNetRetrofitConfig> {
        val configRetrofit = TJNetRetrofitConfig.defaultConfig()
        // System.getProperty returns null when the property is unset, and in that case the fixed
        // fallback base URL is used.
        configRetrofit.setBaseUrl(System.getProperty("petfans.baseUrl") ?: "https://api.shop.example/api/")
        // A response counts as successful only when netCode is exactly 0. Any other code fails
        // this rule.
        configRetrofit.setSuccessfulRuler {
            it.netCode == 0
        }
        //配置拦截器
        configRetrofit.okHttpClient =
            configRetrofit.getDefaultOkHttpClient().newBuilder()
                .addInterceptor(HttpHeaderInterceptor())
                .addInterceptor(TurboHttpLogInterceptor())
                .build()
        configRetrofit.netResultHandler = TurboNetResultHandler()
        // The shared singleton manager receives this config, and the same object is handed to the
        // UI config.
        return TjRetrofitNetManager.instance.apply {
            setNetConfig(configRetrofit)
        }
    }
}

/**
 * Assigned in onCreate. Reading it before then throws UninitializedPropertyAccessException.
 */
lateinit var myApplicationContext: Context
