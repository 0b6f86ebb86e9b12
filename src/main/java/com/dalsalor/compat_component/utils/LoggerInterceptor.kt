/*
 * An OkHttp interceptor that logs each exchange through logger at jdkLevel; level, jdkLevel and
 * logger are read afresh on every call, so changing them affects the next request.
 */
package com.dalsalor.compat_component.utils

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit
import java.util.logging.Logger

/**
 * Logs the app's HTTP traffic to a java.util.logging logger: nothing (NONE, the default), the
 * request and response lines with headers (HEADERS) or also the text bodies (BODY).
 */
class LoggerInterceptor : Interceptor {

    enum class Level { NONE, HEADERS, BODY }

    var level: Level = Level.NONE
    var jdkLevel: java.util.logging.Level = java.util.logging.Level.INFO
    var logger: Logger = Logger.getLogger("LoggerInterceptor")

    private fun log(message: String) = logger.log(jdkLevel, message)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // At NONE the request passes through with no logging or timing.
        if (level == Level.NONE) return chain.proceed(request)
        log("--> ${request.method} ${request.url}")
        log(request.headers.toString())
        if (level == Level.BODY) {
            request.body?.let { body ->
                val buffer = okio.Buffer()
                // The body is written into a separate buffer, and that buffer is what gets read
                // and logged.
                body.writeTo(buffer)
                log(buffer.readUtf8())
            }
        }
        // Timing starts only now, so the request logging above is not counted in tookMs.
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        log("<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)")
        log(response.headers.toString())
        if (level == Level.BODY) {
            // peekBody copies at most 1 MiB (1024 × 1024 bytes) without consuming the response, so
            // the caller still reads the whole body.
            log(response.peekBody(1024L * 1024L).string())
        }
        return response
    }
}
