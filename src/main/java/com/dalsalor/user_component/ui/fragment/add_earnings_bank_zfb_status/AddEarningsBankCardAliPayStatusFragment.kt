/*
 * Shows the outcome of adding a bank card or Alipay withdrawal account. newInstance packs the
 * status, account type, entry source and optional failure message into arguments, which the lazy
 * properties read back on first use. initViews sets the icon, title and tip text from these
 * values. On success from any source other than the management page, it asks the view model for a
 * 10-second countdown. It collects that flow while the view is started, updating the tip each tick
 * and, at zero, opening the withdraw page and finishing the host activity.
 */
package com.dalsalor.user_component.ui.fragment.add_earnings_bank_zfb_status

import android.os.Bundle
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.user_component.R
import com.dalsalor.user_component.enums.AddAccountSourceType
import com.dalsalor.user_component.enums.BindCardAliPayStatus
import com.dalsalor.user_component.enums.WithdrawType
import user.binding.AbstractBindStatusBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import com.alibaba.android.arouter.launcher.ARouter

class AddEarningsBankCardAliPayStatusFragment : BaseFragment<AddEarningsBankCardAliPayStatusViewModel, AbstractBindStatusBinding>() {

    companion object {

        /**
         * Enums are stored as their int codes under keys that must match the lazy readers below. A
         * null failure message is simply not written, so failedMsg later reads null.
         */
        fun newInstance(
            bindCardAliPayStatus: BindCardAliPayStatus,
            bindType: WithdrawType,
            failedMsg: String?,
            sourceType: AddAccountSourceType,
        ) =
            AddEarningsBankCardAliPayStatusFragment().apply {
                arguments = Bundle().apply {
                    putInt("bind_card_alipay_status", bindCardAliPayStatus.status)
                    putInt("bind_card_type", bindType.type)
                    putInt("bind_source_type", sourceType.type)
                    failedMsg?.let {
                        putString("bind_card_alipay_failed_msg", it)
                    }
                }
            }
    }

    private val withdrawType by lazy {
        // 提现账号类型
        WithdrawType.findByType(arguments?.getInt("bind_card_type"))
    }

    /**
     * 当前绑定的银行卡/支付宝状态
     */
    private val bindCardAliPayStatus by lazy {
        // If the stored value matches no status (including the 0 that getInt returns for a missing
        // key), the page falls back to BIND_SUCCESS.
        val status = arguments?.getInt("bind_card_alipay_status")
        BindCardAliPayStatus.values().find { it.status == status } ?: BindCardAliPayStatus.BIND_SUCCESS
    }

    /**
     * 信息错误拼接显示
     */
    private val failedMsg by lazy {
        arguments?.getString("bind_card_alipay_failed_msg")
    }

    private val sourceType by lazy {
        AddAccountSourceType.findByType(arguments?.getInt("bind_source_type"))
    }

    override fun getViewModelClass(): KClass<AddEarningsBankCardAliPayStatusViewModel> = AddEarningsBankCardAliPayStatusViewModel::class

    override fun getLayoutId(): Int = R.layout.fragment_add_earnings_bank_card_alipay_status

    override fun initViews() {
        // 如果是提现管理页面，不需要自动跳转，即这里无需显示10秒后自动跳转提示语
        if (sourceType == AddAccountSourceType.ADD_MANAGER_PAGE_SOURCE && bindCardAliPayStatus == BindCardAliPayStatus.BIND_SUCCESS) {
            // The tip is hidden only for a successful bind from the management page, since no
            // countdown runs there. On failure the tip stays visible to show the error.
            dataBinding.tvBindTips.isGone = true
        }
        dataBinding.ivBindStatus.setImageResource(bindCardAliPayStatus.imageRes)
        val bindTitle =
            if (withdrawType == WithdrawType.WITHDRAW_TYPE_ZFB) {
                // Alipay gets the extra suffix, giving titles such as "添加" + typeName + "账号成功".
                // Other types use typeName alone.
                withdrawType.typeName + "账号"
            } else {
                withdrawType.typeName
            }
        val bindStatusStr = if (bindCardAliPayStatus == BindCardAliPayStatus.BIND_SUCCESS) "添加${bindTitle}成功" else "添加${bindTitle}失败"
        dataBinding.tvBindStatus.text = bindStatusStr
        if (bindCardAliPayStatus == BindCardAliPayStatus.BIND_SUCCESS) {
            // 绑定成功
            if (sourceType != AddAccountSourceType.ADD_MANAGER_PAGE_SOURCE) {
                // 非提现管理页面进入时，倒计时结束后自动跳转到收益提现页面
                getViewModel().startTimeDownTimer(10)
            }
        } else {
            // A caller-supplied failure message takes precedence. Otherwise a generic message is
            // chosen by account type.
            failedMsg?.let {
                dataBinding.tvBindTips.text = it
            } ?: run {
                val errorText =
                    if (withdrawType == WithdrawType.WITHDRAW_TYPE_ZFB) {
                        "所填写的支付宝账号或绑定手机号信息错误，请核对信息后重试"
                    } else {
                        "所填写的银行信息错误，请核对信息后重试"
                    }
                dataBinding.tvBindTips.text = errorText
            }
        }

        dataBinding.btnBindStatus.apply {
            setOnClickListener(CloseClickListener(this@apply, this@AddEarningsBankCardAliPayStatusFragment))
        }
        // 倒计时归零时跳转至提现申请页面，否则显示剩余秒数
        val countDownFlow = getViewModel().publicCountDownFlow
        val owner = viewLifecycleOwner
        // Collection is tied to the view lifecycle. repeatOnLifecycle cancels it on stop and
        // restarts it on each return to STARTED. collectLatest drops work for an older value when
        // a newer one arrives.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                countDownFlow.collectLatest { time ->
                    if (time == 0) {
                        val mContext = requireActivity()
                        ARouter.getInstance().build("/earnings/withdraw_earnings")
                            .navigation(mContext)

                        // Finishing after navigating removes this page, so pressing back from the
                        // withdraw page does not return to it.
                        requireActivity().finish()

                    } else {
                        // Any nonzero value replaces the tip text. For example, 7 shows
                        // "7秒后将跳转至提现申请页面".
                        val msg = String.format(
                            "%d秒后将跳转至提现申请页面",
                            time
                        )
                        dataBinding.tvBindTips.text = msg
                    }
                }
            }
        }
    }

}
