/*
 * Drives a blind-box lottery screen with two box kinds, popular and treasure, each shown as pager
 * pages with a matching tab. initView wires views, adapters and click listeners, reads actId, then
 * asks the presenter's model to load the main info; the presenter reports back through the
 * LotteryMainView methods. showBarrageList stores the boxes and selects the first box's type, and
 * selectBoxType goes through showBoxInfo to refresh price, barrages, owned count and prize list.
 * selectedType is the shared state that decides which cached barrage list shows, which count is
 * printed and which box the prize dialog uses.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common.utils.Eyes
import com.dalsalor.common.utils.ScreenTools
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2
import com.dalsalor.compat_component.mvp.model.ModelFactory
import com.dalsalor.compat_component.mvp.model.entity.BoxBarrageResult
import com.dalsalor.compat_component.mvp.model.entity.LotteryBoxResult
import com.dalsalor.compat_component.mvp.model.entity.PrizesVo
import com.dalsalor.buff.mvp.model.eumu.BoxType
import com.dalsalor.compat_component.mvp.presenter.BasePresenter
import com.dalsalor.compat_component.mvp.presenter.PopularTreasureBoxObserver
import com.dalsalor.compat_component.mvp.presenter.LotteryMainPresenter
import com.dalsalor.compat_component.mvp.ui.adapter.BoxPrizeAdapter
import com.dalsalor.compat_component.mvp.ui.adapter.LotteryBoxPagerAdapter
import com.dalsalor.compat_component.mvp.ui.dialog.LotteryPrizeDialog
import com.bumptech.glide.Glide
import com.growingio.android.sdk.autoburry.VdsAgent
import injection.RepositoryManagerProvider
import app.mvp.contract.LotteryMainView
import app.decoration.LeftOffsetDecoration
import helper.PrizeScrollHelper
import org.json.JSONObject
import app.sdk.EventTracker
import app.sdk.SdkHelper
import app.inject.factory.AccountModelFactory
import app.inject.factory.AccountSellRecordCacheFactory
import app.inject.factory.ViewHolderFive
import com.dalsalor.compat_component.mvp.presenter.RxHandlerPresenterFactory
import dagger.internal.DoubleCheck
import com.jess.arms.di.component.AppComponent
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common_component.extension.formatDecimal

@Route(path = "/lottery_compat/main")
class LotteryMainActivity() : BuffBaseActivity<LotteryMainPresenter>(), LotteryMainView {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @BindView(R2.id.box_price_iv)
    lateinit var boxPriceIv: ImageView

    @BindView(6151)
    lateinit var boxPriceTv: TextView

    @BindView(8641)
    lateinit var userPriceTv: TextView

    @BindView(8640)
    lateinit var userPriceIv: ImageView

    @BindView(R2.id.activity_describe_iv)
    lateinit var activityDescribeIv: ImageView

    @BindView(R2.id.back_iv)
    lateinit var backIv: ImageView

    @BindView(R2.id.prize_list_header_iv)
    lateinit var prizeListHeaderIv: ImageView

    @BindView(R2.id.my_prize_iv)
    lateinit var myPrizeIv: ImageView

    @BindView(R2.id.popular_tab_iv)
    lateinit var popularTabIv: ImageView

    @BindView(R2.id.popular_select_tips_iv)
    lateinit var popularSelectTipsIv: ImageView

    @BindView(R2.id.prize_layout)
    lateinit var prizeLayout: FrameLayout

    @BindView(R2.id.treasure_tab_iv)
    lateinit var treasureTabIv: ImageView

    @BindView(R2.id.treasure_select_tips_iv)
    lateinit var treasureSelectTipsIv: ImageView

    @BindView(R2.id.open_box_iv)
    lateinit var openBoxIv: ImageView

    @BindView(R2.id.iv_get_tools)
    lateinit var getToolsIv: ImageView

    @BindView(R2.id.popular_tab_layout)
    lateinit var popularTabLayout: FrameLayout

    @BindView(R2.id.treasure_tab_layout)
    lateinit var treasureTabLayout: FrameLayout

    @BindView(R2.id.bottom_layout)
    lateinit var bottomLayout: FrameLayout

    @BindView(R2.id.prize_list_rv)
    lateinit var prizeListRv: RecyclerView

    @BindView(R2.id.prize_bg_layout)
    lateinit var prizeBgLayout: FrameLayout

    @BindView(7773)
    lateinit var placeholder: View

    @BindView(R2.id.barrage_view)
    lateinit var barrageView: ViewFlipper

    /**
     * Its pages are the entries of boxes; selectBoxType can scroll it to the first box of the
     * chosen type.
     */
    @BindView(6152)
    lateinit var boxViewPager: ViewPager

    /**
     * 是否立即启动任务详情
     */
    @JvmField
    @Autowired(name = "key_launch_task")
    var launchTask = false

    /**
     * 盲盒数据
     */
    val boxes = arrayListOf<LotteryBoxResult>()

    /**
     * Reads boxes directly, so boxes is changed in place and then followed by
     * notifyDataSetChanged, as showBarrageList does.
     */
    lateinit var boxPagerAdapter: LotteryBoxPagerAdapter

    /**
     * 中奖列表数据
     */
    val prizes = arrayListOf<PrizesVo>()

    /**
     * Shares the prizes list, which showBoxInfo refills in place before notifying.
     */
    lateinit var boxPrizeAdapter: BoxPrizeAdapter

    /**
     * Holds the animator that auto-scrolls prizeListRv and a reference to that list, which
     * onDestroy clears.
     */
    lateinit var prizeScrollHelper: PrizeScrollHelper

    /**
     * 人气盒
     */
    val popularBarrages = arrayListOf<BoxBarrageResult>()

    /**
     * 如意盒
     */
    val treasureBarrages = arrayListOf<BoxBarrageResult>()

    /**
     * Kept so showPrizeDialog can refuse to open a second dialog while one is showing, and so
     * onDestroy can dismiss it.
     */
    var prizeDialog: LotteryPrizeDialog? = null

    /**
     * Owned counts per box type, set by scrollBarrage and printed by updateUserCount for the
     * selected type.
     */
    var popularCount = 0

    var treasureCount = 0

    /**
     * Starts as POPULAR before any data arrives; only selectBoxType changes it.
     */
    var selectedType = BoxType.POPULAR

    /**
     * 活动id
     */
    @JvmField
    @Autowired(name = "actId")
    var actId = ""

    /**
     * Popular is checked first, so a box that passes both checks counts as POPULAR; a box that
     * passes neither yields null.
     */
    fun LotteryBoxResult.resolveBoxType(): BoxType? {
        if (isPopularBox()) {
            return BoxType.POPULAR
        }
        if (isTreasureBox()) {
            return BoxType.TREASURE
        }
        return null
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_lottery_main

    /**
     * 加载盲盒信息数据
     */
    override fun showBarrageList(list: ArrayList<LotteryBoxResult>) {
        boxes.clear()
        boxes.addAll(list)
        boxPagerAdapter.notifyDataSetChanged()

        // The first box in the list decides which tab starts selected, with no pager scroll; if
        // that box has neither type, no tab is selected and showBoxInfo does not run.
        val boxType = list.first().resolveBoxType()
        boxType?.also {
            selectBoxType(boxType = it, shouldScroll = false)
        }
    }

    /**
     * This presenter callback closes the whole screen.
     */
    override fun clearBarrage() {
        finish()
    }

    /**
     * 显示弹幕
     */
    override fun showBoxBarrage(boxType: BoxType, list: List<BoxBarrageResult>) {
        // Both lists are cached so that switching tabs can show them again through showBoxInfo
        // without reloading; they are shown right away only for the selected type.
        if (boxType == BoxType.POPULAR) {
            popularBarrages.clear()
            popularBarrages.addAll(list)
        } else if (boxType == BoxType.TREASURE) {
            treasureBarrages.clear()
            treasureBarrages.addAll(list)
        }
        if (selectedType == boxType) {
            showBarrages(list)
        }
    }

    /**
     * Counts are only stored here; updateUserCount picks one, e.g. popular 3 and treasure 0 with
     * POPULAR selected prints 3.
     */
    override fun scrollBarrage(popularCount: Int, treasureCount: Int) {
        this.popularCount = popularCount
        this.treasureCount = treasureCount

        updateUserCount()
    }

    /**
     * Rebuilds the flipper from scratch on every call, inflating one item per entry.
     */
    fun showBarrages(list: List<BoxBarrageResult>) {
        with(barrageView) {
            removeAllViews()
            val inflater = LayoutInflater.from(this@LotteryMainActivity)
            list.forEach { barrageResult ->
                val item = inflater.inflate(R.layout.item_barrage, this, false).apply {
                    findViewById<TextView>(R.id.barrage_tv).text = barrageResult.content
                }
                addView(item)
            }

            // Flipping starts only with two or more items; a single item stays still, and an empty
            // list leaves the flipper empty.
            if (list.size > 1) {
                startFlipping()
            }
        }
    }

    /**
     * Loads the box's icon into both the price and owned-count image views.
     */
    fun showBoxInfo(boxData: LotteryBoxResult) {
        //盲盒信息
        Glide.with(this)
            .load(boxData.propIcon)
            .into(boxPriceIv)

        Glide.with(this)
            .load(boxData.propIcon)
            .into(userPriceIv)

        boxPriceTv.text = boxData.price.formatDecimal()

        // Picks the cached barrages by the box's own type; a box of neither type leaves the
        // flipper's previous items in place.
        if (boxData.isPopularBox()) {
            showBarrages(popularBarrages)
        } else if (boxData.isTreasureBox()) {
            showBarrages(treasureBarrages)
        }

        updateUserCount()

        //刷新中奖列表
        prizes.clear()
        // The prize list is replaced with the new box's prizes, not appended to.
        prizes.addAll(boxData.prizesVos)
        boxPrizeAdapter.notifyDataSetChanged()

        // 从头开始滚动中奖列表
        val scrollAnimator = prizeScrollHelper.scrollAnimator
        // Cancel, reset to position 0, then start, so the auto-scroll restarts at the first prize
        // of the new box; if the reference is already cleared, the reset is skipped.
        scrollAnimator.cancel()
        prizeScrollHelper.recyclerViewRef.get()?.scrollToPosition(0)
        scrollAnimator.start()
    }

    /**
     * 更新当前拥有 xxx 个
     */
    @SuppressLint("SetTextI18n")
    fun updateUserCount() {
        // Any type other than POPULAR shows treasureCount.
        if (selectedType == BoxType.POPULAR) {
            userPriceTv.text = "当前拥有${popularCount}个"
        } else {
            userPriceTv.text = "当前拥有${treasureCount}个"
        }
    }

    /**
     * 显示奖品预览
     */
    fun showPrizeDialog(box: LotteryBoxResult? = null) {
        if (prizeDialog?.isShowing == true) {
            return
        }

        // A box passed in from a pager click wins; otherwise the first box of selectedType is
        // used; with neither, no dialog opens.
        val boxData = box ?: boxes.find { it.resolveBoxType() == selectedType } ?: return

        prizeDialog = LotteryPrizeDialog(
            this,
            boxData.prizesVos,
            boxData.probabilityVos
        ).also {
            it.show()
            // Reports the shown dialog to the GrowingIO agent.
            VdsAgent.showDialog(it)

            // The tracked type comes from selectedType even when a box was passed in: 1 for
            // POPULAR, 2 for TREASURE. Tracking errors are caught and printed so the dialog still
            // shows.
            when (selectedType) {
                BoxType.POPULAR -> {
                    val jsonObject = JSONObject()
                    try {
                        TrackingParamsFiller.fillCommonParams(this, jsonObject)
                        jsonObject.put("bilndboxtype", 1)
                        EventTracker.track(
                            "bilndbox_prize_views",
                            "盲盒-奖品浏览次数",
                            jsonObject
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                BoxType.TREASURE -> {
                    val jsonObject = JSONObject()
                    try {
                        TrackingParamsFiller.fillCommonParams(this, jsonObject)
                        jsonObject.put("bilndboxtype", 2)
                        EventTracker.track(
                            "bilndbox_prize_views",
                            "盲盒-奖品浏览次数",
                            jsonObject
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> {
                }
            }
        }
    }

    @Suppress("SameParameterValue")
    fun selectBoxType(boxType: BoxType, shouldScroll: Boolean) {
        when (boxType) {
            BoxType.POPULAR -> {
                // selectedType is set before the lookup, so it changes even when no box of this
                // type exists.
                selectedType = boxType
                val boxIndex = boxes.indexOfFirst { it.isPopularBox() }
                // With no matching box, the tabs and pager are left as they were.
                if (boxIndex == -1) return
                showBoxInfo(boxes[boxIndex])
                popularTabIv.isSelected = true
                popularSelectTipsIv.visibility = View.VISIBLE

                treasureTabIv.isSelected = false
                treasureSelectTipsIv.visibility = View.GONE

                // Animated scroll to the first box of this type; showBarrageList passes false
                // here.
                if (shouldScroll) {
                    boxViewPager.setCurrentItem(boxIndex, true)
                }
            }
            BoxType.TREASURE -> {
                selectedType = boxType
                val boxIndex = boxes.indexOfFirst { it.isTreasureBox() }
                if (boxIndex == -1) return
                showBoxInfo(boxes[boxIndex])
                popularTabIv.isSelected = false
                popularSelectTipsIv.visibility = View.GONE

                treasureTabIv.isSelected = true
                treasureSelectTipsIv.visibility = View.VISIBLE

                if (shouldScroll) {
                    boxViewPager.setCurrentItem(boxIndex, true)
                }
            }
            else -> {
            }
        }
    }

    override fun initView() {
        ARouter.getInstance()
        // Fills actId and launchTask from the intent extras.
        ARouter.getInstance().inject(this)

        // 将APP页面切换至全面屏模式
        Eyes.translucentStatusBar(this, true)

        // 页面访问埋点
        val jsonObject = JSONObject()
        try {
            TrackingParamsFiller.fillCommonParams(this, jsonObject)
            EventTracker.track(
                "blindbox_views",
                "盲盒-浏览次数",
                jsonObject
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        //设置占位view的高度矫正 <status_bar_height>
        placeholder.apply {
            // The placeholder takes the status bar's height, because the translucent status bar
            // lets content draw beneath it.
            layoutParams.apply {
                height = ScreenTools.getStatusHeight(this@LotteryMainActivity)
            }.also { layoutParams = it }
        }

        prizeBgLayout.post(androidx.core.view.PostedTasks(9, this))

        //设置盲盒预览列表
        boxPagerAdapter = LotteryBoxPagerAdapter(boxes) {
            val defaultValue: Int = DEFAULT_VALUE
            showPrizeDialog(it)
        }

        // Page changes are handled by LotteryPageChangeListener with this activity as its
        // argument.
        boxViewPager.addOnPageChangeListener(LotteryPageChangeListener(this@LotteryMainActivity))
        boxViewPager.adapter = boxPagerAdapter

        //设置中奖列表中的适配器
        boxPrizeAdapter = BoxPrizeAdapter(prizes)
        // Horizontal and disabled; the list is moved by prizeScrollHelper's animator.
        prizeListRv.apply {
            layoutManager = LinearLayoutManager(
                this@LotteryMainActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = boxPrizeAdapter
            addItemDecoration(LeftOffsetDecoration())
            isEnabled = false
        }

        prizeScrollHelper = PrizeScrollHelper(prizeListRv)
        // The auto-scroll starts at once, even before any prizes have loaded.
        prizeScrollHelper.scrollAnimator.start()

        //设置菜单的点击监听
        myPrizeIv.setOnClickListener(LotteryMainClickListener(this, 0))
        getToolsIv.setOnClickListener(LotteryMainTreasureClickListener(this, 0))
        activityDescribeIv.setOnClickListener(LotteryMainDescribeClickListener(this, 0))

        //设置点击切换盲盒
        openBoxIv.setOnClickListener(LotteryClickListener(this, 0))
        popularTabLayout.setOnClickListener(LotteryMainClickListener(this, 1))
        treasureTabLayout.setOnClickListener(LotteryMainTreasureClickListener(this, 1))
        prizeLayout.setOnClickListener(LotteryMainDescribeClickListener(this, 1))
        backIv.setOnClickListener(LotteryClickListener(this, 1))

        // The id is read straight from the extras again; if it is missing or empty, a toast shows
        // and the screen closes before any load starts.
        val activityId = intent.extras?.getString("actId")
        if (activityId.isNullOrEmpty()) {
            showMessage("数据异常")
            finish()
            return
        }
        actId = activityId
        //加载相关数据
        presenter?.let { lotteryPresenter ->
            val map = HashMap<String, Any>()
            map["actId"] = activityId
            val model = lotteryPresenter.model
            if (model != null) {
                BasePresenter.addCommonParams(map)
                // The observer gets the view's lifecycle; it is null if the presenter has no root
                // view.
                val lifecycle = lotteryPresenter.rootView?.getLifecycle4()
                model.loadLotteryMainInfo(map, PopularTreasureBoxObserver(lotteryPresenter, activityId, lifecycle))
            }
        }

        // When the flag is set, the task details screen opens on top right away, given actId and a
        // page type.
        if (intent.extras?.getBoolean("key_launch_task") == true) {
            val lotteryTaskIntent = Intent(this, BlindBoxTaskDetailsActivity::class.java).apply {
                putExtra("key_actid", actId)
                putExtra("key_type_page", 1)
            }
            startActivity(lotteryTaskIntent)
        }
    }

    /**
     * Opens the draw screen for the chosen box and activity.
     */
    override fun showBarrageText(boxId: String, activityId: String) {
        val intent = Intent(this@LotteryMainActivity, LotteryDrawActivity::class.java)
        intent.putExtra("key_act_id", activityId)
        intent.putExtra("key_box_id", boxId)
        startActivity(intent)
    }

    override fun showMessage(message: String) {
        SdkHelper.showToast(0, message, this)
    }

    /**
     * Clears the view reference and stops the animator so it no longer scrolls prizeListRv, and
     * dismisses any open dialog before the base teardown.
     */
    override fun onDestroy() {
        prizeScrollHelper.recyclerViewRef.clear()
        prizeScrollHelper.scrollAnimator.cancel()
        prizeDialog?.dismiss()
        super.onDestroy()
    }

    override fun getLifecycle4(): Lifecycle = lifecycle

    /**
     * When the user comes back to this screen, user info is reloaded only if the box list has
     * already been loaded.
     */
    override fun onRestart() {
        super.onRestart()
        if (boxes.isNotEmpty()) {
            presenter?.loadUserInfo(actId)
        }
    }

    /**
     * Builds the presenter from a chain of providers: repository, then model, then contract model,
     * plus the view provider.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        val module = ViewHolderFive(this)
        val repositoryProvider = RepositoryManagerProvider(appComponent)
        val modelProvider = DoubleCheck.provider(ModelFactory(repositoryProvider, 3))
        val contractModelProvider = DoubleCheck.provider(AccountModelFactory(module, modelProvider, 11))
        val viewProvider = DoubleCheck.provider(AccountSellRecordCacheFactory(11, module))
        // DoubleCheck wraps each factory in a caching provider; the presenter is fetched once and
        // cast to LotteryMainPresenter.
        presenter = DoubleCheck.provider(RxHandlerPresenterFactory(contractModelProvider, viewProvider, 1))
            .get() as LotteryMainPresenter
    }
}
