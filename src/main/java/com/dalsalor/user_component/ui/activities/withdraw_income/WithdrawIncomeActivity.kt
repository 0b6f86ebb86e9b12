/*
 * Runs a withdrawal form: it wires click listeners onto the bound views, then collects four
 * view-model flows while the activity is at least STARTED and reloads bound accounts on every
 * RESUMED. Account results either open a bottom picker or, when no picker is asked for, fill an
 * empty account button with the first account; both paths go through applySelectedAccount. The
 * public withdrawType and selectedAccount are read and changed by WithdrawTypeSelectedHandler and
 * the dialogs, and the error dialog's retry reads them back to resubmit.
 */
package com.dalsalor.user_component.ui.activities.withdraw_income

import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common_component.base.BaseActivity
import com.dalsalor.common_component.dialog.KnowDialog
import com.dalsalor.common_component.dialog.selected.BottomOptionsSelectedDialog
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.getStringResource
import com.dalsalor.common_component.extension.toDoubleDisplay
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.compat_component.mvp.ui.dialog.SwitchingClickListener
import com.dalsalor.data_component.data.BindContractAccount
import com.dalsalor.user_component.R
import com.dalsalor.user_component.enums.WithdrawType
import com.dalsalor.user_component.enums.WithdrawType.WITHDRAW_TYPE_BANK_CARD
import com.dalsalor.user_component.enums.WithdrawType.WITHDRAW_TYPE_ZFB
import app.voucher.DispatchClickListener
import filter.MoneyInputFilter
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import adapter.WithdrawTipAdapter
import dialog.ErrorDialog
import user.binding.AbstractWithdrawFormBinding

/**
 * ARouter registers the activity under this path, so build with the same string opens it.
 */
