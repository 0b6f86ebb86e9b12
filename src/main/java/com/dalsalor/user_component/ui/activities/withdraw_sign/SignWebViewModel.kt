/*
 * Runs one expiry countdown for the sign web screen and emits true on countDownEventsFlow when the
 * time runs out. The screen passes the remaining time to startCountDown and collects the flow to
 * react to expiry.
 */
package com.dalsalor.user_component.ui.activities.withdraw_sign

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SignWebViewModel : BaseViewModel() {

    //倒计时默认10分钟
    val countDownMillis: Long = 60 * 1000 * 10L

    /**
     * With no replay, an emission made while nothing is collecting is lost.
     */
    private val _countDownEvents: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val countDownEventsFlow: MutableSharedFlow<Boolean> = _countDownEvents

    private var countDownJob: Job? = null

    fun startCountDown(timeDown: Long){
        // One count per ViewModel: a recreated screen collects the count already running.
        if (countDownJob != null) return
        countDownJob = viewModelScope.launch {
            //已过期
            if (timeDown <= 0){
                //过期
                _countDownEvents.emit(true)
                return@launch
            }
            // This delay is cancelled together with viewModelScope when the ViewModel is cleared,
            // so no expiry event fires after that.
            delay(timeDown)
            _countDownEvents.emit(true)
        }
    }
}
