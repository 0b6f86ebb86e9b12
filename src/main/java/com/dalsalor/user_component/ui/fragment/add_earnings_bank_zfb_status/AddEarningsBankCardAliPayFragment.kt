/*
 * Screen for entering a withdrawal account as either a bank card or an Alipay account, chosen by
 * the "withdrawType" argument. initViews attaches the click listeners and collects the view
 * model's bank list while the fragment is STARTED, opening a BankListDialog for each new non-empty
 * list. It then fills the real name and ID number from the cached user info and shows only the
 * rows for the chosen type. A picked bank is shown only as its name in tvBankName.
 */
package com.dalsalor.user_component.ui.fragment.add_earnings_bank_zfb_status

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import user.binding.AddEarningsBankCardAliPayBinding
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.dialog.bank_list.BankListDialog
import com.dalsalor.common_component.extension.getStringResource
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.data_component.data.BankListBean
import com.dalsalor.user_component.R
import com.dalsalor.user_component.enums.WithdrawType
import com.dalsalor.user_component.ui.activities.add_earnings_bank_zfb.AddEarningsAccountViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class AddEarningsBankCardAliPayFragment : BaseFragment<AddEarningsBankCardAliPayViewModel,AddEarningsBankCardAliPayBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val withdrawType: WithdrawType by lazy {
        // With no arguments bundle, null reaches findByType; with a bundle missing the key, getInt
        // yields 0.
        val type = arguments?.getInt("withdrawType")
        WithdrawType.findByType(type)
    }

    /**
     * Kept as a Lazy, so callers read it through .value; it is scoped to the host activity, and
     * first access needs the fragment attached.
     */
    internal val activityViewModel = lazy {
        ViewModelProvider(requireActivity())[AddEarningsAccountViewModel::class.java]
    }


    internal val binding: AddEarningsBankCardAliPayBinding
        get() = dataBinding

    /**
     * Holds the list instance a dialog was last opened for, so a re-emission of the same list
     * opens no second dialog.
     */
    private var shownBankList: List<BankListBean>? = null

    /** The bank picked in the bank list dialog. */
    fun selectBank(bank: BankListBean) {
        // Does the same as the dialog callback in initViews; the bean itself is not kept.
        binding.tvBankName.text = bank.bankName
    }

    override fun getViewModelClass(): KClass<AddEarningsBankCardAliPayViewModel> = AddEarningsBankCardAliPayViewModel::class

    override fun getLayoutId() = R.layout.fragment_add_earnings_bank_card_alipay

    override fun initViews() {
        binding.tvBankName.setOnClickListener(BankSelectClickListener(binding.tvBankName, this))
        binding.tvSubmit.setOnClickListener(SubmitClickListener(binding.tvSubmit, this))

        // 在 STARTED 状态下收集银行列表，非空时弹出选择框
        lifecycleScope.launch {
            // Collection restarts on every return to STARTED, which is why shownBankList is
            // compared by identity below.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bankList.collectLatest {
                    val list = viewModel.bankList.value
                    if (list.isNotEmpty() && list !== shownBankList) {
                        shownBankList = list
                        // Each newly loaded non-empty list opens a new dialog.
                        val dialog = BankListDialog(requireActivity(), list) { bank ->
                            binding.tvBankName.text = bank.bankName
                        }
                        dialog.show()
                    }
                }
            }
        }

        // 获取用户信息
        UserInfoManager.instance.getUserInfo()?.let {
            binding.tvRealName.text = it.realname
            binding.tvIdCard.text = it.idcard
            binding.llSelectBank.visibility = if (withdrawType == WithdrawType.WITHDRAW_TYPE_BANK_CARD) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.llBankCard.visibility = if (withdrawType == WithdrawType.WITHDRAW_TYPE_BANK_CARD) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.llAliPayAccount.visibility = if (withdrawType == WithdrawType.WITHDRAW_TYPE_ZFB) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The label fills the string_account_tip format; for Alipay, "支付宝账户" goes into the
            // text.
            val type = if (withdrawType == WithdrawType.WITHDRAW_TYPE_ZFB) "支付宝账户" else "银行卡"
            val tip = getStringResource(R.string.string_account_tip)

            binding.tvAccountTip.text = String.format(tip,type)

            // Only Alipay changes the hint; bank card keeps the layout's hint.
            if (withdrawType == WithdrawType.WITHDRAW_TYPE_ZFB) {
                binding.etAccount.hint = "请输入支付宝绑定手机号"
            }
        }

    }






}
