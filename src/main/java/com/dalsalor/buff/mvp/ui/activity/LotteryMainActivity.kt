/*
 * Shows the blind boxes of one activity: a pager of boxes, popular and treasure tabs, a prize
 * strip that scrolls by itself, a flipping barrage of messages, and the user's count of box items.
 * initData checks the activity id and asks the presenter for boxes. The presenter then calls back
 * showBoxes, showBarrages, showUserPropCounts and openLotteryDraw. switchTab is the one place that
 * changes boxType and redraws the tab, the box details, the cached barrages and the prizes.
 * openBox, showPrizeDialog and the count text all read that same boxType. initView must run before
 * any presenter callback, because the adapters and the scroll helper are lateinit and the
 * callbacks use them.
 */
package com.dalsalor.buff.mvp.ui.activity

import android.annotation.SuppressLint
import android.arch.lifecycle.Lifecycle
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import butterknife.BindView

import com.dalsalor.buff.R
import com.dalsalor.buff.di.component.ActivityComponents
import com.dalsalor.buff.di.module.ActivityModule8
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.buff.app.utils.TrackUtils
import com.dalsalor.buff.app.contract.LotteryMainView
import com.dalsalor.buff.mvp.model.entity.BoxBarrageResult
import com.dalsalor.buff.mvp.model.entity.LotteryBoxResult
import com.dalsalor.buff.mvp.model.entity.PrizesVo
import com.dalsalor.buff.mvp.model.eumu.BoxType
import com.dalsalor.buff.mvp.presenter.LotteryMainPresenter
import com.dalsalor.buff.mvp.ui.adapter.BoxPagerAdapter
import com.dalsalor.buff.mvp.ui.adapter.PrizeAdapter2
import com.dalsalor.buff.mvp.ui.adapter.decoration.PrizeItemDecoration
import com.dalsalor.buff.mvp.ui.dialog.LotteryPrizeDialog
import com.dalsalor.buff.utils.format.MoneyFormatter
import com.dalsalor.buff.utils.scroll.PrizeScrollHelper
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.Eyes
import com.dalsalor.common.utils.ScreenTools
import com.dalsalor.common.utils.TimeUtils
import com.bumptech.glide.Glide
import com.jess.arms.di.component.AppComponent

class LotteryMainActivity : BuffBaseActivity<LotteryMainPresenter>(), LotteryMainView {

    companion object {

        /**
         * 启动盲盒主页
         * @param context 上下文对象
         * @param activityId 活动ID
         * @param launchTask 是否启动任务页面
         */
        @JvmStatic
        fun launch(context: Context, activityId: String, launchTask: Boolean) {
            // A user who is not logged in is sent to LoginActivity only, so this activity is not
            // opened and the launchTask flag is dropped.
            if (!AppParamsUtils.isLogin()) {
                context.startActivity(Intent(context, LoginActivity::class.java))
                return
            }
            val intent = Intent(context, LotteryMainActivity::class.java)
            // These extra keys must match the ones read back in initData, "actId" and
            // "key_launch_task".
            intent.putExtra("actId", activityId)
            intent.putExtra("key_launch_task", launchTask)
            context.startActivity(intent)
        }

    }

    /**
     * 盲盒数据源
     */
    private val boxes = ArrayList<LotteryBoxResult>()
    /**
     * 奖品列表源
     */
    private val prizes = ArrayList<PrizesVo>()
    /**
     * 人气弹幕列表
     */
    private val popularBarrages = ArrayList<BoxBarrageResult>()
    /**
     * 珍藏弹幕列表
     */
    private val treasureBarrages = ArrayList<BoxBarrageResult>()
    /**
     * 盲盒类别
     */
    private var boxType = BoxType.POPULAR
    /**
     * 人气可开盲盒个数
     */
    private var popularCount: Int = 0
    /**
     * 珍藏可开盲盒个数
     */
    private var treasureCount: Int = 0
    /**
     * 盲盒页面适配器
     */
    private lateinit var mBoxPagerAdapter: BoxPagerAdapter
    /**
     * 奖品列表适配器
     */
    private lateinit var mBoxPrizeAdapter: PrizeAdapter2
    /**
     * 奖品帮助类
     */
    private lateinit var mPrizeScrollHelper: PrizeScrollHelper

