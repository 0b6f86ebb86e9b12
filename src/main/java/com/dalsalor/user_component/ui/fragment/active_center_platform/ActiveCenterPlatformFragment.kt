/*
 * Shows a paged list of platform activities, lets the user book one that has not started, and
 * reloads the list after each login event. initViews attaches the adapter to the RecyclerView,
 * loading view and pull-to-refresh layout, then feeds it the view model's paging data. Each
 * emission of the view model's refresh events flow opens a tip dialog.
 */
package com.dalsalor.user_component.ui.fragment.active_center_platform

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import user.binding.ListBaseBinding
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.dialog.MessageTipDialog
import com.dalsalor.common_component.extension.applyTheme
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.common_component.utils.paging.addFooter
import com.dalsalor.common_component.utils.paging.bindStateToView
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.common_component.widgets.load_more.PagingLoadingFooterEndImageAdapter
import com.dalsalor.user_component.R
import com.dalsalor.user_component.ui.fragment.active_center_platform.adapter.PlatformActiveAdapter
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class ActiveCenterPlatformFragment :
    BaseFragment<ActiveCenterPlatformViewModel, ListBaseBinding>() {

    override fun getViewModelClass(): KClass<ActiveCenterPlatformViewModel> =
        ActiveCenterPlatformViewModel::class

    override fun getLayoutId(): Int =
        R.layout.fragment_active_center_platform

    private val mAdapter by lazy {
        PlatformActiveAdapter()
    }

    override fun initViews() {
        with(dataBinding) {
            this.refreshLayout.applyTheme()
            mAdapter.bindStateToView(this.recyclerView, this.loadingView, this.refreshLayout)
            this.recyclerView.apply {
                // The RecyclerView holds the footer-wrapped adapter, but submitData and refresh
                // still go to mAdapter itself.
                this.adapter =
                    mAdapter.addFooter(PagingLoadingFooterEndImageAdapter(mAdapter))
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration((SpacingItemDecoration(12.dpToPxInt(), 12.dpToPxInt(), 0)))
                // With no item animator, item updates are drawn at once, without the default
                // change animation.
                itemAnimator = null
            }
            // Only activities that have not started yet can be booked
            mAdapter.onItemClickListener = { item ->
                if (item.activityState == 1) {
                    // appointActive suspends, so it runs in lifecycleScope and is cancelled if the
                    // fragment is destroyed first.
                    lifecycleScope.launch { viewModel.appointActive(item) }
                }
            }

            with(viewModel) {
                pagingData.observe(this@ActiveCenterPlatformFragment) {
                    // Each new PagingData replaces the previous one, and its loading follows the
                    // fragment's lifecycle.
                    mAdapter.submitData(this@ActiveCenterPlatformFragment.lifecycle, it)
                }

                lifecycleScope.launch {
                    // Collection runs only while the fragment is at least STARTED, so no dialog
                    // opens while it is stopped.
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        refreshEventsFlow.collect {
                            val context = requireContext()
                            val builder = MessageTipDialog.Builder(context)
                            builder.title = "预约成功，开始后会提醒您喔！"
                            MessageTipDialog(context, builder).show()
                        }
                    }
                }
            }

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    UserInfoManager.instance.loginEventFlow.collect {
                        // The refresh spinner is shown before refresh() restarts paging from the
                        // first page.
                        dataBinding.refreshLayout.isRefreshing = true
                        mAdapter.refresh()
                    }
                }
            }
        }
    }
}
