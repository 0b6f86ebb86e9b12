/*
 * Shows the user's past vouchers in a list. initViews builds the list, routes both pull-to-refresh
 * and the loading view's retry to the view model's getUserVoucherHistory, and then asks for the
 * first load. Three coroutines collect view model flows while the activity is at least STARTED.
 * The loading status switches between the list and the loading view, the refresh signal stops the
 * spinner, and voucher lists go to the adapter.
 */
package com.dalsalor.user_component.ui.activities.user_voucher_history

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common_component.base.BaseActivity
import com.dalsalor.common_component.extension.applyTheme
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.widgets.LoadingView
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.user_component.R
import com.dalsalor.user_component.ui.activities.user_voucher_history.adapter.UserVoucherHistoryAdapter
import user.binding.AbstractVoucherHistoryBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

/**
 * desc   : 用户历史优惠券页面
 */
@Route(path = "/user/my_voucher_history")
class UserVoucherHistoryActivity : BaseActivity<UserVoucherHistoryViewModel, AbstractVoucherHistoryBinding>() {

    /**
     * Built lazily on first use, which is in initViews, so the same adapter instance receives
     * every later submitList call.
     */
    private val mAdapter by lazy { UserVoucherHistoryAdapter() }

    override fun getLayoutId2(): Int = R.layout.activity_user_voucher_history

    override fun getViewModelClass(): KClass<UserVoucherHistoryViewModel> =
        UserVoucherHistoryViewModel::class

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle("历史优惠券")

        dataBinding.apply {
            applyTheme(refreshLayout)

            rvVoucher.apply {
                adapter = mAdapter
                layoutManager = createVerticalLayoutManager()
                addItemDecoration(
                    SpacingItemDecoration(
                        16.dpToPxInt(),
                        16.dpToPxInt(),
                        25.dpToPxInt())
                )
            }
            refreshLayout.setOnRefreshListener { viewModel.getUserVoucherHistory() }
            loadingView.retryAction = { viewModel.getUserVoucherHistory() }
        }
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and begins again each time it
            // returns to STARTED, so views are not updated while hidden.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadingStatusFlow.collectLatest {
                    // The list shows only when the status is HIDE. Any other status hides the list
                    // and leaves the loading view in its place.
                    dataBinding.rvVoucher.isVisible = it == LoadingView.StatusType.HIDE
                    dataBinding.loadingView.setLoadStatusType(it)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.refreshSignalFlow.collectLatest {
                    // The emitted value is ignored. Any signal ends the spinner, so the view model
                    // decides when a refresh is done.
                    dataBinding.refreshLayout.isRefreshing = false
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.voucherHistoryStateFlow.collectLatest {
                    mAdapter.submitList(it)
                }
            }
        }

        // Initial load, through the same call that refresh and retry use.
        viewModel.getUserVoucherHistory()
    }
}