    @BindView(R.id.lottery_pager)
    lateinit var boxViewPager: ViewPager
    @BindView(R.id.popular_box_iv)
    lateinit var boxPriceIv: ImageView
    @BindView(R.id.popular_price_tv)
    lateinit var boxPriceTv: TextView


    @BindView(R.id.lottery_barrage_view)
    lateinit var barrageView: ViewFlipper
    @BindView(R.id.user_price_iv)
    lateinit var userPriceIv: ImageView
    @BindView(R.id.user_price_tv)
    lateinit var userPriceTv: TextView
    @BindView(R.id.open_box_iv)
    lateinit var openBoxIv: ImageView

    @BindView(R.id.lottery_popular_tab_broad_lay)
    lateinit var popularTabLayout: FrameLayout
    @BindView(R.id.lottery_popular_tab_iv)
    lateinit var popularSelectTipsIv: ImageView
    @BindView(R.id.lottery_popular_tab)
    lateinit var popularTabIv: ImageView

    @BindView(R.id.lottery_treasure_tab_broad_lay)
    lateinit var treasureTabLayout: FrameLayout
    @BindView(R.id.lottery_treasure_tab_iv)
    lateinit var treasureSelectTipsIv: ImageView
    @BindView(R.id.lottery_treasure_tab)
    lateinit var treasureTabIv: ImageView

    @BindView(R.id.lottery_my_prize)
    lateinit var myPrizeIv: ImageView
    @BindView(R.id.lottery_get_tools)
    lateinit var getToolsIv: ImageView
    @BindView(R.id.lottery_acti_describe)
    lateinit var activityDescribeIv: ImageView

    @BindView(R.id.lottery_bottom_lay)
    lateinit var bottomLayout: FrameLayout

    @BindView(R.id.lottery_prize_bg_lay)
    lateinit var prizeBgLayout: FrameLayout
    @BindView(R.id.lottery_prize_layout)
    lateinit var prizeLayout: FrameLayout
    @BindView(R.id.lottery_prize_list_header_iv)
    lateinit var prizeListHeaderIv: ImageView
    @BindView(R.id.lottery_prize_list_rv)
    lateinit var prizeListRv: RecyclerView

    @BindView(R.id.lottery_placeholder)
    lateinit var placeholder: View
    @BindView(R.id.lottery_back_iv)
    lateinit var backIv: ImageView

    /**
     * Stays empty until initData copies a non-empty actId from the intent; every presenter call
     * and child screen gets this value.
     */
    private var activityId = ""
    /**
     * Holds only the most recently created dialog; showPrizeDialog checks it to block a second
     * dialog, and onDestroy dismisses it.
     */
    private var prizeDialog: LotteryPrizeDialog? = null

    /**
     * 开启盲盒
     */
    private fun openBox() {
        // Taps that TimeUtils reports as too fast, given 1000 as the interval, are ignored so one
        // tap does not send two open requests.
        if (TimeUtils.isFastDoubleClick(1000)) {
            return
        }
        // Opens the first box whose type matches the current tab; if none matches, nothing is
        // requested or tracked. Track code 1 means popular and 2 means treasure, the same codes
        // showPrizeDialog uses.
        boxes.find {
            resolveBoxType(it) == boxType
        }?.let { box ->
            mPresenter?.openBox(box.id.toString(), activityId)
            when (boxType) {
                BoxType.POPULAR -> TrackUtils.trackOpenBox(this, 1)
                BoxType.TREASURE -> TrackUtils.trackOpenBox(this, 2)
                else->{}
            }
        }
    }

    /**
     * 调整奖品列表的高度
     */
    private fun adjustPrizeHeight() {
        //底部栏y坐标
        val bottomLocation = IntArray(2)
        // Both Y values are window coordinates, so their difference is the gap from the top of the
        // prize list down to the bottom bar.
        bottomLayout.getLocationInWindow(bottomLocation)
        val bottomY = bottomLocation[1]
        //奖品列表y坐标
        val prizeListLocation = IntArray(2)
        prizeListRv.getLocationInWindow(prizeListLocation)
        val prizeListY = prizeListLocation[1]

        //计算奖品列表背景布局的高度
        var prizesBgHeight = bottomY - prizeListY

        //奖品列表背景布局的高度，最小为列表的高度
        prizesBgHeight = Math.max(prizesBgHeight, prizeListRv.height)

        //修改奖品列表的高度
        val params = prizeBgLayout.layoutParams
        params.height = prizesBgHeight
        prizeBgLayout.layoutParams = params
    }

