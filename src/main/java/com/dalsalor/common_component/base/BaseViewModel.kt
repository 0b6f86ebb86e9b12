/*
 * Gives every view model two hot event streams: one for showing or hiding a loading indicator and
 * one for telling the UI that the user was logged out. The UI collects eventsFlow and
 * loginOutEventsFlow, and the suspend helpers emit into them. Both are MutableSharedFlow with no
 * replay, so an event emitted while nobody collects is lost.
 */
package com.dalsalor.common_component.base

import androidx.lifecycle.ViewModel
import com.dalsalor.common.utils.AppParamsUtils
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class BaseViewModel : ViewModel() {

    companion object {
        /**
         * Emits a ShowLoading with an empty message on another view model's stream; it can reach
         * the private _events because a companion object has access to its class's private
         * members.
         */
        suspend fun showLoading(viewModel: BaseViewModel) {
            viewModel._events.emit(UiEvent.ShowLoading())
        }
    }

    private val _events = MutableSharedFlow<UiEvent>()
    /**
     * Exposes the same MutableSharedFlow object rather than a read-only view, so anything holding
     * it can emit too.
     */
    open val eventsFlow = _events

    private val _loginOutEvents = MutableSharedFlow<Any>()
    open val loginOutEventsFlow = _loginOutEvents

    sealed class UiEvent {
        data class ShowLoading(val msg:String = ""): UiEvent()
        object HideLoading: UiEvent()
    }

    suspend fun showLoading(msg: String = "") {
        _events.emit(UiEvent.ShowLoading(msg))
    }

    suspend fun hideLoading(){
        _events.emit(
           UiEvent.HideLoading
        )
    }


    // Code 1001 means the login token has expired
    suspend fun isTokenExpired(code:Int, isNeedToLogin:Boolean): Boolean{
        // loginOut runs for every expired code, whatever isNeedToLogin says. For example, code
        // 1001 with isNeedToLogin false logs out, emits nothing and returns true.
        val isExpired = code == 1001
        if (isExpired){
            AppParamsUtils.loginOut()
        }
        if (isExpired && isNeedToLogin){
            _loginOutEvents.emit(
                Any()
            )
        }
        return isExpired
    }




}
