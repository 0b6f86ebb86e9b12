/*
 * Shows the list of games being downloaded and lets the user remove one. The adapter's remove
 * callback cancels the matching download task, reports a removal type and passes the item to the
 * view model. The view model's flows then update the list, the refresh spinner and the loading
 * view, and trigger a removal broadcast and toast. The list is reloaded on each resume, on
 * pull-to-refresh, on login events and on download events. gameItems is shared by the adapter and
 * the list collector, which diffs against it before replacing its contents.
 */
package com.dalsalor.user_component.ui.fragment.user_game_downloading

import app.download.adapter.DownloadListAdapter
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import user.binding.RefreshListLayoutBinding
import com.dalsalor.buff.download.DownloadCenter
import com.dalsalor.buff.download.YPDownLoadManager
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.extension.applyTheme
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.common_component.receiver.GameDownloadReceiver
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.common_component.utils.bridge.DownloadBridge
import com.dalsalor.data_component.entity.DownloadTaskEntity
import com.dalsalor.data_component.enums.DownloadTaskAction
import com.dalsalor.user_component.R
import app.decor.spacing.SpacingDecoration
import diff.GameListDiffCallback
import kotlin.reflect.KClass
import kotlinx.coroutines.launch

class UserGameDownloadingFragment : BaseFragment<UserGameDownloadingFragmentViewModel, RefreshListLayoutBinding>() {

    /**
     * Backing list handed to the adapter; only the gameListFlow collector changes it, and only
     * after the diff is computed.
     */
    private val gameItems = arrayListOf<DownloadTaskEntity>()
    private val adapter = DownloadListAdapter(gameItems) { removedItem ->
        val userVM = viewModel
        // If no task matches the item's platformId and pfGameId, nothing happens: no cancel, no
        // report and no removal from the list.
        val taskInstance =
            DownloadCenter.getInstance().getTask(removedItem.platformId, removedItem.pfGameId)
        if (taskInstance != null) {
            val downloadManager =
                YPDownLoadManager.getInstance(AppParamsUtils.getApplication())
            // Cancel runs only while the manager still holds a task for this url, but the listener
            // is removed either way.
            if (downloadManager.isExistTask(taskInstance.url)) {
                downloadManager.cancel(taskInstance.url)
            }
            //移除listener
            downloadManager.cancelListener(taskInstance.url)
            // 按下载状态换算上报的移除类型
            val remove_type: Int
            // Status 1 reports 1, status 2 reports 4, status 7 reports 2, and any other status,
            // for example 5, reports 3.
            remove_type = when (taskInstance.status) {
                1 -> 1
                2 -> 4
                7 -> 2
                else -> 3
            }
            // The report uses the task looked up above and is sent before the item is removed
            // through the view model.
            userVM.reportGameRemove(taskInstance, remove_type)
            userVM.onGameRemove(removedItem)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_user_game_downloading

    override fun getViewModelClass(): KClass<UserGameDownloadingFragmentViewModel> =
        UserGameDownloadingFragmentViewModel::class

    override fun initViews() {
        dataBinding.recyclerView.run {
            layoutManager = createVerticalLayoutManager()
            adapter = this@UserGameDownloadingFragment.adapter
            // With no item animator, the diff updates below are applied without change animations.
            itemAnimator = null
            addItemDecoration(SpacingDecoration())
        }

        dataBinding.refreshLayout.run {
            applyTheme()
            setOnRefreshListener {
                viewModel.getDownloadingGameList()
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.gameListFlow.collect {
                    // The diff is computed against the old contents of gameItems, so the clear and
                    // addAll must come after it; dispatchUpdatesTo then sends the adapter only the
                    // changed positions.
                    val result = DiffUtil.calculateDiff(GameListDiffCallback(gameItems, it))
                    gameItems.clear()
                    gameItems.addAll(it)
                    result.dispatchUpdatesTo(adapter)

                    // An empty list hides the recycler and shows the loading view, whose state
                    // comes from loadingStatusFlow.
                    dataBinding.recyclerView.visibility =
                        if (it.isNotEmpty()) View.VISIBLE else View.GONE
                    dataBinding.loadingView.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.refreshTriggerFlow.collect {
                    // Any emission only stops the refresh spinner; the data arrives through
                    // gameListFlow.
                    dataBinding.refreshLayout.isRefreshing = false
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadingStatusFlow.collect {
                    dataBinding.loadingView.setLoadStatusType(it)
                }
            }
        }

        lifecycleScope.launch {
            // The block runs each time the fragment reaches RESUMED, so every resume reloads the
            // list.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.getDownloadingGameList()
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.removedGameFlow.collect {
                    //界面移除成功
                    GameDownloadReceiver.DownloadBroadcastHelper.sendTaskUpdate(
                        attachActivity,
                        DownloadTaskAction.REMOVE,
                        it
                    )
                    ToastUtils.showToastInApp("移除成功")
                }
            }
        }
        // 接收登录事件
        lifecycleScope.launch {
            // This collector is not wrapped in repeatOnLifecycle, so it keeps collecting while the
            // fragment is stopped, until lifecycleScope is cancelled.
            UserInfoManager.instance.loginEventFlow.collect {
                viewModel.getDownloadingGameList()
            }
        }

        // 接收下载状态更新事件
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every download event triggers a full reload of the list rather than an update of
                // a single item.
                DownloadBridge.downloadFlow.collect {
                    viewModel.getDownloadingGameList()
                }
            }
        }

    }
}
