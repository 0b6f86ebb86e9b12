/*
 * Counts down from 7199 to 0 and emits one value per second on a shared flow with no replay, so
 * only collectors active at each tick receive it.
 */
package com.dalsalor.user_component.ui.fragment.withdraw_add_alipay_account

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * 提现添加支付宝账号页面
 */
class WithdrawAddAliPayViewModel : BaseViewModel() {
    private val totalSeconds = 7200
    private val _countdownFlow = MutableSharedFlow<Int>()
    val countdownFlow = _countdownFlow

    private var timerJob: Job? = null

    // 每秒发送一次剩余秒数
    fun startTimeDownTimer() {
        // One count per ViewModel: a recreated view collects the count already running.
        if (timerJob != null) return
        timerJob = viewModelScope.launch {
            // num runs from 0 to 7199, so the first emission, one second in, is 7199, and the
            // last, after 7200 seconds, is 0.
            for (num in 0 until totalSeconds) {
                delay(1000)
                _countdownFlow.emit(totalSeconds - num - 1)
            }
        }
    }
}