    /**
     * 调整占位布局的高度
     */
    private fun adjustPlaceholderHeight() {
        val params = placeholder.layoutParams
        // The status bar is made translucent in initData, so content draws under it. This
        // placeholder takes the status bar height and pushes the real content below it.
        params.height = ScreenTools.getStatusHeight(this)
        placeholder.layoutParams = params
    }

    //根据当前选中盲盒类型，设置用户的盲盒道具个数
    @SuppressLint("SetTextI18n")
    private fun updateUserPriceText() {
        // Any boxType other than POPULAR shows the treasure count.
        if (boxType == BoxType.POPULAR) {
            userPriceTv.text = "当前拥有${popularCount}个"
        } else {
            userPriceTv.text = "当前拥有${treasureCount}个"
        }
    }


    /**
     * 用弹幕内容填充弹幕控件
     */
    private fun renderBarrages(barrages: List<BoxBarrageResult>) {
        // The old barrage views are removed before new ones are added, so repeated calls do not
        // pile up entries.
        barrageView.removeAllViews()
        val inflater = LayoutInflater.from(this)
        /**
         * 每次更新弹幕前，移除所有的弹幕，重新生成弹幕View填充
         */
        for (barrage in barrages) {
            // Passing attachToRoot false returns the inflated row unattached, so the single
            // addView below attaches it exactly once.
            val view = inflater.inflate(R.layout.item_lottery_barrage, barrageView, false)
            val contentTv = view.findViewById<TextView>(R.id.barrage_tv)
            contentTv.text = barrage.content
            barrageView.addView(view)
        }
        //不足两个的不进行自动切换
        if (barrages.size > 1) {
            barrageView.startFlipping()
        }
    }

    /**
     * 检测是否登录了，如果没有登录，跳转到登录界面，并返回true
     */
    private fun ensureLoggedIn(): Boolean {
        // Returns true when it has redirected to login; callers stop their own action on true.
        if (!AppParamsUtils.isLogin()) {
            launchIntent(Intent(this, LoginActivity::class.java))
            return true
        }
        return false
    }


    /**
     * 用奖品列表填充奖品的view
     * @param prizes 奖品列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun renderPrizes(prizes: List<PrizesVo>) {
        // The adapter was built on this same list, so it is refilled in place rather than
        // replaced. The scroll helper is restarted so the automatic scroll begins again over the
        // new prizes.
        this.prizes.clear()
        this.prizes.addAll(prizes)
        mBoxPrizeAdapter.notifyDataSetChanged()
        mPrizeScrollHelper.restart()
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        /**
         *  我的奖品
         */
        myPrizeIv.setOnClickListener { LotteryRecordActivity.start(this, activityId) }

        /**
         *  任务
         */
        getToolsIv.setOnClickListener {
            if (ensureLoggedIn()) {
                return@setOnClickListener
            }
            // Passes 0 as the last argument; initData passes 1 when the activity was launched with
            // launchTask set.
            BlindBoxTaskDetailsActivity.start(this, activityId, 0)
        }

        /**
         *  找活动说明
         */
        activityDescribeIv.setOnClickListener {
            if (ensureLoggedIn()) {
                return@setOnClickListener
            }
            LotteryDescribeActivity.start(this, activityId)
        }

        /**
         *  开盒
         */
        openBoxIv.setOnClickListener { openBox() }

        /**
         *  流行标签按钮
         */
        popularTabLayout.setOnClickListener { switchTab(BoxType.POPULAR, true) }

        /**
         * 珍藏标签按钮
         */
        treasureTabLayout.setOnClickListener { switchTab(BoxType.TREASURE, true) }

        /**
         * 奖品列表区域
         */
        prizeLayout.setOnClickListener { showPrizeDialog(null) }

