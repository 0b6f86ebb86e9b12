/*
 * Supplies the app module's startup setup. It registers the route tables as an app lifecycle
 * listener. It fills the client config with the API base URL, OkHttp timeouts and interceptors, a
 * Gson Retrofit converter and the HTTP log level. Activity and fragment lifecycle hooks add
 * nothing. Both base URLs can be swapped at run time through system properties.
 */
package com.dalsalor.compat_component.app

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.compat_component.utils.LoggerInterceptor
import com.jess.arms.http.log.RequestInterceptor
import config.ClientConfig
import config.OkHttpClientConfig
import config.RetrofitConfig
import java.util.concurrent.TimeUnit
import lifecycle.AppLifecycleListener
import module.AppModule
import app.network.SignInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import router.RouteTables

/**
 * 基础信息配置
 */
open class GlobalConfiguration : AppModule {

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycleListener>) {
        // The route tables are recorded at the app's start, before BuffApplication runs ARouter.init.
        lifecycles.add(RouteTables)
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>) {
        // no-op
    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {
        // no-op
    }

    override fun applyOptions(context: Context, builder: ClientConfig.Builder) {
        if (TextUtils.isEmpty("https://api.service.example/api/")) {
            throw NullPointerException("BaseUrl can not be empty")
        }

        // toHttpUrlOrNull returns null for a malformed URL, so this must stay an absolute URL with a
        // scheme. The system property buff.api.base points the app at another server.
        builder.baseUrl = (System.getProperty("buff.api.base") ?: "https://api.service.example/api/").toHttpUrlOrNull()
        builder.okHttpConfig = OkHttpClientConfigurator()
        builder.retrofitConfig = RetrofitGsonConfig()
        val logLevel = RequestInterceptor.Level.RESPONSE
        if (logLevel == null) {
            throw NullPointerException("The printHttpLogLevel can not be null, use RequestInterceptor.Level.NONE instead.")
        }
        builder.logLevel = logLevel //用来控制 http 日志打印级别
    }

    class OkHttpClientConfigurator : OkHttpClientConfig {
        override fun configure(builder: OkHttpClient.Builder) {
            // Read, write and connect each time out after 20 seconds. Application interceptors run
            // in the order added: the URL rewrite first, then SignInterceptor on the rewritten
            // request, then the logger on the final one.
            builder.readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                // The month card models call a fixed https://sdkapi.example/sdkapi/ address; the
                // system property buff.sdkapi.base points it at another server.
                .addInterceptor { chain ->
                    val sdkApi = "https://sdkapi.example/sdkapi/"
                    val url = chain.request().url.toString()
                    // The property is read on every request, so setting it takes effect without
                    // rebuilding the client.
                    val base = System.getProperty("buff.sdkapi.base")
                    if (base == null || !url.startsWith(sdkApi)) chain.proceed(chain.request())
                    else chain.proceed(chain.request().newBuilder().url(base + url.removePrefix(sdkApi)).build())
                }
                .addInterceptor(SignInterceptor())
            val logger = LoggerInterceptor()
            // Only debug builds get full body logging to the BuffHttp JDK logger at WARNING;
            // otherwise the interceptor keeps its defaults.
            if (LogUtils.isIsDebug()) {
                logger.level = LoggerInterceptor.Level.BODY
                logger.jdkLevel = java.util.logging.Level.WARNING
                logger.logger = java.util.logging.Logger.getLogger("BuffHttp")
            }
            builder.addInterceptor(logger).build()
        }
    }

    class RetrofitGsonConfig : RetrofitConfig {
        override fun configure(builder: Retrofit.Builder) {
            // Retrofit request and response bodies are converted with a default Gson instance.
            builder.addConverterFactory(GsonConverterFactory.create())
        }
    }
}
