/*
 * Handles the tap that submits a signing request. It drops repeat taps, either while the previous
 * request is still running or within 800 ms of the last accepted tap. It then reads the bank name,
 * card number and phone from the fragment's binding and launches a coroutine in the fragment's
 * view model scope. That coroutine calls the earnings repository and posts the result to the view
 * model's live data.
 */
package com.dalsalor.user_component.ui.fragment.withdraw_sign

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.common_component.network.repository.EarningsRepository
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WithdrawSignClickListener(
    view: TextView,
    val fragment: WithdrawSignFragment
) : View.OnClickListener {
    val view: View = view

    private var signJob: Job? = null

    @Instrumented
    override fun onClick(v: View) {
        VdsAgent.onClick(this, v)
        // A running job blocks new submissions. Once the job completes or is cancelled, isActive
        // is false and taps are accepted again.
        if (signJob?.isActive == true) return
        val currentTimeMillis = System.currentTimeMillis()
        // 800 毫秒内的重复点击不处理，Checkable 控件除外
        if (currentTimeMillis - view.clickTime > 800L || view is Checkable) {
            // The time is stored before launching. With taps at 1000 ms and 1500 ms, the
            // difference of 500 is not above 800, so the second tap is ignored.
            view.clickTime = currentTimeMillis
            // All form values are read on the calling thread before launch, so the coroutine works
            // on this snapshot.
            val viewModel = fragment.viewModel
            val bankName = fragment.dataBinding.tvBankName.text.toString()
            val bankCardNumber = fragment.dataBinding.bank.text.toString()
            val bankPhone = fragment.dataBinding.phone.text.toString()
            val workerId: Int? = fragment.workersId
            val joinSource = fragment.withdrawEnterType.id
            signJob = viewModel.viewModelScope.launch {
                val result = EarningsRepository.signContractLingGongPlatform(
                    bankName,
                    bankCardNumber,
                    bankPhone,
                    workerId,
                    joinSource
                )
                // postValue delivers the result on the main thread, whichever dispatcher runs the
                // block.
                viewModel.mutableSignResult.postValue(result)
            }
        }
    }
}
