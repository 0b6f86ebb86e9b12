/*
 * Lists the payout accounts of one withdraw type in a paged, refreshable list, with a tap target
 * that opens the add-account screen and a confirmation dialog before any delete. The type is read
 * once from the fragment arguments and shared by the adapter, the ViewModel and the add-account
 * navigation. The ViewModel's account list flow is collected into the adapter while the fragment
 * is started, and confirmed deletes go back to the ViewModel.
 */
package com.dalsalor.user_component.ui.fragment.pay_account_bank

import android.widget.Checkable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.dialog.TwoOptionsTipDialog
import com.dalsalor.common_component.extension.applyTheme
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.getStringResource
import com.dalsalor.common_component.utils.paging.addLoadMore
import com.dalsalor.common_component.utils.paging.bindStateToView
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.data_component.data.ContractAccountBean
import com.dalsalor.user_component.R
import com.dalsalor.user_component.enums.AddAccountSourceType
import com.dalsalor.user_component.enums.WithdrawType
import app.navigation.openAddAccount
import app.withdraw.account.WithdrawAccountAdapter
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import user.binding.ListWithTitleBaseBinding

class PayAccountBankFragment : BaseFragment<PayAccountBankViewModel, ListWithTitleBaseBinding>() {

    /**
     * A missing bundle gives null and a missing key gives 0; either value is handed to findByType
     * as is.
     */
    private val withdrawType by lazy {
        WithdrawType.findByType(arguments?.getInt("withdrawType"))
    }

    /**
     * Lazy, so it is built after the arguments can be read; each row's delete action calls
     * onDeleteAccount.
     */
    private val recordAdapter by lazy {
        WithdrawAccountAdapter(withdrawType, ::onDeleteAccount)
    }

    override fun getLayoutId(): Int = R.layout.fragment_account_bank

    override fun getViewModelClass(): KClass<PayAccountBankViewModel> {
        return PayAccountBankViewModel::class
    }

    override fun initViews() {
        // The when is used as a value, so it must cover every WithdrawType; adding an enum value
        // stops this from compiling until a label is given.
        dataBinding.emptyText.text = when(withdrawType) {
            WithdrawType.WITHDRAW_TYPE_BANK_CARD -> "添加银行卡"
            WithdrawType.WITHDRAW_TYPE_ZFB -> "添加支付宝账号"
        }
        val addAccountView = dataBinding.emptyText
        addAccountView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 800 ms
            if (currentTimeMillis - addAccountView.clickTime > 800L || addAccountView is Checkable) {
                // Example: a tap at 1000 stores 1000, a tap at 1500 is ignored (500 ms), and a tap
                // at 1900 opens the screen again (900 ms).
                addAccountView.clickTime = currentTimeMillis
                openAddAccount(requireActivity(), withdrawType.type, AddAccountSourceType.ADD_MANAGER_PAGE_SOURCE.type)
            }
        }

        dataBinding.refreshLayout.applyTheme()
        recordAdapter.bindStateToView(dataBinding.recyclerView, dataBinding.loadingView, dataBinding.refreshLayout)

        dataBinding.recyclerView.layoutManager = dataBinding.recyclerView.createVerticalLayoutManager()
        // The list shows the adapter returned by addLoadMore, not recordAdapter itself.
        dataBinding.recyclerView.adapter = recordAdapter.addLoadMore()

        dataBinding.recyclerView.addItemDecoration(SpacingItemDecoration(12.dpToPxInt(), 16.dpToPxInt(), 16.dpToPxInt()))

        // The ViewModel gets the type before its list flow is read below.
        viewModel.withdrawType = withdrawType

        val flow = viewModel.contractAccountListFlow

        lifecycleScope.launch {
            // Collection runs only while started and is cancelled on stop; collectLatest drops an
            // unfinished submitData when newer data arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collectLatest {
                    recordAdapter.submitData(it)
                }
            }
        }

    }

    /**
     * The dialog's noun follows the withdraw type; only a confirm (true) deletes, and cancel does
     * nothing.
     */
    private fun onDeleteAccount(contractAccountBean: ContractAccountBean) {
        TwoOptionsTipDialog(requireActivity(), "确认删除",
            String.format("确认删除此%s？", when(withdrawType) {
                WithdrawType.WITHDRAW_TYPE_BANK_CARD -> "银行卡"
                WithdrawType.WITHDRAW_TYPE_ZFB -> "账号"
            }), getStringResource(com.dalsalor.common_component.R.string.cancel),
            getStringResource(com.dalsalor.common_component.R.string.confirm)) {
            if (it) {
                viewModel.deleteContractAccount(contractAccountBean)
            }
        }.show()
    }
}
