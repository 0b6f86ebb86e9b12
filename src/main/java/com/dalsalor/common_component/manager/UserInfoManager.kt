/*
 * Keeps the current user in a StateFlow, saved as JSON under "login_data" in preferences and read
 * back in init. updateUserInfo is the single write path: it merges the older credentials into the
 * new user, publishes the result, emits a login-state change on loginEventFlow, and writes the
 * preferences. syncUserInfo loads the user again from UserRepository on IO and passes the result
 * through updateUserInfo. InstanceHolder.instance, Holder.INSTANCE, Holder.instance and the
 * companion instance all return the same object.
 */
package com.dalsalor.common_component.manager

import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.GsonUtils
import com.dalsalor.common.utils.PreferencesUtils
import com.dalsalor.common.utils.coroutine.SupervisorScope
import com.dalsalor.common_component.network.repository.UserRepository
import com.dalsalor.data_component.data.UserInfoBean
import com.dalsalor.data_component.data.UserInfoModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class UserInfoManager {

    object InstanceHolder {
        @JvmField
        val instance = UserInfoManager()
    }

    /** The shared instance, also for callers that reach it as Holder.INSTANCE / Holder.instance. */
    class Holder {
        companion object {
            @JvmField
            val INSTANCE: UserInfoManager = InstanceHolder.instance

            @JvmStatic
            val instance: UserInfoManager get() = INSTANCE
        }
    }

    companion object {
        /** The shared instance. */
        @JvmStatic
        val instance: UserInfoManager get() = InstanceHolder.instance
    }

    private val userInfoState = MutableStateFlow<UserInfoBean?>(null)
    val userInfoFlow: StateFlow<UserInfoBean?> = userInfoState

    /**
     * Has no replay, so a login change emitted while nothing collects is dropped.
     */
    private val loginEvents = MutableSharedFlow<Boolean>()
    val loginEventFlow: SharedFlow<Boolean> = loginEvents

    /**
     * Holds the running sync so that a new sync or a logout can cancel it.
     */
    private var syncJob: Job? = null

    /**
     * Runs when InstanceHolder is first used. The restore goes through updateUserInfo, so a saved
     * user with a token also emits true on loginEventFlow and is written back to preferences.
     */
    init {
        val str =
            PreferencesUtils.getString(AppParamsUtils.getApplication(), "login_data")
        str?.let {
            val userInfoBean = GsonUtils.fromJson(it, UserInfoBean::class.java)
            userInfoBean?.let { info ->
                updateUserInfo(info)
            }
        }
    }

    fun getUserInfo(): UserInfoBean? {
        return userInfoFlow.value
    }

    fun isLoggedIn(): Boolean {
        return getUserInfo()?.token?.isNotEmpty() == true
    }

    /**
     * The callback runs on the IO coroutine after the request, or at once on the caller's thread
     * if there is no logged-in user with an id.
     */
    fun syncUserInfo(callback: ((UserInfoModel?) -> Unit)?) {
        val id = getUserInfo()?.id
        if (isLoggedIn() && id != null) {
            // Only the latest sync may write; the isActive check below stops a cancelled job from
            // overwriting newer state.
            syncJob?.cancel()
            syncJob = SupervisorScope.io.launch {
                val model = UserRepository.instance.getUserInfo(id) as? UserInfoModel

                if (isActive && model?.isSuccess == true && model.data != null) {
                    updateUserInfo(model.data)
                }
                // Runs even when the model is null or unsuccessful, so callers must check it.
                callback?.invoke(model)
            }
        } else {
            callback?.invoke(null)
        }
    }


    fun updateUserInfo(userInfoBean: UserInfoBean?) {
        // A null user means logout. Cancelling the sync keeps an in-flight request from bringing
        // the user back afterwards.
        if (userInfoBean == null) {
            syncJob?.cancel()
        }
        val olderUser = getUserInfo()
        if (olderUser != null && userInfoBean != null) {
            // The older non-empty phone, token and sdkToken win; the new values only fill fields
            // that were empty. Old token "a" and new "b" keeps "a"; old "" and new "b" gives "b".
            userInfoBean.phone = when {
                olderUser.phone.isEmpty() -> userInfoBean.phone
                else -> olderUser.phone
            }
            userInfoBean.token = when {
                olderUser.token.isEmpty() -> userInfoBean.token
                else -> olderUser.token
            }
            userInfoBean.sdkToken = when {
                olderUser.sdkToken.isEmpty() -> userInfoBean.sdkToken
                else -> olderUser.sdkToken
            }
        }
        // The login state is compared before and after the write. Going from a token to a null
        // user emits false; a first user with a token emits true.
        val isLoggedInBefore = isLoggedIn()
        userInfoState.value = userInfoBean
        if (isLoggedInBefore != isLoggedIn()) {
            SupervisorScope.main.launch {
                loginEvents.emit(isLoggedIn())
            }
        }
        // A null user is stored as an empty string, which replaces the saved login.
        val content = userInfoBean?.let { GsonUtils.toJson(it) }
        PreferencesUtils.putString(
            AppParamsUtils.getApplication(),
            "login_data",
            content ?: ""
        )
    }
}
