package api

import app.network.SignInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one [ApiService] of the repositories. It talks to the same server as CommonService, with
 * the same OkHttp setup (20-second timeouts, SignInterceptor's token/timestamp/sign headers).
 */
object ApiServiceHolder {

    /** The API server; the system property `buff.api.base` points the app at another one. */
    val baseUrl: String
        get() = System.getProperty("buff.api.base") ?: "https://api.service.example/api/"

    val api: ApiService by lazy {
        val client = OkHttpClient.Builder()
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .connectTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(SignInterceptor())
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
