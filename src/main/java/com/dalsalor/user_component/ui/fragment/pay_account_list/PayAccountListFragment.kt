/*
 * Shows the bound payment accounts of one type in a paged list, with pull-to-refresh, a load-more
 * footer, an empty view and an unbind dialog. The account type is read from the arguments and
 * handed to the view model in initViews. PagingData from the view model's payAccountFlow feeds the
 * adapter. An item's unbind action opens a dialog, whose confirmation calls
 * viewModel.unbindAccount. Any event later emitted by viewModel.events dismisses that dialog.
 */
package com.dalsalor.user_component.ui.fragment.pay_account_list

import android.os.Build
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.extension.applyTheme
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.utils.paging.addLoadMore
import com.dalsalor.common_component.utils.paging.bindStateToView
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.data_component.data.PayAccountBoundBean
import com.dalsalor.data_component.enums.PayAccountType
import com.dalsalor.user_component.R
import com.dalsalor.user_component.ui.fragment.pay_account_list.adapter.PayAccountListAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import user.binding.AccountBaseBinding
import app.popup.PayAccountUnbindDialog

class PayAccountListFragment :
    BaseFragment<PayAccountListFragmentViewModel, AccountBaseBinding>() {
    /** 账户类型，未传时默认为微信 */
    val payAccountType: PayAccountType by lazy {
        // The suppression covers the deprecated untyped getSerializable overload used below API
        // 33.
        val argumentType = @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("type", PayAccountType::class.java)
        } else {
            arguments?.getSerializable("type") as PayAccountType?
        }
        // Missing arguments, or a missing "type" key, fall back to WECHAT.
        return@lazy argumentType ?: PayAccountType.WECHAT
    }

    /**
     * Keeps the dialog currently shown, so the events collector and the next unbind can dismiss
     * it.
     */
    private var dialog: PayAccountUnbindDialog? = null

    /**
     * The adapter calls unbindAccount with the tapped item's bean.
     */
    private val accountAdapter by lazy { PayAccountListAdapter(::unbindAccount) }

    /**
     * The same 16dp value, converted to pixels, is passed as all three spacing arguments.
     */
    private val itemDecoration = dpToPxInt(16).let {
        SpacingItemDecoration(it, it, it)
    }

    override fun getViewModelClass() = PayAccountListFragmentViewModel::class

    override fun getLayoutId() = R.layout.fragment_pay_account_list

    override fun initViews() {
        // This is assigned before payAccountFlow is observed further down.
        viewModel.payAccountType = payAccountType
        dataBinding.run {
            refreshLayout.apply {
                applyTheme()
                val adapter = accountAdapter
                // The lambda hides every state of loadingView and returns true.
                adapter.bindStateToView(recyclerView = rvAccountList, loadingView = loadingView, refreshLayout = this) {
                    loadingView.hideAll()
                    true
                }
            }
            rvAccountList.apply {
                layoutManager = createVerticalLayoutManager()
                this.adapter = accountAdapter.addLoadMore()
                addItemDecoration(itemDecoration)
            }
            accountAdapter.addLoadStateListener {
                // The empty view is updated only after a refresh finishes without error, so a
                // failed refresh leaves it as it was.
                if (it.refresh is LoadState.NotLoading) {
                    llEmpty.isVisible = accountAdapter.itemCount == 0
                }
            }
            llClick.setOnClickListener(PayAccountBindClickListener(llClick,this@PayAccountListFragment))
            llTap.setOnClickListener(PayAccountBindTapListener(llTap,this@PayAccountListFragment))
        }

        viewModel.payAccountFlow.observe(this, {
            accountAdapter.submitData(lifecycle, it)
        })

        // 解绑完成后关闭弹窗
        lifecycleScope.launch {
            // Events are collected only while the fragment is at least STARTED. Each event
            // dismisses the dialog, whatever its content.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collectLatest {
                    dialog?.dismiss()
                }
            }
        }
    }

    /**
     * 解绑账户
     */
    private fun unbindAccount(payAccountBoundBean: PayAccountBoundBean) {
        // Dismissing the old dialog first means that replacing the reference never leaves an
        // untracked dialog on screen.
        dialog?.dismiss()
        // Confirming the dialog does not close it here; it stays open until the view model emits
        // an event.
        dialog = PayAccountUnbindDialog(attachActivity,payAccountBoundBean){ accountId, unbindReason ->
            viewModel.unbindAccount(
                accountId = accountId,
                remark = unbindReason
            )
        }
        dialog?.show()
    }
}
