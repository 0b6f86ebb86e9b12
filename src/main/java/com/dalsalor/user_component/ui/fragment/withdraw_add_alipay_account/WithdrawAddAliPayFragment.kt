/*
 * Shows a QR code of the account bean's url and a countdown of remaining validity, and finishes
 * the host activity when the count reaches zero. initViews draws the code, starts collecting the
 * ViewModel's flow, then starts the ViewModel's timer.
 */
package com.dalsalor.user_component.ui.fragment.withdraw_add_alipay_account

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import user.binding.ImageTextBaseBinding
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.utils.QrCodeUtils
import com.dalsalor.data_component.data.AddWithdrawAccountBean
import com.dalsalor.user_component.R
import io.nayuki.qrcodegen.QrCode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

/**
 * 提现添加支付宝账号页面
 */
class WithdrawAddAliPayFragment: BaseFragment<WithdrawAddAliPayViewModel, ImageTextBaseBinding>() {
    /**
     * With no arguments or no "ali_pay_bean" entry, a default bean is used, so this value is never
     * null.
     */
    private val aliPayBean: AddWithdrawAccountBean by lazy {
        arguments?.let {
            // The class-typed getParcelable overload exists only from API 33.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("ali_pay_bean", AddWithdrawAccountBean::class.java)
            }else {
                it.getParcelable("ali_pay_bean")
            }
        }?: AddWithdrawAccountBean()
    }

    private val binding: ImageTextBaseBinding
        get() = dataBinding

    override fun getViewModelClass(): KClass<WithdrawAddAliPayViewModel> = WithdrawAddAliPayViewModel::class

    override fun getLayoutId() = R.layout.fragment_withdraw_add_alipay

    override fun initViews() {
        //二维码信息
        val qrCodeBitmap = QrCodeUtils.createQrBitmap(QrCode.encodeText(aliPayBean.url, QrCode.Ecc.LOW))
        qrCodeBitmap?.let {
            binding.iconImage.setImageBitmap(it)
        }

        //2小时倒计时
        val countdownFlow = viewModel.countdownFlow
        // Collection runs only while the view is at least STARTED; values emitted while it is
        // stopped are lost, so the title catches up on the next tick.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                countdownFlow.collectLatest {
                    binding.titleText.text = String.format("剩余有效期：%ds", it)
                    // Zero is the last value the ViewModel emits.
                    if (it == DEFAULT_VALUE) {
                        requireActivity().finish()
                    }
                }
            }
        }
        // The first value arrives one second after this call.
        viewModel.startTimeDownTimer()
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
