/*
 * Shows the user's installed games in a paged list and handles the actions on each item. The
 * adapter's callbacks lead to the private handlers, which check login and then call the view
 * model, the download center or the route providers. The view model holds the current PagingData
 * in gameListLiveData, with the gift statuses and expanded ids. Gift, resume and toggle events
 * rebuild that PagingData and assign it back, and the observer in initViews then resubmits it.
 * initViews must run ARouter injection before any handler touches compatProvider.
 */
package com.dalsalor.user_component.ui.fragment.user_game_installed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.paging.map
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.dalsalor.buff.download.DownloadCenter
import com.dalsalor.buff.download.DownloadCompat
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.applyTheme
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.common_component.router.privider.RouteCompatProvider
import com.dalsalor.common_component.utils.H5GameLauncher
import com.dalsalor.common_component.utils.bridge.GiftNotifyBridge
import com.dalsalor.common_component.utils.paging.addLoadMore
import com.dalsalor.common_component.utils.paging.bindStateToView
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.data_component.bean.H5GameArgument
import com.dalsalor.data_component.bean.ReceiveGiftParams
import com.dalsalor.data_component.data.GameGiftBean
import com.dalsalor.data_component.data.UserInstalledGameBean
import com.dalsalor.user_component.R
import com.dalsalor.user_component.ui.fragment.user_game_installed.adapter.GameInstalledAdapter
import user.binding.FragmentUserGameInstalledBinding
import app.navigation.giftActionProvider
import app.navigation.routeCompatProvider
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UserGameInstalledFragment : BaseFragment<UserGameInstalledFragmentViewModel, FragmentUserGameInstalledBinding>() {

    /**
     *  跳转兼容
     */
    @Autowired
    lateinit var compatProvider: RouteCompatProvider

    /**
     *  游戏适配器
     */
    private val gameAdapter = GameInstalledAdapter(
        onItemClick = ::openH5Game,
        onShareClick = ::uninstallGame,
        onRemoveClick = ::removeGame,
        onGiftClick = ::receiveGift,
        onWelfareToggle = ::onWelfareExpandChanged,
        onGiftToggle = ::onGiftExpandChanged
    )

    /**
     *  指定ViewModel
     */
    override fun getViewModelClass() = UserGameInstalledFragmentViewModel::class

    /**
     *  布局ID
     */
    override fun getLayoutId() = R.layout.fragment_user_game_installed


    /**
     *  打开H5游戏
     */
    private fun openH5Game(game:UserInstalledGameBean){
        // When navigateToLogin returns true the click is dropped. The same guard opens the open,
        // uninstall and remove handlers, but not receiveGift or the expand toggles.
        if (DisplayLoginUtil.navigateToLogin(attachActivity, false)){
            return
        }
        // A game with a non-empty gameDownUrl goes through routeCompatProvider with an argument
        // built from the game. One with an empty url is handed to H5GameLauncher instead.
        if (game.gameDownUrl.isNotEmpty()){
            val argument = H5GameArgument.formInstalledGame(game)
            routeCompatProvider.openH5Game(attachActivity, argument)
        }else{
            H5GameLauncher.instance.launchGame(attachActivity, game)
        }
    }

    /**
     *  卸载游戏
     */
    private fun uninstallGame(game:UserInstalledGameBean){
        if (DisplayLoginUtil.navigateToLogin(attachActivity, false)){
            return
        }
        // The task is read before removeGame deletes it; the referrer is then set only when a
        // download task exists and its package name is non-empty.
        val task = DownloadCenter.getInstance().getTask(game.platformId, game.pfgameId)
        removeGame(game)
        if (task != null) {
            val gamePkgName = task.packageName
            if (!gamePkgName.isNullOrEmpty()) {
                // compatProvider is lateinit and set only by the injection in initViews, so this
                // call fails if that has not run.
                compatProvider.setReferrer(gamePkgName)
            }
        }
    }

    /**
     *  删除游戏
     */
    private fun removeGame(game:UserInstalledGameBean) {
        if (DisplayLoginUtil.navigateToLogin(attachActivity, false)){
            return
        }
        val pfgameId = game.pfgameId
        val platformId = game.platformId
        // The removal is launched in viewModelScope and not awaited, so the download cleanup below
        // runs at once and does not wait for it.
        viewModel.viewModelScope.launch {
            viewModel.removeGameFromInstalled(pfgameId, platformId)
        }

        // 正在下载的删除
        DownloadCenter.getInstance().getTask(game.platformId, game.pfgameId)
            ?.also {
                // Runs only when the download center still has a task for this platformId and
                // pfgameId pair.
                DownloadCompat.removeDownloadTask(attachActivity, it)
            }
    }

    /**
     *  初始化视图
     */
    override fun initViews() {
        // Must come first so compatProvider is set before the list can produce clicks.
        ARouter.getInstance().inject(this)
        dataBinding.refreshLayout.applyTheme()
        gameAdapter.bindStateToView(dataBinding.rvGame, dataBinding.loadingView, dataBinding.refreshLayout)
        dataBinding.rvGame.apply {
            layoutManager = createVerticalLayoutManager()
            // The RecyclerView gets the adapter returned by addLoadMore, while submitData and
            // refresh are still called on gameAdapter.
            adapter = gameAdapter.addLoadMore()
            addItemDecoration(SpacingItemDecoration(12.dpToPxInt()))
        }

        // Every PagingData assigned to gameListLiveData, including the rebuilt ones below, is
        // resubmitted with the fragment's lifecycle.
        viewModel.gameListLiveData.observe(this){
            gameAdapter.submitData(lifecycle, it)
        }

        // 观察登录变化
        val loginStateFlow = UserInfoManager.instance.loginEventFlow
        lifecycleScope.launch {
            // Each login state change shows the refresh indicator and reloads the list.
            loginStateFlow.collectLatest {
                dataBinding.refreshLayout.isRefreshing = true
                gameAdapter.refresh()
            }
        }

        val giftReceivedFlow = GiftNotifyBridge.onGiftReceivedFlow
        lifecycleScope.launch {
            giftReceivedFlow.collectLatest {
                // The status is stored under its giftId, so a second event for the same gift
                // replaces the first. Every item is then passed through withGiftStatus so the list
                // shows the stored statuses.
                viewModel.giftStatusMap[it.giftId] = it
                val newGameData = viewModel.gameListLiveData.value?.map {game->
                    withGiftStatus(game, viewModel)
                }
                // If no list has been loaded yet the value is null, and null is assigned back.
                viewModel.gameListLiveData.value = newGameData
            }
        }

        lifecycleScope.launch {
            // The block runs again each time the fragment reaches RESUMED. On return to the
            // screen, the list is rebuilt with the gift statuses stored in the view model.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val newGameData = viewModel.gameListLiveData.value?.map {game->
                    withGiftStatus(game, viewModel)
                }
                viewModel.gameListLiveData.value = newGameData
            }
        }
    }

    /**
     * 领取游戏礼包
     */
    private fun receiveGift(giftBean: GameGiftBean){
        // Unlike the open and remove handlers this has no login guard, and the request runs in
        // viewModelScope.
        giftActionProvider.receiveGift(
            context = attachActivity,
            scope = viewModel.viewModelScope,
            params = ReceiveGiftParams.generate(giftBean)
        )
    }

    /**
     *  展开福利面板变更
     */
    private fun onWelfareExpandChanged(gameId: Int, isExpand: Boolean){
        val expandedSet = viewModel.expandedGameIds
        // For example, opening game 7 adds 7 and closing it removes 7. Every item is then remapped
        // through expandGameOwner with that id, and the rebuilt PagingData is assigned back.
        if (isExpand) expandedSet.add(gameId) else expandedSet.remove(gameId)

        viewModel.gameListLiveData.value = viewModel.gameListLiveData.value?.map {
            expandGameOwner(it, gameId, viewModel)
        }
    }

    /**
     *  展开礼包面板变更
     */
    private fun onGiftExpandChanged(gameId: Int, isExpand: Boolean){
        val checkedSet = viewModel.checkedGameIds
        // Gift panels are tracked in checkedGameIds, apart from the welfare ids, but the list is
        // rebuilt through the same expandGameOwner call.
        if (isExpand) checkedSet.add(gameId) else checkedSet.remove(gameId)

        viewModel.gameListLiveData.value = viewModel.gameListLiveData.value?.map {
            expandGameOwner(it, gameId, viewModel)
        }
    }
}
