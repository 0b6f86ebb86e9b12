/*
 * Adds authentication headers to each request passing through this OkHttp chain: the current
 * user's token when there is one, a sign computed natively from the Unix time in seconds, that
 * timestamp, and a fixed signType. Exceptions while signing are printed and swallowed, so the
 * request still goes ahead without a sign header.
 */
package app.network

import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.Esswww
import com.dalsalor.common_component.manager.UserInfoManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 签名拦截器
 *
 */
class SignInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newBuilder = request.newBuilder()
        
        // 统一添加 header: token
        val token = UserInfoManager.instance.getUserInfo()?.token ?: ""
        if (token.isNotEmpty()) {
             newBuilder.addHeader("token", token)
        }

        val timestamp = (System.currentTimeMillis() / 1000).toString()
        
        var sign: String? = null
        try {
             // 通过 JNI 对时间戳签名，如果失败或为空则不添加 sign
             sign = Esswww.stringFromJNI(AppParamsUtils.getApplication(), timestamp)
        } catch (e: Exception) {
             e.printStackTrace()
        }
        
        if (!sign.isNullOrEmpty()) {
             newBuilder.addHeader("sign", sign)
        }
        // Sent whether or not signing succeeded.
        newBuilder.addHeader("timestamp", timestamp)
        newBuilder.addHeader("signType", "R2")
        
        return chain.proceed(newBuilder.build())
    }
}
