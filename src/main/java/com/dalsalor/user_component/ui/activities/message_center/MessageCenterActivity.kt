/*
 * Shows the user's message list as a paged, pull-to-refresh list, opened through the
 * "/user/message_center" route. initViews themes the refresh layout and hands the list, loading
 * view and refresh layout to bindStateToView. It then sets a vertical layout manager and the
 * load-more wrapped adapter. Paging data observed from the view model's messageList flows into
 * messageAdapter. While the screen is started, each completed refresh calls
 * MessageNotifyBridge.onMessageListUpdated().
 */
package com.dalsalor.user_component.ui.activities.message_center

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common_component.base.BaseActivity
import com.dalsalor.common_component.extension.applyTheme
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.utils.bridge.MessageNotifyBridge
import com.dalsalor.common_component.utils.paging.addLoadMore
import com.dalsalor.common_component.utils.paging.bindStateToView
import com.dalsalor.user_component.R
import adapter.MessageAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import user.binding.MessageListBaseBinding

@Route(path = "/user/message_center")
class MessageCenterActivity : BaseActivity<MessageCenterViewModel, MessageListBaseBinding>() {
    override fun getLayoutId2() = R.layout.activity_message_center

    override fun initViews(savedInstanceState: Bundle?) {
        title = "消息中心"
        dataBinding.apply {
            with(refreshLayout) {
                applyTheme(this)
            }
            with(rvMessage) {
                messageAdapter.bindStateToView(
                    this,
                    loadingView,
                    refreshLayout,
                )
                layoutManager = createVerticalLayoutManager()
                // The RecyclerView gets the adapter returned by addLoadMore, not messageAdapter
                // itself, while paging data is still submitted to messageAdapter.
                adapter = messageAdapter.addLoadMore()
            }
            messageAdapter.loadStateFlow.also {
                // Notify the message bridge each time a refresh has finished loading
                lifecycleScope.launch {
                    // Collection runs only while the activity is at least STARTED; it is cancelled
                    // on stop and starts again on each return.
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // Keying on refresh alone means append or prepend changes do not emit. A
                        // Loading to NotLoading change on refresh passes the filter once, and an
                        // Error state is dropped.
                        it.distinctUntilChangedBy { loadState->
                            loadState.refresh
                        }.filter { combinedLoadStates->
                            combinedLoadStates.refresh is LoadState.NotLoading
                        }.collectLatest {
                            MessageNotifyBridge.onMessageListUpdated()
                        }
                    }
                }
            }
            viewModel.messageList.observe(this@MessageCenterActivity) {
                // Each new PagingData replaces the one submitted before; passing lifecycle ties
                // the submission to this activity's lifecycle.
                messageAdapter.submitData(lifecycle, it)
            }
        }
    }

    /**
     * A property initializer runs during construction, so the adapter exists before initViews uses
     * it.
     */
    private val messageAdapter = MessageAdapter()

    override fun getViewModelClass(): KClass<MessageCenterViewModel> = MessageCenterViewModel::class
}
