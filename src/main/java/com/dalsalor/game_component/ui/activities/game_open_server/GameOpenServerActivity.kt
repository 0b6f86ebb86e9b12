/*
 * Shows the open-server list for one game. Route parameters are injected first, then
 * pull-to-refresh, the loading view's retry and the first load all go through one request method.
 * Three view-model flows drive the list, the refresh spinner and the loading view while the screen
 * is at least STARTED, and an exposure event is tracked on each initViews.
 */
package com.dalsalor.game_component.ui.activities.game_open_server

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common_component.base.BaseActivity
import com.dalsalor.common_component.extension.applyTheme
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.game_component.R
import com.dalsalor.game_component.ui.activities.game_open_server.adapter.GameOpenServerAdapter
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.alibaba.android.arouter.launcher.ARouter
import app.binding2.ServerListBindingBase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.reflect.KClass

/**
 * 游戏开服表页面
 */
@Route(path = "/game/open_server")
class GameOpenServerActivity : BaseActivity<GameOpenServerViewModel, ServerListBindingBase>() {

    /**
     * 游戏ID
     */
    @JvmField
    @Autowired(name = "gameId")
    var gameId: Int = -1

    /**
     * 游戏名称
     */
    @JvmField
    @Autowired(name = "gameName")
    var gameName: String? = null

    /**
     * 适配器
     */
    private val mAdapter by lazy { GameOpenServerAdapter() }

    override fun getLayoutId2(): Int = R.layout.activity_new_game_open_server

    override fun getViewModelClass(): KClass<GameOpenServerViewModel>
            = GameOpenServerViewModel::class

    /**
     * Injection must run before the first request, because gameId stays -1 when the intent carries
     * no gameId extra, and the request would then use -1.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        //获取参数
        ARouter.getInstance().inject(this)
        //设置标题
        setTitle("开服表")

        //刷新控件
        dataBinding.refreshLayout.applyTheme()
        // The spinner is not stopped here; it is cleared only when swipeStatus emits.
        dataBinding.refreshLayout.setOnRefreshListener { requestOpenServerList() }

        //加载控件
        dataBinding.loadingView.retryAction = { requestOpenServerList() }

        dataBinding.serverList.run {
            adapter = mAdapter
            layoutManager = createVerticalLayoutManager()
            addItemDecoration(SpacingItemDecoration(12.dpToPxInt(), 12.dpToPxInt()))
        }

        // Only reserveBtn values 0 or 1 reach the view model; any other value, such as 2 or -1,
        // just shows a toast.
        mAdapter.onReserveClick = {
            if (it.reserveBtn !in 0..1) {
                //暂时无法对开服预约按钮
                ToastUtils.showToastInApp("暂时无法设置")
            } else {
                viewModel.setOpenServerReserveStatus(it)
            }
        }

        // repeatOnLifecycle cancels collection on STOP and restarts it on each return to STARTED;
        // collectLatest drops an unfinished submit when a newer list arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.gameOpenList.collectLatest { opens ->
                    mAdapter.submitList(opens)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any emitted value ends the refresh, whatever it holds.
                viewModel.swipeStatus.collectLatest {
                    dataBinding.refreshLayout.isRefreshing = false
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadingViewStatus.collectLatest {
                    dataBinding.loadingView.setLoadStatusType(it)
                }
            }
        }

        //进入页面请求一次接口
        requestOpenServerList()

        // 开服详情曝光埋点
        val map: Map<String, Any?> = mapOf("gameClassify_ID" to gameId, "gameClassify_name" to gameName)
        val instance = AbstractGrowingIO.getInstance()
        val json = JSONObject()
        for ((key, value) in map) {
            // Each put is guarded on its own, so a value that JSONObject rejects, such as a
            // non-finite number, skips only that key; a null gameName leaves its key out of the
            // JSON.
            try {
                json.put(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Sent on every initViews call, so a recreated activity reports again.
        instance.track("detail_OpenServiceDetail_exposure", json)
    }

    /**
     * Shared by the first load, swipe refresh and the loading view's retry.
     */
    fun requestOpenServerList() {
        viewModel.getNewOpenServer(gameId)
    }
}
