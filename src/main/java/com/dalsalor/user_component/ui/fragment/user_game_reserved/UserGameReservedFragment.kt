/*
 * Shows the user's reserved games as a paged, pull-to-refresh list with load-more. The adapter's
 * load states drive the loading view and refresh layout, and pages from the view model's LiveData
 * are submitted against the fragment lifecycle. Each resume and each login event calls refresh on
 * the adapter. A load error with code 1001 swaps the list for a login prompt, and the retry
 * callback shows the list again.
 */
package com.dalsalor.user_component.ui.fragment.user_game_reserved

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import user.binding.ReservedGameListBaseBinding
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.extension.applyTheme
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.resetLoadMoreState
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.common_component.utils.paging.addLoadMore
import com.dalsalor.common_component.utils.paging.bindStateToView
import com.dalsalor.user_component.R
import com.dalsalor.user_component.ui.fragment.user_game_reserved.adapter.UserGameReservedAdapter
import app.decor.BottomDividerDecoration
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UserGameReservedFragment : BaseFragment<UserGameReservedFragmentViewModel, ReservedGameListBaseBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_user_game_reserved
    override fun getViewModelClass(): KClass<UserGameReservedFragmentViewModel> = UserGameReservedFragmentViewModel::class

    /**
     * One lazy instance is shared by the load-state binding, the RecyclerView and both refresh
     * triggers, so they all act on the same paging data.
     */
    private val mAdapter by lazy { UserGameReservedAdapter() }

    override fun initViews() {
        dataBinding.refreshLayout.applyTheme()

        mAdapter.bindStateToView(
            recyclerView = dataBinding.recyclerView,
            loadingView = dataBinding.loadingView,
            refreshLayout = dataBinding.refreshLayout,
            onRetry = ::onGameListDataSuccess,
            onLoadError = { error ->
                if (error.code != 1001) {
                    // Every error other than 1001 is reported only as a toast.
                    ToastUtils.showToastInApp(error.message)
                }

                // Code 1001 hides the list and shows the login prompt instead of a toast
                if (error.code == 1001) {
                    dataBinding.recyclerView.visibility = View.GONE
                    dataBinding.loadingView.showLogin()
                    dataBinding.recyclerView.resetLoadMoreState()
                }
                false
            }
        )
        dataBinding.recyclerView.apply {
            layoutManager = createVerticalLayoutManager()
            // The RecyclerView gets the adapter returned by addLoadMore, not mAdapter itself.
            adapter = mAdapter.addLoadMore()
            // Item animations are off, so refreshed pages replace rows without animation.
            itemAnimator = null
        }.addItemDecoration(BottomDividerDecoration())

        // Reload the list every time the fragment is resumed
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mAdapter.refresh()
            }
        }
        viewModel.userGameReservedList.observe(this) {
            // Passing lifecycle ties this submission to the fragment's lifecycle.
            mAdapter.submitData(lifecycle, it)
        }

        // Reload the list whenever the login state changes
        lifecycleScope.launch {
            UserInfoManager.instance.loginEventFlow.collectLatest {
                mAdapter.refresh()
            }
        }
    }

    /**
     * Passed as onRetry, this undoes the GONE that the 1001 branch sets on the list.
     */
    private fun onGameListDataSuccess() {
        dataBinding.recyclerView.visibility = View.VISIBLE
    }
}
