/*
 * Runs a one-second countdown in the view model scope and publishes each remaining value through a
 * shared flow that observers collect.
 */
package com.dalsalor.user_component.ui.fragment.add_earnings_bank_zfb_status

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AddEarningsBankCardAliPayStatusViewModel : BaseViewModel() {

    private val countDownFlow = MutableSharedFlow<Int>()

    val publicCountDownFlow = countDownFlow

    // Emits the remaining seconds once per second until it reaches zero
    fun startTimeDownTimer(time: Int){
        viewModelScope.launch {
            for (i in 0 until time){
                delay(1000)
                // With time 3 this emits 2, 1, 0, and a time of zero or less emits nothing.
                countDownFlow.emit(time - i - 1)
            }
        }
    }
}
