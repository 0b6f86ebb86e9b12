/*
 * Shows one game gift's details and lets the user claim it. ARouter injection fills giftId from
 * the launching intent, and giftId is handed to the view model before the first getGiftDetail
 * call. Later reloads, after a login event or a gift-received notification, go through the same
 * call. Collectors that run only while the screen is at least STARTED render the loading state,
 * the header and the description list, and open an account picker when the view model publishes
 * fan accounts. The receive button and the picker both end in receiveGift, which reads the latest
 * value of giftDetailFlow, so that flow is the state every action depends on.
 */
package com.dalsalor.gift_component.ui.activities.game_gift_detail

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common_component.base.BaseActivity
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.loadImage
import com.dalsalor.common_component.extension.loadImageWithOptions
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.common_component.utils.bridge.GiftNotifyBridge
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.data_component.bean.GameGiftDescribeData
import com.dalsalor.data_component.bean.ReceiveGiftParams
import com.dalsalor.data_component.data.GameGiftAccountBean
import com.dalsalor.gift_component.R
import com.dalsalor.gift_component.ui.dialog.select_account.GiftSelectAccountDialog
import com.growingio.android.sdk.collection.AbstractGrowingIO
import analytics2.EventTracker
import app.navigation.giftActionProvider
import gift.binding.GiftDetailBaseBinding
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import adapter.GiftDescribeAdapter
import org.json.JSONObject
import kotlin.reflect.KClass

@Route(path = "/gift/game_gift_detail")
class GameGiftDetailActivity : BaseActivity<GameGiftDetailViewModel, GiftDetailBaseBinding>() {
    /**
     * Filled from the "giftId" intent extra by the ARouter injector class, and stays 0 when the
     * extra is missing.
     */
    @Autowired
    @JvmField
    var giftId = 0

    private val giftDescribeAdapter by lazy {
        GiftDescribeAdapter()
    }

    override fun getLayoutId(): Int = R.layout.activity_game_gift_detail

    override fun getViewModelClass(): KClass<GameGiftDetailViewModel> = GameGiftDetailViewModel::class

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run before the next line, otherwise the view model would receive the default 0
        // instead of the routed id.
        ARouter.getInstance().inject(this@GameGiftDetailActivity)

        viewModel.giftId = giftId

        title = "礼包详情"

        dataBinding.rvGiftDescribe.apply {
            adapter = giftDescribeAdapter

            layoutManager = createVerticalLayoutManager()

            // Despite its name, this holds pixels already converted from 24 dp, and the same value
            // is passed as all three spacing arguments.
            val spacingDp = 24.dpToPxInt()
            addItemDecoration(
                SpacingItemDecoration(
                    spacingDp,
                    spacingDp,
                    spacingDp,
                    false,
                    null
                )
            )
        }

