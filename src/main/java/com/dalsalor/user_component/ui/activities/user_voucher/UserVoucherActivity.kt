/*
 * Shows the user's voucher list in a RecyclerView with pull-to-refresh and a loading/retry view,
 * all driven by UserVoucherViewModel. The view model's flows feed the screen: refresh events stop
 * the spinner, loading status toggles the list, the list flow feeds the adapter, and recharge
 * events open the recharge route. Each flow is collected only while the activity is at least
 * STARTED. Reloads come from retry, pull-to-refresh, each resume, and once at the end of
 * initViews.
 */
package com.dalsalor.user_component.ui.activities.user_voucher

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common_component.base.BaseActivity
import com.dalsalor.common_component.extension.applyTheme
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.widgets.LoadingView
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.data_component.bean.RechargeParams
import com.dalsalor.user_component.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import app.voucher.adapter.UserVoucherAdapter
import user.binding.VoucherListBinding

@Route(path = "/user/my_voucher")
class UserVoucherActivity : BaseActivity<UserVoucherViewModel, VoucherListBinding>() {

    /**
     * Lazy, so the adapter is built on first use inside initViews, once viewModel is available;
     * the adapter receives the view model itself.
     */
    private val mAdapter by lazy { UserVoucherAdapter(viewModel) }

    override fun getLayoutId() = R.layout.activity_user_voucher

    override fun initViews(bundle: Bundle?) {
        setTitle("优惠券")

        applyTheme(dataBinding.refreshLayout)

        with(dataBinding) {
            recyclerView.let {
                it.adapter = mAdapter
                it.layoutManager = it.createVerticalLayoutManager()
                it.addItemDecoration(
                    SpacingItemDecoration(
                        16.dpToPxInt(),
                        16.dpToPxInt(),
                        25.dpToPxInt(),
                    )
                )
            }

            loadingView.apply {
                // Retry and pull-to-refresh share the same reload call, so both go through the
                // same flows below.
                retryAction = {
                    viewModel.getVoucherList()
                }
            }
            refreshLayout.setOnRefreshListener {
                viewModel.getVoucherList()
            }
            emptyText.setOnClickListener(MyVoucherHistoryClickListener(emptyText, this@UserVoucherActivity))
        }

        // Reload the list every time the page comes back to the foreground
        lifecycleScope.launch {
            // This also fires on the first resume, so on first display it runs alongside the call
            // at the end of initViews.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.getVoucherList()
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted value is ignored; any refresh event simply ends the pull-to-refresh
                // spinner.
                viewModel.refreshEventsFlow.collectLatest {
                    dataBinding.refreshLayout.isRefreshing = false
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadingStatusFlow.collectLatest {
                    // The list is visible only for HIDE; for every other status it is hidden and
                    // the loading view takes over.
                    dataBinding.recyclerView.isVisible = it == LoadingView.StatusType.HIDE
                    dataBinding.loadingView.setLoadStatusType(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.voucherListFlow.collectLatest {
                    mAdapter.submitList(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each recharge event opens the recharge screen, passing the event's pfgameId and
                // platformId as RechargeParams.
                viewModel.rechargeEventsFlow.collectLatest {
                    ARouter.getInstance().build("/common_compat/recharge")
                        .withInt("sourceType", 8)
                        .withParcelable(
                            "params",
                            RechargeParams(pfgameId = it.pfgameId, platformId = it.platformId)
                        )
                        .navigation(this@UserVoucherActivity)
                }
            }
        }

        viewModel.getVoucherList()
    }

    override fun getViewModelClass(): KClass<UserVoucherViewModel> = UserVoucherViewModel::class
}
