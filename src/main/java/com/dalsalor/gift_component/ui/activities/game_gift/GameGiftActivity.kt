/*
 * Shows the gift packages of one game as two linked lists: a secondary list of gift types and a
 * primary list of gifts, in which GiftType header items sit among the gifts. The view model's
 * flows feed both adapters. Tapping a type scrolls the primary list to that type's header, and
 * scrolling the primary list is handed to GameGiftScrollListener. Login events reload the data,
 * and received-gift events update it. initViews must inject the route arguments before copying
 * gameId into the view model, and only then request the first load.
 */
package com.dalsalor.gift_component.ui.activities.game_gift

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common_component.base.BaseActivity
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.common_component.utils.bridge.GiftNotifyBridge
import com.dalsalor.common_component.utils.widget.CenterLayoutManager
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.data_component.bean.GiftType
import com.dalsalor.data_component.bean.ReceiveGiftParams
import com.dalsalor.gift_component.R
import com.dalsalor.gift_component.ui.activities.game_gift.adapter.GameGiftListAdapter
import com.dalsalor.gift_component.ui.activities.game_gift.adapter.GameGiftTypeAdapter
import gift.binding.LoadingRecyclerBinding
import com.alibaba.android.arouter.launcher.ARouter
import decoration.GiftItemDecoration
import app.navigation.giftActionProvider
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

/**
 * 游戏礼包
 */
@Route(path = "/gift/game_gift_list")
class GameGiftActivity : BaseActivity<GameGiftViewModel, LoadingRecyclerBinding>() {

    /**
     * Filled by ARouter when inject runs in initViews; until then it holds the default 0.
     */
    @Autowired
    @JvmField
    var gameId:Int = 0
    @Autowired
    @JvmField
    var gameName:String = ""
    private val giftTypeAdapter = GameGiftTypeAdapter {
        // A type tap matches a header in the gift list by both type and name; if no header
        // matches, the tap does nothing.
        val index = giftAdapter.currentList.indexOfFirst { item ->
            item is GiftType && item.type == it.type && item.name == it.name
        }
        if (index != -1) {
            giftLayoutManager.scrollToPositionWithOffset(index,0)
            // Posted to the list's queue, so the selection update runs after the scroll request
            // rather than inside the click callback.
            dataBinding.primaryList.post { viewModel.selectGiftTypeItem(it.name) }
        }
    }
    private val giftTypeLayoutManager: CenterLayoutManager by lazy { CenterLayoutManager(this) }
    val giftAdapter = GameGiftListAdapter {
        // The gift is copied with this screen's gameId and gameName before the parameters are
        // built, and the receive call runs in the view model's scope.
        giftActionProvider.receiveGift(
            this, viewModel.viewModelScope,
            ReceiveGiftParams.generate(it.copy(localGameId = this.gameId, localGameName = this.gameName))
        )
    }
    private val giftLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }
    override fun getLayoutId2(): Int = R.layout.activity_game_gift


    override fun initViews(bundle: Bundle?) {
        ARouter.getInstance().inject(this)
        setTitle("礼包")

        viewModel.page = gameId
        dataBinding.secondaryList.apply {
            adapter = giftTypeAdapter
            layoutManager = giftTypeLayoutManager
            // With no item animator, changes to the type list, such as a new selection, redraw
            // without animation.
            itemAnimator = null
            addItemDecoration(SpacingItemDecoration(12.dpToPxInt(), 16.dpToPxInt(), 16.dpToPxInt()))
        }
        dataBinding.primaryList.apply {
            adapter = giftAdapter
            layoutManager = giftLayoutManager
            addItemDecoration(GiftItemDecoration())
        }
        dataBinding.loadingView.onRetry {
            viewModel.getGiftList()
        }
        dataBinding.primaryList.addOnScrollListener(GameGiftScrollListener( this))

        /**
         * 订阅Loading状态
         */
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadingStatus.collect {
                    dataBinding.loadingView.setLoadStatusType(it)
                }
            }
        }

        /*
        订阅礼包类型列表
        @See GiftTypeScrollRunnable
         */
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.giftTypesFlow.collect {
                    // The runnable is the commit callback, so it runs only after this list has
                    // been diffed and applied to the type adapter.
                    giftTypeAdapter.submitList(it, GiftTypeScrollRunnable(it, this@GameGiftActivity))
                }
            }
        }

        /*
        订阅礼包列表
         */
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.giftsFlow.collect {
                    giftAdapter.submitList(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each login event refetches the whole gift list.
                UserInfoManager.instance.loginEventFlow.collect {
                    viewModel.getGiftList()
                }
            }
        }

        lifecycleScope.launch {
            // Unlike the other collectors, this one is not wrapped in repeatOnLifecycle, so
            // received-gift events are handled even while the activity is stopped, until
            // lifecycleScope ends.
            GiftNotifyBridge.onGiftReceivedFlow.collect {
                viewModel.onGiftReceiveSuccess(it)
            }
        }

        // 拉取初始化数据
        viewModel.getGiftList()
    }

    override fun getViewModelClass(): KClass<GameGiftViewModel> = GameGiftViewModel::class
}