        /**
         *  返回键
         */
        backIv.setOnClickListener { finish() }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lottery_main
    }

    override fun initData(savedInstanceState: Bundle?) {
        Eyes.translucentStatusBar(this, true)

        TrackUtils.trackLotteryPage(this)

        adjustPlaceholderHeight()
        // Posting delays the measurement until after layout. If it ran at once,
        // getLocationInWindow and height could still report zero.
        prizeBgLayout.post { adjustPrizeHeight() }

        // Runs before the activity id check, so the adapters and mPrizeScrollHelper exist even
        // when the activity finishes early; onDestroy relies on that.
        initView()

        initListener()

        val actId = intent.extras?.getString("actId")
        // A missing or empty id shows a toast and closes the screen before any request is made.
        if (actId == null || actId.isEmpty()) {
            showMessage("数据异常")
            finish()
            return
        }
        activityId = actId
        mPresenter?.loadBoxes(activityId)

        //触发任务
        intent?.extras?.getBoolean("key_launch_task")?.run {
            if (this) {
                BlindBoxTaskDetailsActivity.start(this@LotteryMainActivity, activityId, 1)
            }
        }
    }

    private fun initView() {
        // Tapping a box in the pager opens the prize dialog for that exact box.
        mBoxPagerAdapter = BoxPagerAdapter(boxes) {
            onBoxSelected(it)
        }
        boxViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(i: Int) {

            }

            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            // Swiping the pager syncs the tab to the box now shown. A box that is neither popular
            // nor treasure leaves the tab as it was.
            override fun onPageSelected(i: Int) {
                val type = resolveBoxType(boxes[i])
                if (type != null) {
                    switchTab(type, false)
                }
            }
        })
        boxViewPager.adapter = mBoxPagerAdapter
        mBoxPrizeAdapter = PrizeAdapter2(prizes)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        prizeListRv.layoutManager = layoutManager
        prizeListRv.adapter = mBoxPrizeAdapter
        prizeListRv.addItemDecoration(PrizeItemDecoration())
        // The list is disabled, and its movement comes from PrizeScrollHelper, started here and
        // restarted on each renderPrizes.
        prizeListRv.isEnabled = false
        mPrizeScrollHelper = PrizeScrollHelper(prizeListRv)
        mPrizeScrollHelper.start()
    }

    override fun showMessage(message: String) {
        ToastUtils.show(this, message)
    }

    fun launchIntent(intent: Intent) {
        startActivity(intent)
    }

    override fun provideLifecycle(): Lifecycle = lifecycle

    override fun killMyself() {
        finish()
    }

    /**
     * Builds the component with this activity in ActivityModule8 and injects the activity, which
     * is how mPresenter gets set.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        val builder = ActivityComponents.builder()
        builder.appComponent(appComponent)
        builder.activityModule8(ActivityModule8(this))
        builder.build().inject(this)
    }

    override fun onDestroy() {
        // The scroll helper is released and the last dialog dismissed before super, while the
        // views are still in place.
        mPrizeScrollHelper.release()
        prizeDialog?.dismiss()
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
        //返回不知道当前应该显示哪个，直接再次请求更新显示
        if (boxes.isNotEmpty()) {
            mPresenter?.loadUserInfo(activityId)
        }
    }

    /**
     * Presenter callback after openBox; it hands the box and activity ids to the draw screen.
     */
    override fun openLotteryDraw(boxId: String, activityId: String) {
        LotteryDrawActivity.start(this, activityId, boxId)
    }

    /**
     * The pager adapter shares this list, so it is refilled in place before notifying. The first
     * box's type then picks the starting tab, with scrollPager false because the pager already
     * shows page 0.
     */
    override fun showBoxes(boxes: List<LotteryBoxResult>) {
        this.boxes.clear()
        this.boxes.addAll(boxes)
        mBoxPagerAdapter.notifyDataSetChanged()
        //默认切换到第一个盲盒
        resolveBoxType(boxes.first())?.let { type ->
            switchTab(type, false)
        }
    }

    /**
     * 如果显示的是当前的boxType类型，则更新弹幕，否则弹幕暂时缓存，切换显示的盲盒类型，再用于更新弹幕
     */
    override fun showBarrages(boxType: BoxType, barrages: List<BoxBarrageResult>) {
        // Barrages are cached per type whichever tab is current. They are drawn now only if they
        // match the current tab; otherwise bindBoxDetails draws the cache when that tab is
        // selected.
        if (boxType == BoxType.POPULAR) {
            popularBarrages.clear()
            popularBarrages.addAll(barrages)
        } else if (boxType == BoxType.TREASURE) {
            treasureBarrages.clear()
            treasureBarrages.addAll(barrages)
        }
        if (this.boxType == boxType) {
            renderBarrages(barrages)
        }
    }

    /**
     * Both counts are stored, but the text shows only the one for the current boxType.
     */
    override fun showUserPropCounts(popularCount: Int, treasureCount: Int) {
        this.popularCount = popularCount
        this.treasureCount = treasureCount
        updateUserPriceText()
    }

    /**
     * boxType is set before the lookup. A type with no matching box therefore becomes current
     * while the tab visuals and details keep their old state. For boxes [treasure, popular],
     * POPULAR finds index 1, binds that box and, with scrollPager true, moves the pager to page 1.
     */
    private fun switchTab(type: BoxType, scrollPager: Boolean) {
        if (type == BoxType.POPULAR) {
            boxType = type
            val index = boxes.indexOfFirst {
                it.isPopularBox
            }
            if(index==-1){
                return
            }
            boxes[index].let {
                bindBoxDetails(it)
                //更新tab的显示状态
                popularTabIv.isSelected = true
                popularSelectTipsIv.visibility = View.VISIBLE
                treasureTabIv.isSelected = false
                treasureSelectTipsIv.visibility = View.GONE
                //是否需要跳转到对应页面
                if (scrollPager) {
                    boxViewPager.setCurrentItem(index, true)
                }

            }
        } else if (type == BoxType.TREASURE) {
            boxType = type
            val index = boxes.indexOfFirst {
                it.isTreasureBox
            }
            if(index==-1){
                return
            }
            boxes[index].let {
                bindBoxDetails(it)
                //更新tab的显示状态
                popularTabIv.isSelected = false
                popularSelectTipsIv.visibility = View.GONE
                treasureTabIv.isSelected = true
                treasureSelectTipsIv.visibility = View.VISIBLE
                //是否需要跳转到对应页面
                if (scrollPager) {
                    boxViewPager.setCurrentItem(index, true)
                }
            }
        }
    }

    /**
     * isPopularBox is tested first, so a box flagged as both types resolves to POPULAR; a box with
     * neither flag gives null.
     */
    private fun resolveBoxType(lotteryBoxResult: LotteryBoxResult):BoxType?{
        return when {
            lotteryBoxResult.isPopularBox -> {
                BoxType.POPULAR
            }
            lotteryBoxResult.isTreasureBox -> {
                BoxType.TREASURE
            }
            else->{
                null
            }
        }
    }

    private fun onBoxSelected(lotteryBoxResult: LotteryBoxResult){
        showPrizeDialog(lotteryBoxResult)
    }

    /**
     * The price icon and the user's item icon load the same propIcon. The count text is updated
     * after boxType has already been set by switchTab, so it shows the matching count.
     */
    private fun bindBoxDetails(box: LotteryBoxResult) {
        Glide.with(this).load(box.propIcon).into(boxPriceIv)
        Glide.with(this).load(box.propIcon).into(userPriceIv)
        boxPriceTv.text = MoneyFormatter.format(box.price)
        if (box.isPopularBox) {
            renderBarrages(popularBarrages)
        } else if (box.isTreasureBox) {
            renderBarrages(treasureBarrages)
        }
        updateUserPriceText()
        renderPrizes(box.prizesVos)
    }

    /**
     * 点击盲盒显示奖品弹窗
     * @param lotteryBoxResult 盲盒信息，弹窗显示的数据
     */
    private fun showPrizeDialog(lotteryBoxResult: LotteryBoxResult?) {
        // While a dialog is showing, further requests are ignored, whether they come from a pager
        // box tap or from the prize area.
        if (prizeDialog?.isShowing == true) {
            return
        }
        val box = if (lotteryBoxResult != null) {
            lotteryBoxResult
        } else {
            boxes.find { resolveBoxType(it) == boxType }
        }
        if (box != null) {
            // A new dialog is built on each call from the chosen box's prizes and probabilities.
            // The tracking below follows the current tab's boxType, not the type of the passed
            // box.
            prizeDialog = LotteryPrizeDialog(this, box.prizesVos, box.probabilityVos)

            prizeDialog?.show()
            when (boxType) {
                BoxType.POPULAR -> {
                    TrackUtils.trackShowPrizes(this, 1)
                }
                BoxType.TREASURE -> {
                    TrackUtils.trackShowPrizes(this, 2)
                }
                else->{}
            }
        }
    }
}
