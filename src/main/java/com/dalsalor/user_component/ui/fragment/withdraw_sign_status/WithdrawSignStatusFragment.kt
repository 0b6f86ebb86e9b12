/*
 * Shows a signing status page built from the status and hide flag that newInstance puts into the
 * arguments. initViews reads them lazily, shows or hides the sign group, and sizes the icon at 84
 * dp when not signed and 48 dp otherwise. It then fills the icon and texts from the status and
 * attaches DispatchClickListener to the button.
 */
package com.dalsalor.user_component.ui.fragment.withdraw_sign_status

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import user.binding.WithdrawSignBaseBinding
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.user_component.R
import com.dalsalor.user_component.enums.SignResultStatus
import com.dalsalor.user_component.ui.activities.withdraw_sign.WithdrawSignViewModel
import com.growingio.android.sdk.autoburry.VdsAgent
import app.voucher.DispatchClickListener
import kotlin.reflect.KClass

/**
 * [提现-签约状态显示页面]
 */
class WithdrawSignStatusFragment :
    BaseFragment<WithdrawSignStatusViewModel, WithdrawSignBaseBinding>() {

    /**
     * Evaluated on first access, after the arguments are set. A missing key falls back to
     * NOT_SIGN_IN's status, and missing arguments pass null to findByStatus.
     */
    private val signResultStatusLazy = lazy {
        SignResultStatus.findByStatus(
            arguments?.getInt(EXTRA_SIGN_STATUS, SignResultStatus.NOT_SIGN_IN.status)
        )
    }

    private val hideTipsActionLazy = lazy {
        // A missing bundle or a missing key both yield false, so the sign group is shown by
        // default.
        arguments?.getBoolean(EXTRA_HIDE_TIPS_ACTION_BUTTON, false) ?: false
    }

    /**
     * Scoped to the host activity. requireActivity throws if this is first read while the fragment
     * is detached.
     */
    val activityWithdrawViewModelLazy = lazy {
        ViewModelProvider(requireActivity()).get(WithdrawSignViewModel::class.java)
    }

    val signResultStatus: SignResultStatus get() = signResultStatusLazy.value

    override fun getLayoutId(): Int = R.layout.fragment_withdraw_sign_status

    override fun getViewModelClass(): KClass<WithdrawSignStatusViewModel> =
        WithdrawSignStatusViewModel::class

    override fun initViews() {
        dataBinding.signGroup.isVisible = !hideTipsActionLazy.value
        // Passes the visibility just set to VdsAgent.
        VdsAgent.onSetViewVisibility(
            dataBinding.signGroup,
            dataBinding.signGroup.visibility
        )
        // The params are reassigned after being changed in place, so the view requests a new
        // layout. For example, 84 becomes its pixel value through dpToPxInt.
        dataBinding.signIcon.layoutParams = dataBinding.signIcon.layoutParams.apply {
            val size = (if (signResultStatus == SignResultStatus.NOT_SIGN_IN) {
                84
            } else {
                48
            }).dpToPxInt()
            width = size
            height = size
        }
        dataBinding.signIcon.setImageResource(signResultStatus.imageRes)
        dataBinding.signText.text = signResultStatus.statusDes
        dataBinding.signTipsText.text = signResultStatus.tip
        dataBinding.withdrawButton.text = signResultStatus.commitDes

        dataBinding.withdrawButton.setOnClickListener(DispatchClickListener(15, this))
    }

    companion object WithdrawSignStatusFactory {
        private const val EXTRA_SIGN_STATUS = "sign_status"
        private const val EXTRA_HIDE_TIPS_ACTION_BUTTON = "hide_tips_action_button"

        fun newInstance(
            signResultStatus: SignResultStatus,
            hideTipsActionButton: Boolean?
        ): WithdrawSignStatusFragment {
            return WithdrawSignStatusFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_SIGN_STATUS, signResultStatus.status)
                    // When the argument is null the key is left out, and the reader then falls
                    // back to false.
                    if (hideTipsActionButton != null) {
                        putBoolean(EXTRA_HIDE_TIPS_ACTION_BUTTON, hideTipsActionButton)
                    }
                }
            }
        }
    }
}
