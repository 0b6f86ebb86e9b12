/*
 * Shows a paged list of withdrawal records and opens the detail route when a record is tapped.
 * initViews themes the refresh layout and ties the adapter's load state to the list, loading view
 * and refresh layout. It then installs the load-more adapter, and while the screen is at least
 * STARTED it feeds each value of viewModel.records into the adapter.
 */
package com.dalsalor.user_component.ui.activities.withdraw_record

import adapter.WithdrawHistoryAdapter
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import user.binding.RefreshListBaseBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common_component.base.BaseActivity
import com.dalsalor.common_component.extension.applyTheme
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.utils.paging.addLoadMore
import com.dalsalor.common_component.utils.paging.bindStateToView
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.user_component.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

/**
 * 提现记录列表页
 */
@Route(path = "/earnings/record_list")
internal class WithdrawRecordListActivity : BaseActivity<WithdrawRecordViewModel, RefreshListBaseBinding>() {

    override fun getLayoutId(): Int =
        R.layout.activity_withdraw_record_list

    /**
     * The tapped record's orderId is passed under the "orderId" extra key to the detail route.
     */
    private val recordAdapter = WithdrawHistoryAdapter { orderId ->
        ARouter.getInstance().build("/earnings/record_detail")
            .withString("orderId", orderId)
            .navigation(this@WithdrawRecordListActivity)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle("提现记录")

        dataBinding.refreshLayout.applyTheme()

        // The loading view and refresh layout follow the adapter's load state instead of being
        // toggled by hand.
        recordAdapter.bindStateToView(dataBinding.recyclerView, dataBinding.loadingView, dataBinding.refreshLayout)
        dataBinding.recyclerView.apply {
            layoutManager = createVerticalLayoutManager()
            // The RecyclerView gets the adapter returned by addLoadMore rather than recordAdapter
            // itself.
            adapter = recordAdapter.addLoadMore()
            addItemDecoration(SpacingItemDecoration(8.dpToPxInt(), 16.dpToPxInt()))
        }

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts when it returns;
            // collectLatest abandons work on an older value once a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.records.collectLatest {
                    recordAdapter.submitData(it)
                }
            }
        }
    }

    /**
     * Supplies the view model type that the base activity's viewModel property is built from.
     */
    override fun getViewModelClass(): KClass<WithdrawRecordViewModel> =
        WithdrawRecordViewModel::class
}
