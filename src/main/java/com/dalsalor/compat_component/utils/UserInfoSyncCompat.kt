package com.dalsalor.compat_component.utils

import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * The user-info sync of the newer code (UserInfoManager) for the older Rx screens: the server's
 * answer is handed on as a UserInfoResult (the same JSON read into the older type). Without a
 * logged-in user the answer is code 1001 (not logged in); a failed request gives an error.
 */
object UserInfoSyncCompat {

    private const val NOT_LOGGED_IN = "{\"code\":1001,\"message\":\"请先登录\"}"

    @JvmStatic
    fun syncUserInfo(): Observable<UserInfoResult> = Observable.create { syncUserInfo(it) }

    @JvmStatic
    fun sync(): Observable<UserInfoResult> = syncUserInfo()

    @JvmStatic
    fun getUserInfo(): Observable<UserInfoResult> = syncUserInfo()

    @JvmStatic
    fun syncUserInfo(emitter: ObservableEmitter<UserInfoResult>) {
        UserInfoManager.instance.syncUserInfo { model ->
            if (emitter.isDisposed) return@syncUserInfo
            val gson = Gson()
            val json = if (model == null) NOT_LOGGED_IN else gson.toJson(model)
            val result = try {
                gson.fromJson(json, UserInfoResult::class.java)
            } catch (e: RuntimeException) {
                null
            }
            if (result == null) {
                emitter.onError(IllegalStateException("用户信息获取失败"))
            } else {
                emitter.onNext(result)
                emitter.onComplete()
            }
        }
    }
}