        //加载状态
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and starts again when it
            // returns, so views are only updated while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadingStateFlow.collect {
                    dataBinding.loadingView.setLoadStatusType(it)
                }
            }
        }

        //详情
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.giftDetailFlow.collect {
                    // A null detail, as before anything has loaded, leaves the views unchanged.
                    it ?: return@collect

                    dataBinding.ivGameIcon.loadImage(it.icon)
                    dataBinding.tvGiftName.text = it.name
                    dataBinding.tvGameName.apply {
                        setGameName(it.realGamename, it.suffixGamename)
                    }
                    dataBinding.ivVip.visibility = if (it.isVipGift()) View.VISIBLE else View.GONE
                    // Both platform lists must be non-empty, and only their first entries are
                    // shown; for example, names ["A","B"] display "A".
                    val isPlatformDataValid = it.platformName.isNotEmpty() && it.platformIcon.isNotEmpty()
                    dataBinding.ivPlatformIcon.visibility = if (isPlatformDataValid) View.VISIBLE else View.GONE
                    dataBinding.tvPlatformName.visibility = if (isPlatformDataValid) View.VISIBLE else View.GONE

                    if (isPlatformDataValid) {
                        dataBinding.tvPlatformName.text = it.platformName.first()
                        dataBinding.ivPlatformIcon.loadImageWithOptions(it.platformIcon.first())
                    }

                    // The list is rebuilt on every emission. Content, usage and validity always
                    // appear, and the conditions entry is placed before validity only when
                    // drawAskList has items, so the list holds three or four entries.
                    giftDescribeAdapter.submitList(
                        mutableListOf<GameGiftDescribeData>().apply {
                            add(
                                GameGiftDescribeData(
                                    title = "礼包内容",
                                    content = it.context
                                )
                            )

                            add(
                                GameGiftDescribeData(
                                    title = "使用方法",
                                    content = it.method
                                )
                            )

                            // Conditions are joined one per line, so ["x","y"] becomes "x\ny".
                            if (it.drawAskList.isNotEmpty()) {
                                add(
                                    GameGiftDescribeData(
                                        title = "领取条件",
                                        content = it.drawAskList.joinToString("\n") { item -> item }
                                    )
                                )
                            }

                            //有效期
                            add(
                                GameGiftDescribeData(
                                    title = "有效期",
                                    content = it.expiryDate
                                )
                            )
                        }
                    )

                    // The button is disabled only when status is 3 and the gift is not claimed
                    // through a fan account; a fan-account gift with status 3 stays enabled.
                    val isReceived = it.status == 3 && !it.receiveByFanAccount

                    dataBinding.btnReceive.text = if (isReceived) "已领取" else "领取"
                    dataBinding.btnReceive.isEnabled = !isReceived
                }
            }
        }

        //选择账号
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission opens a new dialog with the detail current at that moment, and the
                // account the user picks is passed to receiveGift.
                viewModel.giftFanAccountsFlow.collect {
                    val currentGiftDetail = viewModel.giftDetailFlow.value
                    GiftSelectAccountDialog(
                        this@GameGiftDetailActivity, currentGiftDetail, it
                    ) { currentAccount ->
                        receiveGift(currentAccount)
                    }.show()
                }
            }
        }

        //登录事件
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every login event requests the detail again.
                UserInfoManager.instance.loginEventFlow.collect {
                    viewModel.getGiftDetail()
                }
            }
        }

        //领取礼包
        lifecycleScope.launch {
            // This collector is not wrapped in repeatOnLifecycle, so it keeps collecting while the
            // activity is stopped and ends only when lifecycleScope is cancelled on destroy; a
            // notification that arrives in the background still triggers a reload.
            GiftNotifyBridge.onGiftReceivedFlow.collect {
                viewModel.getGiftDetail()
            }
        }

        // Does nothing while no detail is loaded. Fan-account gifts first ask the view model for
        // accounts, and the answer reaches the picker collector above; other gifts are claimed
        // directly with no account.
        dataBinding.btnReceive.setOnClickListener {
            viewModel.giftDetailFlow.value?.let {
                if (it.receiveByFanAccount) {
                    viewModel.findGiftFanAccount(it)
                } else {
                    receiveGift(null)
                }
            }
        }

        //获取详情
        viewModel.getGiftDetail()
    }

    /**
     * Builds the request from the latest detail plus the optional account, which is null for gifts
     * not claimed through a fan account, and passes it to giftActionProvider with the view model's
     * scope. Returns without doing anything if no detail is loaded.
     */
    private fun receiveGift(currentGiftAccountBean: GameGiftAccountBean?) {
        viewModel.giftDetailFlow.value?.let { detailBean ->
            giftActionProvider.receiveGift(
                this,
                viewModel.viewModelScope,
                ReceiveGiftParams.generate(detailBean, currentGiftAccountBean)
            )

            // Sent right after the claim is dispatched, whatever its outcome; VIP gifts report 1
            // and all others report 2.
            EventTracker.trackGiftDetailsSmallFloatingLayerClick(
                gameGiftType = detailBean.giftType,
                buffIsVipGift = if (detailBean.isVipGift()) 1 else 2,
                buffGiftBagId = detailBean.id,
                buffGameId = detailBean.classifygameid,
                buffGameName = detailBean.realGamename,
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_game_gift_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opening the claim history also records an analytics event with the same five fields as
        // the receive event, but only when a detail is loaded.
        if (item.itemId == R.id.item_receive_history) {
            ARouter.getInstance()
                .build("/gift/my_gift_list")
                .navigation(this)

            viewModel.giftDetailFlow.value?.let {
                val map = mapOf(
                    "game_gift_type" to it.giftType,
                    "Buff_is_vip_gift" to if (it.isVipGift()) 1 else 2,
                    "Buff_gift_bag_id" to it.id,
                    "Buff_game_id" to it.classifygameid,
                    "Buff_game_name" to it.realGamename,
                )

                // Each key is put in its own try block, so a value that JSONObject rejects is
                // dropped and logged without losing the other keys.
                AbstractGrowingIO.getInstance().track("giftDetails_claimRecord_click", JSONObject().apply {
                    map.forEach { (key, value) ->
                        try {
                            put(key, value)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }
        }
        // Called for every item, including the history item, so the return value is always the
        // superclass's.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
