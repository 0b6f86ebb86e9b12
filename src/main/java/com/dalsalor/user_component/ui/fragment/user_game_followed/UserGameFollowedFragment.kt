/*
 * Shows the signed-in user's followed games in a paged, pull-to-refresh list. initViews ties the
 * adapter to the list, loading view and refresh layout, then feeds it paging data observed from
 * the view model. The adapter reloads each time the fragment reaches RESUMED and on every login
 * event. Error code 1001 replaces the list with the login state instead of a toast.
 */
package com.dalsalor.user_component.ui.fragment.user_game_followed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.decor.BottomDividerDecoration
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.extension.applyTheme
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.resetLoadMoreState
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.common_component.utils.paging.addLoadMore
import com.dalsalor.common_component.utils.paging.bindStateToView
import com.dalsalor.user_component.R
import com.dalsalor.user_component.ui.fragment.user_game_followed.adapter.UserGameFollowedAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import user.binding.FragmentUserGameFollowedBinding as UserGameFollowedBinding

class UserGameFollowedFragment :
    BaseFragment<UserGameFollowedFragmentViewModel, UserGameFollowedBinding>() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    private val mAdapter by lazy { UserGameFollowedAdapter() }

    override fun getViewModelClass() = UserGameFollowedFragmentViewModel::class

    override fun getLayoutId(): Int = R.layout.fragment_user_game_followed

    override fun initViews() {
        dataBinding.refreshLayout.applyTheme()
        mAdapter.bindStateToView(
            dataBinding.rvGameFollow,
            dataBinding.loadingView,
            dataBinding.refreshLayout,
            onRetry = {
                dataBinding.rvGameFollow.visibility = View.VISIBLE
            },
            onLoadError = { error ->
                if(error.code != 1001){
                    ToastUtils.showToastInApp(error.message)
                }
                when(error.code){
                    // 错误码 1001：隐藏列表并切换加载视图状态
                    1001->{
                        dataBinding.rvGameFollow.visibility = View.GONE
                        dataBinding.loadingView.showLogin()
                        dataBinding.rvGameFollow.resetLoadMoreState()
                    }
                }
                false
            })
        dataBinding.rvGameFollow.apply {
            // The RecyclerView gets the adapter returned by addLoadMore, while refresh and
            // submitData still go to mAdapter.
            adapter = mAdapter.addLoadMore()
            layoutManager = createVerticalLayoutManager()
            // With no animator, rows replaced by a refresh are not animated.
            itemAnimator = null
            addItemDecoration(BottomDividerDecoration())
        }

        lifecycleScope.launch{
            // The block restarts on every return to RESUMED, including the first, so the list
            // reloads whenever the user comes back.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED){
                mAdapter.refresh()
            }
        }

        viewModel.userFollowList.observe(this) {
            // Each new PagingData from the view model replaces the one the adapter was showing.
            mAdapter.submitData(lifecycle, it)
        }

        lifecycleScope.launch{
            UserInfoManager.instance.loginEventFlow//登录事件触发时重新刷新页面
                .collectLatest {
                    mAdapter.refresh()
                }
        }
    }

}