@Route(path = "/earnings/withdraw_earnings")
class WithdrawIncomeActivity :
    BaseActivity<WithdrawIncomeViewModel, AbstractWithdrawFormBinding>() {

    /**
     * Set only by applySelectedAccount and null until an account is picked or auto-filled; while
     * it is null the error dialog's retry sends nothing.
     */
    var selectedAccount: BindContractAccount? = null

    /**
     * Starts as bank card; it decides the account query, the picker title and row text, and how
     * the chosen account is displayed.
     */
    var withdrawType: WithdrawType = WITHDRAW_TYPE_BANK_CARD

    override fun getLayoutId2(): Int = R.layout.activity_withdraw_income

    override fun getViewModelClass(): KClass<WithdrawIncomeViewModel> = WithdrawIncomeViewModel::class

    override fun initViews(savedInstanceState: Bundle?) {

        dataBinding.ivIcon.setOnClickListener(SwitchingClickListener(15, this))

        dataBinding.tvLabel.setOnClickListener(DispatchClickListener(11, this))

        dataBinding.llSecond.setOnClickListener(WithdrawTypeClickListener(dataBinding.llSecond, this))

        dataBinding.tvButton.setOnClickListener(
            BindAccountClickListener(
                dataBinding.tvButton,
                this
            )
        )

        dataBinding.tvTitle.setOnClickListener(AddAccountClickListener(dataBinding.tvTitle, this))

        dataBinding.tvTips.setOnClickListener(WithdrawSubmitClickListener(dataBinding.tvTips, this))

        // 监听绑定账户状态
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bindAccountState.collect {
                    // The pair's first flag chooses an explicit picker request over a silent load,
                    // and the second part is the account list. Example: (false, [a, b]) with an
                    // empty button applies a, while (false, []) does nothing.
                    if (it.first) {
                        BottomOptionsSelectedDialog(
                            context = this@WithdrawIncomeActivity,
                            dataList = it.second,
                            title = String.format("选择到账%s", withdrawType.typeName),
                            itemShow = { account ->
                                if (withdrawType == WITHDRAW_TYPE_ZFB) {
                                    account.recipientAccount
                                } else {
                                    "${account.recipientAccount}  ${account.recipientName}"
                                }
                            },
                            onSelected = { account -> applySelectedAccount(account) },
                            height = dpToPxInt(222)
                        ).show()
                    } else if (it.second.isNotEmpty() && dataBinding.tvButton.text.toString().isEmpty()) {
                        applySelectedAccount(it.second[0])
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.withdrawSuccessState.collect {

                    // The button callback refreshes user info, opens the record list route and
                    // finishes this screen, so going back does not return to the submitted form.
                    KnowDialog(
                        context = this@WithdrawIncomeActivity,
                        title = "提现结果",
                        content = "提现申请已提交，请等待审核结果",
                        buttonText = "确定",
                        gravity = Gravity.CENTER
                    ) {

                        UserInfoManager.instance.syncUserInfo(null)
                        ARouter.getInstance().build("/earnings/record_list")
                            .navigation(this@WithdrawIncomeActivity)
                        finish()
                    }.show()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.withdrawDesState.collect {
                    // An empty list leaves llFirst at its layout visibility.
                    if (it.isNotEmpty()) {
                        dataBinding.llFirst.visibility = View.VISIBLE
                        val adapter = WithdrawTipAdapter()
                        dataBinding.recyclerView.apply {
                            layoutManager = createVerticalLayoutManager()
                            this.adapter = adapter
                            addItemDecoration(SpacingItemDecoration(dpToPxInt(5), dpToPxInt(5)))
                        }

                        adapter.submitList(it)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.withdrawErrorState.collect {
                    ErrorDialog(
                        context = this@WithdrawIncomeActivity,
                        content = it
                    ) {
                        // Retries with againCommit = true, reading the current input. It returns without
                        // a request if the amount does not parse as a number, no account is
                        // selected, or the account has no recipientAccount.
                        val toDoubleOrNull = dataBinding.etInput.text.toString().toDoubleOrNull()
                        toDoubleOrNull ?: return@ErrorDialog
                        val amount = toDoubleOrNull
                        val selectedAccount = selectedAccount ?: return@ErrorDialog
                        // The etAccount text is sent as the pay password.
                        val account = dataBinding.etAccount.text.toString()
                        val bindContractId = selectedAccount.recipientAccount ?: return@ErrorDialog
                        viewModel.withdrawEarnings(
                            money = amount,
                            payPassword = account,
                            recipientAccount = bindContractId,
                            payType = withdrawType,
                            againCommit = true
                        )
                    }.show()
                }
            }
        }

        lifecycleScope.launch {
            // This block restarts on every resume, so returning from another screen queries
            // accounts again with the picker flag false, which lets the auto-fill branch run.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {

                viewModel.getBindContractAccount(false, withdrawType = withdrawType)
            }
        }

        // Requested once per creation; the result arrives through withdrawDesState.
        viewModel.getWithdrawDes()

        // The balance, the money input filter and the first type labels are set only when user
        // info exists; without it the input has no filter and the hints keep their layout text.
        UserInfoManager.instance.getUserInfo()?.let {
            dataBinding.tvAction.text = it.gainIncome.toDoubleDisplay()

            dataBinding.etInput.filters = arrayOf<InputFilter>(MoneyInputFilter())

            // Passes the current type only to fill the labels; this call does not load accounts.
            switchWithdrawType(withdrawType)
        }
    }

    private fun applySelectedAccount(account: BindContractAccount) {
        selectedAccount = account
        // Example: for a bank card with recipientName "Holder" and account "6222001234", the
        // button shows "Holder(1234)".
        dataBinding.tvButton.text = if (withdrawType == WITHDRAW_TYPE_ZFB) {
            account.recipientAccount
        } else {
            // Bank cards show the holder name, then the last four characters of the account in
            // parentheses; Alipay shows the raw account.
            account.recipientName + "(" + account.recipientAccount.takeLast(4) + ")"
        }
    }

    /**
     * Changes only the field and the hint texts; WithdrawTypeSelectedHandler also relabels the
     * titles, clears the shown account and reloads accounts. selectedAccount is not reset here.
     */
    fun switchWithdrawType(withdrawType: WithdrawType) {
        this.withdrawType = withdrawType

        dataBinding.tvHint.text = String.format("提现到" + withdrawType.typeName)
        dataBinding.tvButton.hint = if (this.withdrawType == WITHDRAW_TYPE_ZFB) {
            getStringResource(R.string.no_alipay_account)
        } else {
            getStringResource(R.string.no_bank_card)
        }
    }
}
