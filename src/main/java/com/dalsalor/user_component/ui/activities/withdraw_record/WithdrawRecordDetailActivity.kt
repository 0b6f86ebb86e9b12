/*
 * Shows the detail of one withdrawal record, found by an "orderId" intent extra. After checking
 * the id, it starts two collectors on the view model's flows, sets up the list, then asks the view
 * model to load the detail. One collector shows the list or the loading view according to the
 * status. The other passes each detail value to the adapter. Both collectors run only while the
 * activity is at least STARTED.
 */
package com.dalsalor.user_component.ui.activities.withdraw_record

import adapter.WithdrawRecordDetailAdapter
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import user.binding.LoadingRecyclerBaseBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common_component.base.BaseActivity
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.widgets.LoadingView
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.user_component.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

@Route(path = "/earnings/record_detail")
internal class WithdrawRecordDetailActivity : BaseActivity<WithdrawRecordDetailViewModel, LoadingRecyclerBaseBinding>() {

    override fun getLayoutId2(): Int {
       return R.layout.activity_withdraw_record_detail
    }

    private val adapter = WithdrawRecordDetailAdapter()

    /**
     * A missing extra becomes an empty string, which initViews treats as no id.
     */
    private val orderId by lazy { intent.getStringExtra("orderId") ?: "" }

    override fun initViews(savedInstanceState: Bundle?) {

        // With no id nothing can be loaded, so the screen closes before any collector or request
        // starts.
        if (StringUtil.isEmpty(orderId)) {
            finish()
            return
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The list shows only for HIDE; every other status hides it behind the loading
                // view.
                viewModel.statusFlow.collect { type ->
                    dataBinding.recyclerView.isVisible = type == LoadingView.StatusType.HIDE
                    dataBinding.loadingView.setLoadStatusType(type)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.detailFlow.collect { type ->
                    adapter.setData(type)
                }
            }
        }

        dataBinding.recyclerView.apply {
            layoutManager = createVerticalLayoutManager()
            // The qualified reference is needed because inside apply, adapter would name the
            // RecyclerView's own property.
            adapter = this@WithdrawRecordDetailActivity.adapter
            addItemDecoration(SpacingItemDecoration(dpToPxInt(24), dpToPxInt(24)))
        }

        viewModel.getWithdrawRecordDetail(orderId)

    }

    override fun getViewModelClass(): KClass<WithdrawRecordDetailViewModel> {
        return WithdrawRecordDetailViewModel::class
    }
}
