/*
 * Runs the welfare application screen: it loads the welfare's details, the user's game accounts
 * and their roles, lets the user pick a join date, an open-server date, images and custom titles,
 * checks eligibility, and submits the application. Requests are built as parameter maps and sent
 * through the presenter's model, usually on the io scheduler with results observed on the main
 * thread; answers come back through the show* callbacks. showRebateInfo has to run before most
 * other callbacks, because they read rebateInfoResult and rebateDatePickerDialog with !!. Account
 * and date changes lead into checkPrice, whose showCheckPrice result sets canApply and the commit
 * button. The commit click opens a confirmation dialog that calls the presenter's commitRebate,
 * and showCheckApply decides which dialog, if any, comes before submitApply.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.legacy.widget.Space
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common.manager.GuestIdManager
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.Eyes
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common.utils.PreferencesUtils
import com.dalsalor.common.utils.ScreenTools
import com.dalsalor.common.utils.SoftKeyBoardListener
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common.utils.TimeUtils
import com.dalsalor.common.utils.picture_selector.IndexedDataConsumer
import com.dalsalor.common_component.dialog.CommonDialog
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.dalsalor.common_component.widgets.text_view.GameNameTextView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.BuffApplication
import com.dalsalor.compat_component.app.utils.ConfirmPopupUtils
import com.dalsalor.compat_component.app.utils.DensityUtils
import com.dalsalor.compat_component.app.utils.HelperUtils
import com.dalsalor.compat_component.app.utils.MultiPurposeHandler
import com.dalsalor.compat_component.app.utils.ActionClickListener
import com.dalsalor.compat_component.app.utils.ServiceCallback
import com.dalsalor.compat_component.app.utils.AppUtils
import com.dalsalor.compat_component.app.view.TitleLayout
import com.dalsalor.compat_component.mvp.model.api.service.CommonService
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.CheckApplyInfoResult
import com.dalsalor.buff.mvp.model.entity.CheckOpenServerTimeResult
import com.dalsalor.compat_component.mvp.model.entity.CheckPriceResult
import com.dalsalor.compat_component.mvp.model.entity.CommitRebateResult
import com.dalsalor.compat_component.mvp.model.entity.CustomTitleBean
import com.dalsalor.compat_component.mvp.model.entity.FanAccountBean
import com.dalsalor.compat_component.mvp.model.entity.RebateInfoResult
import com.dalsalor.compat_component.mvp.model.entity.RoleBean
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult
import com.dalsalor.compat_component.mvp.model.entity.UploadResult
import com.dalsalor.compat_component.mvp.model.entity.WelfareRecordBean
import com.dalsalor.compat_component.mvp.presenter.BasePresenter
import com.dalsalor.compat_component.mvp.presenter.CommitRebatePriceConsumer
import com.dalsalor.compat_component.mvp.presenter.PriceListErrorConsumer
import com.dalsalor.compat_component.mvp.presenter.CommitRebatePresenter
import com.dalsalor.compat_component.mvp.presenter.CommitRebateServerTimeConsumer
import com.dalsalor.compat_component.mvp.presenter.CheckOpenServerTimeLogConsumer
import com.dalsalor.compat_component.mvp.presenter.RebateInfoConsumer
import com.dalsalor.compat_component.mvp.presenter.RebateInfoErrorConsumer
import com.dalsalor.compat_component.mvp.presenter.RebateInfoErrorLogger
import com.dalsalor.compat_component.mvp.presenter.CommitRebateResultConsumer
import com.dalsalor.compat_component.mvp.presenter.UploadImagesErrorHandler
import com.dalsalor.compat_component.mvp.ui.adapter.FanAccountAdapter
import com.dalsalor.compat_component.mvp.ui.adapter.WelfareImgAdapter
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper
import com.dalsalor.compat_component.mvp.ui.dialog.ReachWelfareCancelClickListener
import com.dalsalor.compat_component.mvp.ui.dialog.ReachWelfareConfirmClickListener
import com.dalsalor.compat_component.mvp.ui.dialog.ReachWelfareDialog
import com.dalsalor.compat_component.mvp.ui.dialog.SelectRoleDialog
import com.dalsalor.compat_component.mvp.ui.dialog.TipsDialog
import com.dalsalor.compat_component.mvp.ui.float_popup.CallCenterFloatPopup
import com.dalsalor.compat_component.mvp.ui.helper.RebateHelper
import com.dalsalor.common.utils.GsonUtils
import com.dalsalor.data_component.data.welfare.getReachedTitle
import com.dalsalor.data_component.entity.CommitRebateEntity
import com.dalsalor.game_component.ui.activities.game_detail.CallbackRouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.growingio.android.sdk.utils.ObjectUtils
import com.jess.arms.base.App
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

import io.reactivex.internal.functions.Functions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.concurrent.Executors

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.EventBus

import com.jess.arms.di.component.AppComponent as ApplicationComponent
import app.listener.DispatchListener
import app.mvp.contract.CommitRebateView
import injection.AppManagerProvider
import injection.ApplicationProvider
import injection.GsonProvider
import injection.ImageLoaderProvider
import injection.RepositoryManagerProvider
import injection.RxErrorHandlerProvider
import io.reactivex.schedulers.Schedulers
import com.jess.arms.utils.ArmsUtils
import rebate.RebateConfirmDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import com.alibaba.android.arouter.launcher.ARouter
import app.sdk.SdkHelper
import app.inject.factory.AccountModelFactory
import app.inject.factory.AccountSellRecordCacheFactory
import app.inject.factory.ProviderHolderV
import com.dalsalor.compat_component.mvp.model.ArbitrationDetailModelFactory
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory
import dagger.internal.DoubleCheck
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull

@Route(path = "/welfare_compat/apply_commit")
open class CommitRebateActivity : BuffBaseActivity<CommitRebatePresenter>(), CommitRebateView {
    @BindView(6449)
    lateinit var mRoleNameEt: EditText

    @BindView(6450)
    lateinit var mServiceEt: EditText

    @BindView(6026)
    lateinit var mAccountEt: TextView

    @BindView(8147)
    lateinit var mAccountTipsTv: TextView

    @BindView(6216)
    lateinit var mRebateCommitTv: TextView

    @BindView(6686)
    lateinit var mEditTimeImg: ImageView

    @BindView(8409)
    lateinit var mRebateTimeTv: TextView

    @BindView(8410)
    lateinit var mRebateTitleTv: TextView

    @BindView(6730)
    lateinit var mGameIconImg: ImageView

    @BindView(8554)
    lateinit var mGameNameTv: TextView

    @BindView(8282)
    lateinit var tv_name: GameNameTextView

    @BindView(8406)
    lateinit var tvRebateMargin: Space

    @BindView(8308)
    lateinit var tv_open_server_tip: TextView

    @BindView(8306)
    lateinit var tv_open_server: TextView

    @BindView(7031)
    lateinit var ll_open_server: LinearLayout

    @BindView(8399)
    lateinit var tv_fast: TextView

    @BindView(7970)
    lateinit var tvApplyTips: TextView

    @BindView(7962)
    lateinit var tvAppliedTips: TextView

    @BindView(6933)
    lateinit var llApplied: LinearLayout

    @BindView(6946)
    lateinit var ll_check_error: TextView

    @BindView(6895)
    lateinit var layoutRebateTime: LinearLayout

    @BindView(7058)
    lateinit var llReward: LinearLayout

    @BindView(6960)
    lateinit var layoutCustomizedTitle: LinearLayout

    @BindView(8449)
    lateinit var tvRewardTitle: TextView

    @BindView(6954)
    lateinit var ll_content: ConstraintLayout

    @BindView(6267)
    lateinit var tvChange: TextView

    @BindView(8469)
    lateinit var tvSelectRole: TextView

    @BindView(7888)
    lateinit var mTitleLayout: TitleLayout

    @BindView(7489)
    lateinit var recyclerView: RecyclerView

    @BindView(6878)
    lateinit var layoutCustomInput: LinearLayout

    @BindView(8069)
    lateinit var tvCustomInput: TextView

    @BindView(8070)
    lateinit var tvCustomInputLimit: TextView

    @BindView(6440)
    lateinit var etCustomInput: EditText

    @BindView(7681)
    lateinit var scrollview: ScrollView

    @BindView(6474)
    lateinit var etRemark: EditText

    @BindView(7590)
    lateinit var rl_remark: LinearLayout

    @BindView(7545)
    lateinit var rl_img: RelativeLayout

    /**
     * Join-date picker, created by initDatePicker and replaced on each call; a fresh instance has
     * no date range until showRebateInfo or showCheckOpenServerTime sets its min and max dates.
     */
    @JvmField
    var rebateDatePickerDialog: DatePickerDialog? = null

    /**
     * Holds the current join date. It starts at today and is overwritten by each pick in the
     * join-date picker. It also seeds the initial date of both pickers, and
     * showCheckOpenServerTime compares it with the allowed range.
     */
    @JvmField
    var calendar: Calendar? = null

    /**
     * Join date as a date string. checkPrice sends it as joinTime and submitApply as joinActivity,
     * and for activity types 1 and 5 the commit dialog passes it to commitRebate. For other types
     * it holds the activity start date, or the server's begin date after an open-server check.
     */
    @JvmField
    var joinTime: String? = null

    @JvmField
    var openServerDatePickerDialog: DatePickerDialog? = null

    /**
     * Open-server date chosen in its picker, null until the user picks one; requests send it as
     * seconds. When openserverType is 1, the commit button and the join-date picker stay blocked
     * while it is empty.
     */
    @JvmField
    var openServerTime: String? = null

    /**
     * Set in showRebateInfo when the activity end date equals the formatted epoch date; the commit
     * click then shows the activity-time error toast.
     */
    @JvmField
    var activityTimeFailed = false

    /**
     * Sent as classifygameId with the submit request, and passed as classifygameId to the
     * record-detail screen after a successful submit.
     */
    @JvmField
    @Autowired(name = "classifygameId")
    var classifyGameId = 0

    /**
     * Sent with the rebate-info, price-check, open-server-check and submit requests.
     */
    @JvmField
    @Autowired(name = "welfareId")
    var welfareId = 0 // 福利id

    @JvmField
    @Autowired(name = "gameId")
    var gameId = 0 // 游戏id

    /**
     * Starts from the "type" extra and is replaced by the server value in showRebateInfo. Types 1
     * and 5 let the user pick a join date; types 2 to 4 only display the activity period.
     */
    @JvmField
    @Autowired(name = "type")
    var activityType = 0 // 福利类型

    @JvmField
    @Autowired(name = "time")
    var activityTime: String? = null // 福利活动日期

    @JvmField
    @Autowired(name = "end_time")
    var activityEndTime: String? = null // 福利活动结束日期

    @JvmField
    @Autowired(name = "title")
    var title: String? = null // 福利活动标题

    @JvmField
    @Autowired(name = "icon")
    var icon: String? = null // 游戏图标url

    /**
     * Replaced by playerRemark in showRebateInfo. When it is 1, the remark section is shown and
     * the commit click requires the remark to be filled.
     */
    @JvmField
    @Autowired(name = "remark")
    var remark = 0

    /**
     * For activity types 1 and 5, 0 presets today as the join date and 1 caps the join date at
     * activityEndTime. For type 4 it chooses between a start-only label and a start-to-end label.
     */
    @JvmField
    @Autowired(name = "activityTimeType")
    var activityTimeType = 0 // 活动时间类型

    /**
     * Account used for role lookup, price checks and submission. showAccounts sets it from the
     * first fetched account and onFanAccountSelected from the popup. checkPrice and submitApply do
     * nothing while it is null.
     */
    @JvmField
    var selectedAccount: FanAccountBean? = null // 选中的账号

    @JvmField
    var server: String? = null // 对应区服

    @JvmField
    var role: String? = null // 对应角色

    /**
     * Accounts from the last successful fetch; the change popup lists them and does not open while
     * this is null or empty.
     */
    @JvmField
    var accountList: List<FanAccountBean>? = null

    /**
     * roleId and serverId return this role's ids only while the text fields still match its names.
     * When applyDimension is 1, checkPrice waits until this is set.
     */
    @JvmField
    var selectedRole: RoleBean? = null

    /**
     * Latest eligibility result. showCheckApply reads its warning and rebate point, and the
     * applied-tips click reads its applayId with !!.
     */
    @JvmField
    var checkPriceResult: CheckPriceResult? = null

    @JvmField
    var welfareImgAdapter: WelfareImgAdapter? = null

    @JvmField
    val emptyString = ""

    /**
     * True when the last price check allows an application; showCheckOpenServerTime requires it
     * before enabling the commit button.
     */
    @JvmField
    var canApply = false

    @JvmField
    var fromScheme = false // 是否是从scheme跳转过来的

    /**
     * Roles of the selected account. showRoles replaces them in place (clearing them on failure),
     * and both role dialogs share this same list.
     */
    @JvmField
    val roleList: ArrayList<RoleBean> = ArrayList()

    /**
     * Read from the "isApplyAgain" extra with default 0 and sent unchanged with the submit
     * request.
     */
    @JvmField
    var isApplyAgain = 0 // 是否补充申请

    @JvmField
    val welfareRecordList: ArrayList<WelfareRecordBean> = ArrayList()

    /**
     * Copied from the rebate info; when it is 1, checkPrice returns early until a role has been
     * selected.
     */
    @JvmField
    var applyDimension: Int = 0

    @JvmField
    var accountChanged = false // 账号是否切换过，切换后查询到角色时弹出角色选择

    /**
     * Upper bound on image slots; showUploadResult adds an extra add slot only while the list is
     * below this.
     */
    @JvmField
    val maxImageCount: Int = 6

    /**
     * submitApply sends its values as the customTitles list, in HashMap iteration order rather
     * than insertion order.
     */
    @JvmField
    val customTitleMap: HashMap<Int, CustomTitleBean> = HashMap()

    /**
     * 获取福利基本信息
     */
    @JvmField
    var rebateInfoResult: RebateInfoResult? = null

    @JvmField
    var checkApplyInfoResult: CheckApplyInfoResult? = null

    @JvmField
    var accountPopupView: View? = null

    /**
     * Rebuilt on each change click; onFanAccountSelected dismisses it with !!, so a selection
     * requires it to exist.
     */
    @JvmField
    var accountPopupWindow: PopupWindow? = null

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * 账号选择回调
         */
        @JvmStatic
        fun onFanAccountSelected(
            activity: CommitRebateActivity,
            mAdapter: FanAccountAdapter?,
            position: Int
        ) {
            // When the adapter or its data is null, nothing happens and the popup stays open.
            if (mAdapter != null && mAdapter.data != null) {
                activity.selectedAccount = mAdapter.data[position] as FanAccountBean?
                val preAccount = activity.mAccountEt.text.toString().trim() != activity.selectedAccount!!.fanAccount
                activity.mAccountEt.text = activity.selectedAccount!!.fanAccount
                if (preAccount) {
                    // Marks the switch so that showRoles opens the role dialog when the new
                    // account's roles arrive; the cleared fields force a fresh role and server
                    // choice.
                    activity.accountChanged = true
                    //重置角色名，区服信息
                    activity.mRoleNameEt.setText("")
                    activity.mServiceEt.setText("")
                    activity.queryRoleList(activity.selectedAccount!!)
                }
                activity.accountPopupWindow!!.dismiss()
            }
        }
    }

    final override fun getLayoutId(bundle: Bundle?): Int = R.layout.activity_commit_rebate_v2

    /**
     * Sets up the screen and starts the scheme count, rebate-info, record and account requests.
     * These run asynchronously, so none of their results is available when initData returns.
     */
    final override fun initData() {

        ARouter.getInstance()
        // Fills the @Autowired fields from the intent extras through the generated injector; later
        // lines overwrite some of them.
        ARouter.getInstance().inject(this)

        ScreenTools.setCustomDensity(this, application)

        Eyes.setStatusBarLightMode(this, -1)

        mTitleLayout.setTitleText("123")

        CallCenterFloatPopup(this).show()

        // Stays disabled until a price result or an open-server check enables it.
        mRebateCommitTv.isEnabled = false

        scrollview.postDelayed(ScrollToBottomRunnable(this), 500L)

        //开启软件盘监听器
        SoftKeyBoardListener.initListener(this, CommitRebateKeyboardListener(this))

        // Starts at the current date; used as the pickers' initial date and as the default join
        // date.
        calendar = Calendar.getInstance()
        val intent: Intent = getIntent()
        // When true, the account named in the "account" extra is looked up with
        // yxfWelfareCount2 as well as being prefilled below.
        fromScheme = intent.getBooleanExtra("scheme", false)
        // These ids are read again with default 0, overwriting what the injector set, so an absent
        // extra leaves them at 0.
        classifyGameId = intent.getIntExtra("classifygameId", 0)
        welfareId = intent.getIntExtra("welfareId", 0)
        gameId = intent.getIntExtra("gameId", 0)
        isApplyAgain = intent.getIntExtra("isApplyAgain", 0)
        server = intent.getStringExtra("server")
        role = intent.getStringExtra("role")
        if (fromScheme) {
            val schemePresenter = mPresenter!!
            val account: String? = intent.getStringExtra("account") // 页面接收参数
            val schemeMap = HashMap<String, Any?>()
            schemeMap["welfareId"] = welfareId
            schemeMap["fanUserName"] = account
            val schemeModel = schemePresenter.model
            BasePresenter.addCommonParams(schemeMap)
            // The result is dropped by the empty consumer; only errors reach
            // RebateInfoErrorLogger.
            android.support.v4.media.a_2.o(
                2, 0,
                schemeModel.yxfWelfareCount2(schemeMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            ).subscribe(Functions.emptyConsumer(), RebateInfoErrorLogger())
        }
        val presenter = mPresenter!!
        val map = HashMap<String, Any?>()
        map["welfareId"] = welfareId
        val model = presenter.model
        BasePresenter.addCommonParams(map)
        // Welfare details for this welfareId. Results go to RebateInfoConsumer built with the
        // presenter, and errors go to RebateInfoErrorConsumer.
        val rebateInfoObservable = model.getRebateInfo(map)
        val ioScheduler = Schedulers.io()
        android.support.v4.media.a_2.o(
            2, 0,
            rebateInfoObservable.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
        ).subscribe(RebateInfoConsumer(presenter), RebateInfoErrorConsumer())

        // Replaces the title set earlier in initData; CommitRebateTitleListener handles the title
        // actions, including the right-hand one.
        mTitleLayout.setTitleText("福利申请")
        mTitleLayout.setRight1Style(0, "申请记录")
        mTitleLayout.setOnTitleListener(CommitRebateTitleListener(this))
        // The watchers are attached before the prefill below, so setting text from the extras
        // already runs them.
        mAccountEt.addTextChangedListener(CommitRebateResetWatcher(this))
        mRoleNameEt.addTextChangedListener(CommitRebateEnableWatcher(this))
        mServiceEt.addTextChangedListener(CommitRebateServerTextWatcher(this))
        if (!StringUtil.isEmpty(role)) {
            mRoleNameEt.setText(role)
        }
        if (!StringUtil.isEmpty(server)) {
            mServiceEt.setText(server)
        }
        if (!StringUtil.isEmpty(intent.getStringExtra("account"))) {
            mAccountEt.text = intent.getStringExtra("account")
        }

        // Records and accounts are loaded only for a logged-in user. After a successful submit,
        // showRebateSubmitted searches welfareRecordList for the matching record.
        if (AppParamsUtils.isLogin()) {
            val recordPresenter = mPresenter!!
            val recordMap = HashMap<String, Any?>()
            val recordModel = recordPresenter.model
            BasePresenter.addCommonParams(recordMap)
            android.support.v4.media.a_2.o(
                2, 0,
                recordModel.getWelfareRecordList(recordMap).subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
            ).subscribe(IndexedDataConsumer(5, recordPresenter), ActionClickListener(1, recordPresenter))
            // The game's accounts of the user: showAccounts picks the first and loads its roles.
            val accountMap = HashMap<String, Any?>()
            accountMap["gameId"] = gameId
            BasePresenter.addCommonParams(accountMap)
            // The result is cast unchecked to the account-list model before showAccounts. A
            // failure shows the throwable's message through showError, which ignores a null or
            // empty message.
            recordModel.fetchFanAccount(accountMap).subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ @Suppress("UNCHECKED_CAST") showAccounts(it as BaseDataModel<List<FanAccountBean>>) }, { showError((it as Throwable).message) })
        }

        etCustomInput.addTextChangedListener(CommitRebateTextWatcher(this))

        val imgCallback = CommitRebateImageListener(this)
        val maxCount = maxImageCount
        welfareImgAdapter = WelfareImgAdapter(this, maxCount, imgCallback)

        // Three-column grid with 6 dp gaps between cells and none on the outer edges, since
        // includeEdge is false.
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = welfareImgAdapter
        val spacing = DensityUtils.dp2px(this, 6)
        recyclerView.addItemDecoration(GridSpacingItemDecoration(3, spacing, false))

        // The grid starts with a single plain Any() item and no image URLs, like the 0 item that
        // showUploadResult appends to keep an add slot.
        val mediaList: ArrayList<Any> = ArrayList<Any>()
        mediaList.add(Any())
        welfareImgAdapter!!.submitList(mediaList)

    }

    /** 申请取消按钮点击事件 */
    class TrackingClickListener : View.OnClickListener {
        override fun onClick(view: View) {
        }
    }

    /** 是否固定活动*/
    val isFixedActivity: Boolean
        get() {
            // False until the rebate info has loaded. True only for activity type 1 with
            // activityModel 2 or 4. Such activities hide the join-date row, leave joinTime out of
            // checkPrice, and take joinTime from the price result.
            val result = rebateInfoResult
            if (result != null && result.data != null) {
                val data = rebateInfoResult!!.data
                if (data.activityType == 1 && (data.activityModel == 2 || data.activityModel == 4)) {
                    return true
                }
            }
            return false
        }


    /** 加入时间*/
    fun setRebateTime(time: String?) {
        // Shows the date and stores it as joinTime for the next price check and the submission.
        mRebateTimeTv.text = time
        joinTime = time
    }

    /**
     * Applies one eligibility result to the button, the custom inputs, the tips and the reward
     * rows. It runs again for every checkPrice response, and rebateInfoResult must already be
     * loaded.
     */
    final override fun showCheckPrice(checkPriceResult: CheckPriceResult) {
        this.checkPriceResult = checkPriceResult
        // Three outcomes: activityDateApply allows applying even without reach; otherwise an
        // unreached threshold disables the button and shows amountMsg as its text; a reached
        // threshold allows applying.
        if (checkPriceResult.data.activityDateApply) {
            canApply = true
            mRebateCommitTv.text = "点击申请"
            // The allowing branches only enable the button, never disable it. Enabling needs
            // neither the server field nor the role field to be flagged by c_2.y and, when
            // openserverType is 1, an open-server date to have been chosen.
            if (!android.support.v4.media.c_2.y(mServiceEt) && !android.support.v4.media.c_2.y(mRoleNameEt)
                && (rebateInfoResult!!.data.openserverType != 1 || !StringUtil.isEmpty(openServerTime))
            ) {
                mRebateCommitTv.isEnabled = true
            }
        } else if (!checkPriceResult.data.reach) {
            canApply = false
            mRebateCommitTv.text = checkPriceResult.data.amountMsg
            mRebateCommitTv.isEnabled = false
        } else {
            canApply = true
            mRebateCommitTv.text = "点击申请"
            if (!android.support.v4.media.c_2.y(mServiceEt) && !android.support.v4.media.c_2.y(mRoleNameEt)
                && (rebateInfoResult!!.data.openserverType != 1 || !StringUtil.isEmpty(openServerTime))
            ) {
                mRebateCommitTv.isEnabled = true
            }
        }
        // activityModelStatus switches the single custom input on or off. Switching it off also
        // clears the text, which submitApply would otherwise send as activityModelTitle.
        if (checkPriceResult.data.activityModelStatus) {
            tvCustomInput.isEnabled = true
            etCustomInput.isEnabled = true
            etCustomInput.setHintTextColor(resources.getColor(R.color.color_c4c4c5))
            tvCustomInputLimit.visibility = View.VISIBLE
        } else {
            etCustomInput.setText("")
            tvCustomInput.isEnabled = false
            etCustomInput.isEnabled = false
            etCustomInput.setHintTextColor(resources.getColor(R.color.color_88c4c4c5))
            tvCustomInputLimit.visibility = View.GONE
        }

        // Warning lines replace the spacer above the button; with no warnings, the spacer shows
        // again.
        if (checkPriceResult.data.warnMsgList.isNotEmpty()) {
            tvApplyTips.visibility = View.VISIBLE
            tvApplyTips.text = checkPriceResult.data.warnMsgListStr
            tvRebateMargin.visibility = View.GONE
        } else {
            tvApplyTips.visibility = View.GONE
            tvRebateMargin.visibility = View.VISIBLE
        }
        // For activityModel 7 with activityType 4, the tip is replaced by the valid-days note; for
        // example, rebateValidDay 30 shows the last-30-days message.
        if (rebateInfoResult!!.data.activityModel == 7 && rebateInfoResult!!.data.activityType == 4) {
            tvApplyTips.visibility = View.VISIBLE
            tvApplyTips.text = "温馨提示：此福利仅统计最近" + rebateInfoResult!!.data.rebateValidDay + "天内的充值订单"
            tvRebateMargin.visibility = View.GONE

        }

        // Fixed activities have no date picker, so the server's joinTime becomes the value that is
        // submitted.
        if (isFixedActivity && checkPriceResult.data != null) {
            joinTime = checkPriceResult.data.joinTime
        }

        // Both containers are emptied first, so each price result rebuilds the rows instead of
        // adding to the previous ones.
        layoutCustomizedTitle.removeAllViews()

        llReward.removeAllViews()
        if (checkPriceResult.data.reachWelfareContentList.isNotEmpty()) {
            // Only activityModel 1 makes the reward block visible. For other models showRebateInfo
            // has hidden it, and the rows below are still built into the hidden container.
            if (rebateInfoResult!!.data.activityModel == 1) {
                llReward.visibility = View.VISIBLE
                tvRewardTitle.visibility = View.VISIBLE
            }

            // The header row is attached to llReward at inflation (attachToRoot true).
            // getReachedTitle's text is used unless it is empty, in which case "充值门槛" is shown.
            val titleView = LayoutInflater.from(this).inflate(R.layout.item_welfare_apply_reward_title, llReward, true)
            val title = getReachedTitle(rebateInfoResult!!.data.activityType, rebateInfoResult!!.data.payType)
            titleView.findViewById<TextView>(R.id.tv_award_title).text = title
                .ifEmpty {
                    "充值门槛"
                }
            tvRewardTitle.text = checkPriceResult.data.reachWelfareContentMsg
        } else {
            llReward.visibility = View.GONE
            tvRewardTitle.visibility = View.GONE
        }
        checkPriceResult.data.reachWelfareContentList.forEach {
            // A custom-title item also adds an input row to layoutCustomizedTitle. The row is
            // limited to activityModelTitleLimit characters, with a counter starting at "0/limit",
            // and RebateInputLimitWatcher receives the item and its row.
            if (it.isCustomTitleActivity) {
                val view = LayoutInflater.from(this).inflate(R.layout.item_welfare_apply_customized_title, layoutCustomizedTitle, false)
                view.findViewById<TextView>(R.id.tv_tier).text = "${it.extraName}：${it.extraContent}"
                view.findViewById<TextView>(R.id.tv_title).text = it.activityModelName
                view.findViewById<EditText>(R.id.et_input).hint = it.activityModelTips
                view.findViewById<EditText>(R.id.et_input).filters = arrayOf(InputFilter.LengthFilter(it.activityModelTitleLimit))
                view.findViewById<TextView>(R.id.tv_input_limit).text = "0/${it.activityModelTitleLimit}"
                view.findViewById<EditText>(R.id.et_input).addTextChangedListener(RebateInputLimitWatcher(
                    this,
                    it,
                    view
                ))
                layoutCustomizedTitle.addView(view)
            }
            val contentView = LayoutInflater.from(this).inflate(R.layout.item_welfare_apply_reward_content, llReward, false)
            // payType 2 marks the amount as actually paid; for example, chargeLimit 100 shows
            // "￥100（实付）" instead of "￥100".
            if (rebateInfoResult!!.data.payType == 2) {
                contentView.findViewById<TextView>(R.id.tv_award_title).text = "￥${it.chargeLimit}（实付）"
            } else {
                contentView.findViewById<TextView>(R.id.tv_award_title).text = "￥${it.chargeLimit}"
            }
            contentView.findViewById<TextView>(R.id.tv_award_content).text = it.award
            llReward.addView(contentView)
        }

    }

    fun updateInputLimit(text: CharSequence?) {
        // Shows typed/limit; for example, 5 characters with a limit of 20 gives "5/20". Null text
        // counts as 0, and the limit is 0 until the rebate info has loaded.
        val count = text?.length ?: 0
        val result = rebateInfoResult
        val limit: Int = if (result != null && result.data != null) {
            rebateInfoResult!!.data.activityModelTitleLimit
        } else {
            0
        }
        tvCustomInputLimit.text = "$count/$limit"
    }

    fun queryRoleList(fanAccount: FanAccountBean) {
        // The loading dialog opened here is closed in showRoles through LoadingDialogHelper.
        showLoading()
        val presenter = mPresenter
        if (presenter != null) {
            val account = fanAccount.fanAccount
            val memberId = fanAccount.memberId
            val gameId = gameId
            val map = android.support.v4.media.b_2.s("fanAccount", account)
            android.support.v4.media.a_2.q(memberId, map, "memberId", gameId, "gameId")
            val model = presenter.model
            BasePresenter.addCommonParams(map)
            // Results go to DispatchListener and errors to CallbackRouter, both built with code 5
            // and the presenter.
            android.support.v4.media.a_2.o(
                2, 0,
                model.getRoleList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            ).subscribe(DispatchListener(5, presenter), CallbackRouter(5, presenter))
        }
    }

    /**
     * 获取角色id
     *
     * @return
     */
    val roleId: String?
        get() {
            // Returns the selected role's id only while the role field, trimmed of characters up
            // to space, still equals its roleName. For example, role "Hero" with id "42" and field
            // "Hero " gives "42"; an edited "Hero2", or no selected role, gives "".
            val selectedRole = this.selectedRole ?: return ""
            if (selectedRole.roleName == mRoleNameEt.text.toString().trim { it <= ' ' }) {
                return this.selectedRole!!.roleId
            }
            return ""
        }

    /**
     * 获取区服号
     *
     * @return
     */
    val serverId: String?
        get() {
            // Same rule for the server: serverId is returned only while the service field matches
            // the selected role's serverName; otherwise the result is "".
            val selectedRole = this.selectedRole ?: return ""
            if (selectedRole.serverName == mServiceEt.text.toString().trim { it <= ' ' }) {
                return this.selectedRole!!.serverId
            }
            return ""
        }


    /**
     * 提交申请
     */
    fun submitApply(dialogId: String?) {
        // Does nothing without a presenter or a selected account. The commit button is disabled
        // before sending and stays disabled until hideLoading or a later check enables it.
        if (mPresenter != null && selectedAccount != null) {
            val adapter = welfareImgAdapter
            val images = if (adapter != null) adapter.getImageUrls() else null
            mRebateCommitTv.isEnabled = false
            val presenter = mPresenter!!
            val welfareIdText = android.support.v4.media.a_2.j(StringBuilder(), welfareId, "")
            val classifyGameIdText = android.support.v4.media.a_2.j(StringBuilder(), classifyGameId, "")
            val activityType = activityType
            val fanAccount = selectedAccount!!.fanAccount
            val roleName = mRoleNameEt.text.toString()
            val serverName = mServiceEt.text.toString()
            val joinTime = joinTime
            val isApplyAgain = isApplyAgain
            val playerRemark = etRemark.text.toString()
            val fromScheme = fromScheme
            val openServerTime = openServerTime
            val roleId = roleId
            val serverId = serverId
            val customInput = etCustomInput.text.toString()
            // Snapshot of the custom-title values at submit time.
            val customTitles = ArrayList(customTitleMap.values)
            val map = HashMap<String, Any?>()
            map["welfareId"] = welfareIdText
            map["classifygameId"] = classifyGameIdText
            map["activityType"] = activityType
            map["account"] = fanAccount
            map["roleName"] = roleName
            map["appUserId"] = AppParamsUtils.getAppUserId()
            map["server"] = serverName
            map["platformId"] = 6
            map["playerRemark"] = playerRemark
            map["joinActivity"] = joinTime
            map["isApplyAgain"] = isApplyAgain
            map["customTitles"] = customTitles
            // dialogId is added only when non-empty; showCheckApply passes "", so it is left out
            // on that path.
            if (!TextUtils.isEmpty(dialogId)) {
                map["dialogId"] = dialogId
            }
            // The date string is converted to milliseconds and then to whole seconds; for example,
            // 1700000000000 ms becomes "1700000000".
            if (!StringUtil.isEmpty(openServerTime)) {
                map["openserverTime"] = "" + TimeUtils.string2Millis3(openServerTime) / 1000L
            }
            // Empty URL entries are skipped, so ["a", "", "b"] becomes "a,b"; when nothing is
            // left, imageUrl is not sent.
            if (images != null) {
                // 图片地址以逗号拼接
                val buffer = StringBuffer()
                for (i in 0 until images.size) {
                    if ("" != images[i]) {
                        if (buffer.isNotEmpty()) {
                            buffer.append(",")
                        }
                        buffer.append(images[i] as String)
                    }
                }
                if (!StringUtil.isEmpty(buffer.toString())) {
                    map["imageUrl"] = buffer.toString()
                }
            }
            // applySrc separates a scheme launch (4) from a normal launch (2).
            if (fromScheme) {
                map["applySrc"] = 4
            } else {
                map["applySrc"] = 2
            }
            // roleId and serverId come from the getters above, so they are "" when the fields no
            // longer match the selected role.
            CommitRebatePresenter.putRoleAndServer(roleId, serverId, map)
            map["activityModelTitle"] = customInput
            // false here; showCrownedDialog later passes true when it resubmits the same map.
            presenter.submitRebate(map, false)
        }
    }

    /**
     * 查询是否满足申请条件
     */
    fun checkPrice() {
        // Nothing is checked without a selected account; when applyDimension is 1, a selected role
        // is also required.
        if (selectedAccount != null) {
            if (applyDimension == 1 && selectedRole == null) {
                return
            }
            var joinTimeValue = joinTime
            // Fixed activities leave out joinTime, and an empty join time is never sent either.
            if (isFixedActivity) {
                joinTimeValue = ""
            }
            val presenter = mPresenter!!
            val activityType = activityType
            val fanAccount = selectedAccount!!.fanAccount
            val welfareId = welfareId
            val openServerTime = openServerTime
            val roleId = roleId
            val serverId = serverId
            val map = HashMap<String, Any?>()
            map["activityType"] = activityType
            map["account"] = fanAccount
            if (StringUtil.isNotEmpty(joinTimeValue)) {
                map["joinTime"] = joinTimeValue
            }
            map["welfareId"] = welfareId
            map["appUserId"] = AppParamsUtils.getAppUserId()
            if (!StringUtil.isEmpty(openServerTime)) {
                map["openserverTime"] = "" + TimeUtils.string2Millis3(openServerTime) / 1000L
            }
            CommitRebatePresenter.putRoleAndServer(roleId, serverId, map)
            val model = presenter.model
            BasePresenter.addCommonParams(map)
            android.support.v4.media.a_2.o(
                2, 0,
                model.checkPrice(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            ).subscribe(CommitRebatePriceConsumer(presenter), PriceListErrorConsumer())
        }
    }

    final override fun closePage() {
        throw NullPointerException()
    }

    /**
     * 获取福利基本信息，页面赋值
     */
    final override fun showRebateInfo(rebateInfoResult: RebateInfoResult) {
        // Stored first, because the rest of this method and the other callbacks read it through
        // this field with !!.
        this.rebateInfoResult = rebateInfoResult

        //信息浏览上报
        val instance = AbstractGrowingIO.getInstance()
        val `object` = JSONObject()
        TrackingParamsFiller.fillCommonParams(this, `object`)
        // Page-view tracking; a JSONException only skips the event and is printed.
        try {
            `object`.put("Buff_welfareId", welfareId)
            `object`.put("Buff_game_id", gameId)
            `object`.put("Buff_platfromId", rebateInfoResult.data.platformid)
            `object`.put("Buff_game_name", rebateInfoResult.data.gameName)
            instance.track("welfare_apply_page_views", `object`)
            LogUtils.d("GrowIO", "福利申请页-浏览量" + rebateInfoResult.data.gameName + "   " + gameId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // From here on, the server values replace the routed ones.
        val model = rebateInfoResult.data
        activityType = rebateInfoResult.data.activityType // 福利类型
        activityTime = rebateInfoResult.data.activityTime // 福利活动日期
        activityEndTime = rebateInfoResult.data.activityEndTime // 福利活动结束日期
        title = rebateInfoResult.data.title // 福利活动标题
        icon = rebateInfoResult.data.gameIcon // 游戏图标url
        remark = rebateInfoResult.data.playerRemark
        activityTimeType = rebateInfoResult.data.activityTimeType // 活动时间类型
        applyDimension = rebateInfoResult.data.applyDimension

        val realGamename = rebateInfoResult.data.realGamename
        val suffixGamename = rebateInfoResult.data.suffixGamename
        tv_name.setGameName(realGamename, suffixGamename)
        if (rebateInfoResult.data.payType == 2) {
            mRebateTitleTv.text = "实付累计时间"
        }
        // autoSend 1 shows tv_fast, screenshot 1 the image section and remark 1 the remark
        // section; any other value hides them.
        if (rebateInfoResult.data.autoSend == 1) {
            tv_fast.visibility = View.VISIBLE
        } else {
            tv_fast.visibility = View.GONE
        }

        if (rebateInfoResult.data.screenshot == 1) {
            rl_img.visibility = View.VISIBLE
        } else {
            rl_img.visibility = View.GONE
        }
        if (remark == 1) {
            rl_remark.visibility = View.VISIBLE
        } else {
            rl_remark.visibility = View.GONE
        }
        Glide.with(this).load(icon).into(mGameIconImg)
        mGameNameTv.text = title
        // Creates a fresh join-date picker before the branches below set its min and max dates.
        initDatePicker()
        // The single custom input appears only for activityModel 2 with a non-empty model name;
        // its length filter and counter use activityModelTitleLimit.
        if (StringUtil.isNotEmpty(model.activityModelName) && model.activityModel == 2) {
            layoutCustomInput.visibility = View.VISIBLE
            tvCustomInput.text = model.activityModelName
            etCustomInput.hint = model.activityModelTips
            etCustomInput.filters = arrayOf(InputFilter.LengthFilter(model.activityModelTitleLimit))
            updateInputLimit(etCustomInput.text)
        } else {
            layoutCustomInput.visibility = View.GONE
        }
        // Types 1 and 5 let the user pick the join date within the activity; the other types only
        // show the period and hide the edit icon.
        when (activityType) {
            1, 5 -> {
                val dtCompare: java.text.DateFormat = SimpleDateFormat("yyyy-MM-dd")
                when (activityTimeType) {
                    0 -> {
                        setRebateTime(DateFormat.format("yyy-MM-dd", calendar).toString())
                    }
                    1 -> {
                        // activityTimeType 1 uses today if the end date has not passed, otherwise
                        // the end date; for example, an end date two days ago becomes the join
                        // date.
                        if (TimeUtils.string2Date(activityEndTime, dtCompare).compareTo(calendar!!.time) >= 0) {
                            setRebateTime(DateFormat.format("yyy-MM-dd", calendar).toString())
                        } else {
                            setRebateTime(activityEndTime)
                        }
                        try {
                            // An end date equal to the formatted epoch date marks the activity
                            // time as unavailable; otherwise the picker cannot go past the end
                            // date. A ParseException is only printed.
                            if (activityEndTime == dtCompare.format(Date(0L))) {
                                activityTimeFailed = true
                                showError(getString(R.string.string_activity_time_fail))
                            } else {
                                rebateDatePickerDialog!!.datePicker.maxDate = dtCompare.parse(activityEndTime).time
                            }
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                }
                mEditTimeImg.visibility = View.VISIBLE
                try {
                    // The picker cannot go before the activity start date.
                    rebateDatePickerDialog!!.datePicker.minDate = dtCompare.parse(activityTime).time
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            2 -> {
                //活动时间段
                mRebateTimeTv.text = activityTime + " - " + activityEndTime
                mEditTimeImg.visibility = View.GONE
            }
            3 -> {
                //活动开始时间
                mRebateTimeTv.text = "$activityTime  开始"
                mEditTimeImg.visibility = View.GONE
            }
            4 -> {
                mEditTimeImg.visibility = View.GONE
                //活动类型 0不限时 1限时
                if (activityTimeType == 0) {
                    mRebateTimeTv.text = "$activityTime  开始"
                } else if (activityTimeType == 1) {
                    mRebateTimeTv.text = "$activityTime - $activityEndTime"
                }
            }
        }
        // For types without a picker, the join date is the activity start.
        if (activityType != 1 && activityType != 5) {
            joinTime = activityTime
        }

        // openserverType 0 hides the open-server row; any other value shows it and builds its
        // picker, which starts on the calendar's current date.
        if (rebateInfoResult.data.openserverType == 0) {
            ll_open_server.visibility = View.GONE
        } else {
            ll_open_server.visibility = View.VISIBLE
            tv_open_server_tip.text = "该活动在" + rebateInfoResult.data.openserverMsg + "，请注意选择时间"
            openServerDatePickerDialog = DatePickerDialog(
                this,
                R.style.MyDatePickerDialogTheme,
                { _, year, month, dayOfMonth ->
                    val cd = Calendar.getInstance()
                    // Calendar.set(year, month, day), using the picker's zero-based month as
                    // Calendar does.
                    cd[year, month] = dayOfMonth
                    val time = DateFormat.format("yyy-MM-dd", cd).toString()
                    openServerTime = time
                    tv_open_server.text = time
                    // A new join-date picker replaces the old one, and it has no range until
                    // showCheckOpenServerTime sets it from the server's allowed dates.
                    initDatePicker()
                    val presenter = mPresenter!!
                    val map = HashMap<String, Any?>()
                    map["welfareId"] = welfareId
                    // The picked date is checked on the server in seconds; the result goes to
                    // CommitRebateServerTimeConsumer and errors to CheckOpenServerTimeLogConsumer.
                    map["openserverTime"] = "" + TimeUtils.string2Millis3(openServerTime) / 1000L
                    val serverModel = presenter.model
                    BasePresenter.addCommonParams(map)
                    android.support.v4.media.a_2.o(
                        2, 0,
                        serverModel.checkOpenServerTime(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    ).subscribe(CommitRebateServerTimeConsumer(presenter), CheckOpenServerTimeLogConsumer())
                }, calendar!![Calendar.YEAR],
                calendar!![Calendar.MONTH],
                calendar!![Calendar.DATE]
            )

        }

        if (isFixedActivity) {
            layoutRebateTime.visibility = View.GONE
        }

        // Reward rows are hidden unless activityModel is 1, which is the only model for which
        // showCheckPrice shows them.
        if (this.rebateInfoResult!!.data.activityModel != 1) {
            llReward.visibility = View.GONE
            tvRewardTitle.visibility = View.GONE
        }
    }


    /**
     * 日期选择
     */
    fun initDatePicker() {
        // Starts on the calendar's current date. Each pick updates the shared calendar, stores the
        // date as joinTime and runs the price check again.
        rebateDatePickerDialog = DatePickerDialog(
            this, R.style.MyDatePickerDialogTheme,
            { _, year, month, dayOfMonth ->
                calendar!![year, month] = dayOfMonth
                val time = DateFormat.format("yyy-MM-dd", calendar).toString()
                setRebateTime(time)
                checkPrice()
            }, calendar!![Calendar.YEAR],
            calendar!![Calendar.MONTH],
            calendar!![Calendar.DATE]
        )
    }

    /**
     * 退出登录
     */
    final override fun onLoginExpired() {
        // Posts the logout on EventBus under the "login_out" tag, clears the local login, and
        // opens MainActivity; this activity is not finished here.
        EventBus.getDefault().post("login_out", "login_out")
        AppParamsUtils.loginOut(this)
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", this)
        ArmsUtils.startActivity(Intent(this, MainActivity::class.java))
    }

    /**
     * 申请提交结果
     */
    final override fun showRebateSubmitted(result: CommitRebateResult) {
        // A tipsDialog in the result takes over: it is shown and the method returns, with no toast
        // and no navigation.
        if (result.tipsDialog != null) {
            val tipsDialog = result.tipsDialog
            val builder = CommonDialog.Builder(this)
            val title = tipsDialog.title
            builder.title = title
            builder.content = tipsDialog.content
            // The positive button goes to BuffDialogCallback with the dialog data and 0; the
            // navigate text labels the negative button, which CommitRebateDialogCallback handles.
            builder.setPositive(tipsDialog.positiveText) { BuffDialogCallback(this, tipsDialog, 0).invoke(it) }
            val navigateText = tipsDialog.navigateText
            val dismissListener = CommitRebateDialogCallback()
            builder.negativeText = navigateText
            builder.negativeClickListener = { dismissListener.invoke(it) }
            val commonDialog: Dialog = CommonDialog(builder.context, builder)
            commonDialog.show()
            return
        }
        SdkHelper.showToast(0, result.message, this)
        // On code 0 the entity is used to match a local record by account, role name and server.
        if (result.code == 0) {
            val entity = CommitRebateEntity()
            entity.id = classifyGameId
            entity.account = selectedAccount!!.fanAccount
            entity.roleName = mRoleNameEt.text.toString()
            entity.server = mServiceEt.text.toString()
            val recordId = result.data
            // Only the first record matching all three fields is reported, and the loop then
            // breaks. If none match, nothing is posted, and the navigation below still happens.
            for (recordBean in welfareRecordList) {
                if (!ObjectUtils.equals(recordBean.fanAccount, entity.account) ||
                    !ObjectUtils.equals(recordBean.roleName, entity.roleName) ||
                    !ObjectUtils.equals(recordBean.server, entity.server)
                ) {
                    continue
                }
                // 上报该申请记录的申请时间
                RebateHelper.instance.value
                val id = recordBean.id
                val map = HashMap<String, Any?>()
                map["id"] = id
                // The request's common fields are filled in here by hand: device, app version and
                // channel data, and the user id (with appUserId when logged in, otherwise the sub
                // user id). packageParam, spreadChannel and inviteCode are added only when
                // non-empty.
                val commonService = (BuffApplication.instance as App).appComponent.i().a() as CommonService
                val gson = GsonUtils.getGson()
                // timestamp is in seconds.
                val timeJson = System.currentTimeMillis() / 1000L
                map["os"] = 1
                map["timestamp"] = timeJson
                map["versionCode"] = BuffApplication.versionCode
                map["versionName"] = BuffApplication.versionName
                map["deviceName"] = Build.MANUFACTURER + " " + Build.MODEL
                map["deviceVersion"] = Build.VERSION.RELEASE
                map["guestId"] = GuestIdManager.getInstance().guestId
                map["oaid"] = AppParamsUtils.getOAID()
                map["androidId"] = AppParamsUtils.getAndroidId()
                val spreadJson = AppParamsUtils.getSpreadJson(AppParamsUtils.getApplication())
                if (!StringUtil.isEmpty(spreadJson)) {
                    map["packageParam"] = spreadJson
                }
                map["sharePackageCode"] = AppParamsUtils.getInvitePackageckChannel(AppParamsUtils.getApplication())
                map["imei"] = AppParamsUtils.getIMEI()
                if (!StringUtil.isEmpty(AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()))) {
                    map["spreadChannel"] = AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication())
                }
                if (AppParamsUtils.isLogin()) {
                    map["userId"] = AppParamsUtils.getUserid()
                    map["appUserId"] = AppParamsUtils.getAppUserId()
                } else {
                    map["userId"] = AppParamsUtils.getSubUserId()
                }
                if (!StringUtil.isEmpty(AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()))) {
                    map["inviteCode"] = AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication())
                }
                // The JSON body is logged only when LogUtils reports debug mode.
                val isDebug = LogUtils.isIsDebug()
                if (isDebug) {
                    LogUtils.d("", "Buff PostBody:" + gson.toJson(map))
                }
                val recordObservable = android.support.v4.media.a_2.o(
                    2, 0,
                    commonService.postRecordTime(
                        gson.toJson(map).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
                    )
                )
                val emptyConsumer = Functions.emptyConsumer<Any>()
                // Both the result and any error are dropped; the navigation below does not wait
                // for this request.
                recordObservable.subscribe(emptyConsumer, emptyConsumer)
                break
            }
            val intent = Intent(this, JoinRebateInfoActivity::class.java)
            // result.data is passed as the record id: "57" gives 57, while null or non-numeric
            // text gives 0.
            intent.putExtra("id", recordId?.toIntOrNull() ?: 0)
            intent.putExtra("classifygameId", classifyGameId)
            ArmsUtils.startActivity(intent)
            finish()
        }
    }

    final override fun showUploadResult(result: UploadResult) {
        val imageList = result.imageList
        // A null or empty image list leaves the adapter untouched.
        if (imageList != null && imageList.size > 0) {
            val adapter = welfareImgAdapter
            if (adapter != null) {
                // New URLs are appended after the current ones. For example, 2 current plus 3 new
                // gives 5, so an add slot (0) is appended; 4 plus 2 reaches 6 and gets none. Null
                // entries are dropped before resubmitting.
                val images = adapter.getImageUrls().toMutableList<Any?>()
                images.addAll(imageList)
                // 未达到上限时保留添加按钮
                if (images.size < maxImageCount) {
                    images.add(0)
                }
                adapter.submitList(images.filterNotNull())
            }
        }
    }

    final override fun showAccounts(model: BaseDataModel<List<FanAccountBean>>) {
        // A failed response is ignored without a message.
        if (model.isSuccess) {
            val data = model.data
            // An empty account list shows a tips dialog with the server message, or a default text
            // when that is empty, and stops; the confirm goes to CommitRebateCallback with 1.
            if (data.isEmpty()) {
                val message = model.message
                val content = if (!StringUtil.isNotEmpty(message))
                    "暂无绑定的游戏账号，请进入游戏创建账号或在游戏内绑定手机号"
                else
                    message
                val builder = TipsDialog.TipsConfig()
                builder.title = "温馨提示"
                builder.buttonText = "确定"
                builder.content = content
                builder.onConfirm = { CommitRebateCallback(this, 1).invoke() }
                val dialog: Dialog = TipsDialog(this, builder)
                dialog.show()
                return
            }
            accountList = data
            var visibility = View.VISIBLE
            // The first account is selected and its roles are loaded, and the change link shows
            // only when there is more than one account. accountChanged is not set here, unlike in
            // onFanAccountSelected.
            val bean = data[0]
            mAccountEt.text = bean.fanAccount
            if (data.size <= 1) {
                visibility = View.GONE
            }
            tvChange.visibility = visibility
            selectedAccount = bean
            queryRoleList(bean)
        }
    }

    final override fun showCrownedDialog(map: Map<String, Any>) {
        val builder = CommonDialog.Builder(this)
        builder.content = "该区服已被冠名，立即申请获得冠名礼包"
        // map is the earlier submit map. Confirming disables the button and resubmits that map
        // with the flag set to true.
        builder.setPositive("继续申请") { _ ->
            mRebateCommitTv.isEnabled = false
            mPresenter!!.submitRebate(map, true)
        }
        val dialog: Dialog = builder.build()
        dialog.show()
    }

    final override fun showCheckOpenServerTime(result: CheckOpenServerTimeResult) {
        // Code 0 applies the server's allowed window; 1001 treats the login as expired; 1031 shows
        // the error line, which blocks the join-date picker; any other code changes nothing.
        if (result.code == 0) {
            when (activityType) {
                1, 5 -> {
                    val dtCompare: java.text.DateFormat = SimpleDateFormat("yyyy-MM-dd")
                    // canChoiceBeginTime and canChoiceEndTime are converted with second4String and
                    // parsed as yyyy-MM-dd dates.
                    val endDate = TimeUtils.string2Date(TimeUtils.second4String(result.canChoiceEndTime), dtCompare)
                    val beginDate = TimeUtils.string2Date(TimeUtils.second4String(result.canChoiceBeginTime), dtCompare)
                    // The calendar's date (today or the last pick) is kept when it lies between
                    // begin and end; otherwise the end date becomes the join date. For example, a
                    // window from the 1st to the 10th with the calendar on the 12th sets the 10th.
                    if (endDate.compareTo(calendar!!.time) >= 0 && calendar!!.time.compareTo(beginDate) >= 0) {
                        setRebateTime(DateFormat.format("yyy-MM-dd", calendar).toString())
                    } else {
                        setRebateTime(TimeUtils.second4String(result.canChoiceEndTime))
                    }
                    try {
                        // The range is applied to the picker rebuilt by the open-server pick;
                        // parse errors are only printed.
                        rebateDatePickerDialog!!.datePicker.maxDate =
                            dtCompare.parse(TimeUtils.second4String(result.canChoiceEndTime)).time
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    mEditTimeImg.visibility = View.VISIBLE
                    try {
                        rebateDatePickerDialog!!.datePicker.minDate =
                            dtCompare.parse(TimeUtils.second4String(result.canChoiceBeginTime)).time
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
                2 -> {
                    mRebateTimeTv.text = TimeUtils.second4String(result.canChoiceBeginTime) + " - " +
                            TimeUtils.second4String(result.canChoiceEndTime)
                    mEditTimeImg.visibility = View.GONE
                }
                3 -> {
                    mRebateTimeTv.text = TimeUtils.second4String(result.canChoiceBeginTime) + "  开始"
                    mEditTimeImg.visibility = View.GONE
                }
                4 -> {
                    mEditTimeImg.visibility = View.GONE
                    if (activityTimeType == 0) {
                        mRebateTimeTv.text = TimeUtils.second4String(result.canChoiceBeginTime) + "  开始"
                    } else if (activityTimeType == 1) {
                        mRebateTimeTv.text = TimeUtils.second4String(result.canChoiceBeginTime) + " - " +
                                TimeUtils.second4String(result.canChoiceEndTime)
                    }
                }
            }
            // Types without a picker take the allowed begin date as joinTime.
            if (activityType != 1 && activityType != 5) {
                joinTime = TimeUtils.second4String(result.canChoiceBeginTime)
            }
            val roleNameEt = mRoleNameEt
            if (roleNameEt != null && mServiceEt != null && mAccountEt != null) {
                // Unlike showCheckPrice, this both enables and disables the button. All three
                // fields must be non-blank, canApply must be true from the last price check, and
                // the open-server rule must hold.
                if (!TextUtils.isEmpty(roleNameEt.text.toString().trim())
                    && !TextUtils.isEmpty(mServiceEt.text.toString().trim())
                    && !TextUtils.isEmpty(mAccountEt.text.toString().trim()) && canApply
                    && (rebateInfoResult!!.data.openserverType != 1 || !StringUtil.isEmpty(openServerTime))
                ) {
                    mRebateCommitTv.isEnabled = true
                } else {
                    mRebateCommitTv.isEnabled = false
                }
            }
            ll_check_error.visibility = View.GONE
            // The error line is cleared, and the price check runs again with the new dates.
            checkPrice()
        } else if (result.code == 1001) {
            onLoginExpired()
        } else if (result.code == 1031) {
            ll_check_error.visibility = View.VISIBLE
        }
    }

    final override fun showError(message: String?) {
        // Null or empty messages are ignored; the toast uses the application context.
        if (!StringUtil.isEmpty(message)) {
            SdkHelper.showToast(0, message, applicationContext)
        }
    }

    /**
     * 获取角色数据列表（区服/角色）
     */
    final override fun showRoles(model: BaseDataModel<List<RoleBean>>) {
        // Closes the loading dialog opened by queryRoleList. roleList is changed in place, so
        // dialogs that already hold it see the new roles; a failure leaves it empty.
        LoadingDialogHelper.dismissLoading()
        val success = model.isSuccess
        val roles = roleList
        if (success) {
            val data = model.data
            roles.clear()
            roles.addAll(data)
        } else {
            roles.clear()
        }
        // The dialog pops up by itself only after an account switch; otherwise the user opens it
        // from tv_select_role.
        if (accountChanged) {
            val roleDialog: Dialog = SelectRoleDialog(this, roles, CommitRebateRoleCallback(this))
            roleDialog.show()
        }

    }

    final override fun showCheckApply(checkApplyInfoResult: CheckApplyInfoResult) {
        this.checkApplyInfoResult = checkApplyInfoResult
        // Already applied: one of two dialogs is shown and nothing is submitted. Without applyMsg,
        // a fixed text with a view-records button appears; with applyMsg, only that message
        // appears and the negative button is cleared.
        if (checkApplyInfoResult.data.isHaveApplied) {
            val data = checkApplyInfoResult.data
            //不能再申请的弹框
            if (StringUtil.isEmpty(data.applyMsg)) {
                val builder = CommonDialog.Builder(this)
                builder.content = "您已申请过此活动，可选择查看记录"
                builder.setPositive("查看记录") { CommitRebateViewRecordCallback(this).invoke(it) }
                val commonDialog: Dialog = builder.build()
                commonDialog.show()
            } else { //提示信息弹框
                val builder = CommonDialog.Builder(this)
                builder.content = data.applyMsg
                builder.negativeText = null
                builder.negativeClickListener = null
                val commonDialog: Dialog = builder.build()
                commonDialog.show()
            }
            return
        }
        // Order of checks: a warning from the last price check comes before the activityModel 7
        // point confirmation. Only when neither applies is the application submitted directly,
        // with an empty dialogId.
        val priceResult = checkPriceResult
        if (priceResult != null && priceResult.data != null && priceResult.data.showWarnMsg()) {
            val warnMessage = priceResult.data.warnMsg
            //根据返回的提示信息提示弹框
            val builder = CommonDialog.Builder(this)
            builder.content = warnMessage
            builder.setPositive("继续申请") { CommitRebateContinueCallback(this).invoke(it) }
            val commonDialog: Dialog = builder.build()
            commonDialog.show()
            return
        }
        if (priceResult != null && priceResult.data != null && rebateInfoResult!!.data.activityModel == 7) {
            val warnMessage = priceResult.data.warnMsg
            // Shows the rebate point from the last price result; for example, rebatePoint 12 gives
            // "本次可申请返利点：12". CommitRebateCallback with 0 receives the confirmation.
            val pointText = "本次可申请返利点：" + checkPriceResult!!.data.rebatePoint
            val dialog: Dialog = RebateConfirmDialog(this, warnMessage, pointText, CommitRebateCallback(this, 0))
            dialog.show()
            return
        }
        //提交申请
        submitApply("")
    }

    final override fun hideLoading() {
        // Only re-enables the commit button that submitApply and showCrownedDialog disable; the
        // dialog from showLoading is closed in showRoles.
        mRebateCommitTv.isEnabled = true
    }

    final override fun showLoading() {
        LoadingDialogHelper.showLoading(this, "Loading...")
    }

    /**
     * Builds the presenter by hand. The model, module-model and view factories are each wrapped in
     * DoubleCheck.provider, which caches the first instance. The presenter factory receives them
     * along with the app component's error handler, application, image loader and app manager
     * providers, and its result is cast to CommitRebatePresenter.
     */
    final override fun injectComponent(appComponent: ApplicationComponent) {
        val module = ProviderHolderV(this)
        val repositoryManagerProvider = RepositoryManagerProvider(appComponent)
        val gsonProvider = GsonProvider(appComponent)
        val applicationProvider = ApplicationProvider(appComponent)
        val modelProvider = DoubleCheck.provider(
            ArbitrationDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 9)
        )
        val moduleModelProvider = DoubleCheck.provider(AccountModelFactory(module, modelProvider, 5))
        val viewProvider = DoubleCheck.provider(AccountSellRecordCacheFactory(5, module))
        val rxErrorHandlerProvider = RxErrorHandlerProvider(appComponent)
        val imageLoaderProvider = ImageLoaderProvider(appComponent)
        val appManagerProvider = AppManagerProvider(appComponent)
        mPresenter = DoubleCheck.provider(
            PresenterProviderFactory(
                moduleModelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 7
            )
        ).get() as CommitRebatePresenter
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful picture-selector result is handled. Each chosen item's compressPath is
        // uploaded in one multipart body; the result goes to CommitRebateResultConsumer and errors
        // go to UploadImagesErrorHandler.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val result = PictureSelector.obtainSelectorList(data)
            if (result != null && result.size > 0) {
                val images = ArrayList<String>()
                for (i in 0 until result.size) {
                    images.add(result[i].compressPath)
                }
                val presenter = mPresenter!!
                android.support.v4.media.a_2.o(
                    2, 0,
                    presenter.model.uploadImages(BasePresenter.buildMultipartBody(4, images))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                ).subscribe(CommitRebateResultConsumer(presenter), UploadImagesErrorHandler())
            }
        }
    }

    @OnClick(6774, 6773, 6686, 6216, 6267, 8469, 7962)
    open fun onViewClicked(view: View) {
        when (view.id) {
            // Explains the open-server date in a popup. Its customer-service action sends a guest
            // to login; when a service list is cached in preferences, it runs androidx.room.o_2,
            // built with the parsed list, on a single-thread executor. With no cached list, the
            // action does nothing.
            R.id.iv_open_server_tip -> {
                ConfirmPopupUtils.showButtonPopup(
                    this,
                    "开服时间为您填写的游戏区服的开服时间，而且需要在活动有效期内才能申请\n" +
                            " \n" +
                            "如果您不记得开服时间，请咨询客服后再申请",
                    mTitleLayout,
                    object : ServiceCallback {
                        override fun onSuccess() {
                            val login = AppParamsUtils.isLogin()
                            if (!login) {
                                val intent = Intent(this@CommitRebateActivity, LoginActivity::class.java)
                                startActivity(intent)
                            } else if (!StringUtil.isEmpty(PreferencesUtils.getString(this@CommitRebateActivity, "service_list_cache"))) {
                                val serviceListResult = Gson().fromJson(
                                    PreferencesUtils.getString(this@CommitRebateActivity, "service_list_cache"),
                                    ServiceListResult::class.java
                                )
                                HelperUtils.appComponent = (applicationContext as App).appComponent
                                Executors.newScheduledThreadPool(1).shutdown()
                                val executor = Executors.newSingleThreadExecutor()
                                executor.execute(
                                    androidx.room.o_2(this@CommitRebateActivity, 4, serviceListResult)
                                )
                                // shutdown lets the task already submitted finish while refusing
                                // new ones, so the executor's thread ends afterwards.
                                executor.shutdown()
                            }
                        }

                        override fun onFailure() {}
                    },
                    "",
                    "",
                    "咨询客服"
                )
            }
            R.id.iv_edit_time -> {
                val result = rebateInfoResult
                // With openserverType 1, the join-date picker opens only after an open-server date
                // is chosen and while the open-server error line is hidden. In every case the
                // picker must already exist, which showRebateInfo ensures.
                if (result != null && result.data.openserverType == 1) {
                    if (StringUtil.isEmpty(openServerTime)) {
                        SdkHelper.showToast(0, "请先选择开服时间！", this)
                    } else if (ll_check_error.visibility == View.VISIBLE) {
                        SdkHelper.showToast(0, "请选择正确的开服时间！", this)
                    } else {
                        rebateDatePickerDialog!!.show()
                    }
                } else {
                    rebateDatePickerDialog!!.show()
                }
            }
            R.id.iv_open_server_time -> {
                // The open-server picker exists only when openserverType was non-zero.
                val dialog = openServerDatePickerDialog
                if (dialog != null) {
                    dialog.show()
                }
            }
            R.id.btn_rebate_commit -> {
                //申请按钮点击上报
                val instance = AbstractGrowingIO.getInstance()
                val `object` = JSONObject()
                TrackingParamsFiller.fillCommonParams(this, `object`)
                try {
                    `object`.put("Buff_welfareId", welfareId)
                    `object`.put("Buff_game_id", gameId)
                    `object`.put("Buff_platfromId", rebateInfoResult!!.data.platformid)
                    `object`.put("Buff_game_name", rebateInfoResult!!.data.gameName)
                    instance.track("welfare_apply_page_apply_btn_clicks", `object`)
                    LogUtils.d("GrowIO", "福利申请页-申请按钮-点击数")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (activityTimeFailed) { //活动时间领取失败
                    SdkHelper.showToast(0, getString(R.string.string_activity_time_fail), this)
                }

                //check 备注非空
                if (remark == 1 && android.support.v4.media.c_2.y(etRemark)) {
                    SdkHelper.showToast(0, "请输入备注信息!", this)
                    return
                }
                //需要截图时必须上传图片
                if (rebateInfoResult!!.data.screenshot == 1) {
                    val adapter = welfareImgAdapter
                    if (adapter != null && adapter.getImageUrls().size == 0) {
                        SdkHelper.showToast(0, "请上传图片!", this)
                        return
                    }
                }

                val builder = ReachWelfareDialog.Builder(this)
                val accountText = mAccountEt.text.toString()
                // 账号带括号时只展示括号内的内容
                val account = if (!TextUtils.isEmpty(accountText) && accountText.contains("(") && accountText.indexOf("(") != -1)
                    accountText.substring(accountText.indexOf("(") + 1, accountText.length - 1)
                else
                    accountText
                builder.accountTv.text = account
                val serverText = mServiceEt.text.toString()
                builder.serverTv.text = serverText
                val roleText = mRoleNameEt.text.toString()
                builder.roleTv.text = roleText
                builder.cancelListener = TrackingClickListener()
                builder.confirmListener = View.OnClickListener {
                    // Confirming requires a login; otherwise the login screen opens. With no
                    // selected account nothing is sent. Types 1 and 5 send the chosen joinTime and
                    // other types an empty join time, along with the open-server date and the
                    // matched role and server ids.
                    if (AppParamsUtils.isLogin()) {
                        val selected = selectedAccount ?: return@OnClickListener
                        if (activityType != 1 && activityType != 5) {
                            mPresenter!!.commitRebate(
                                selected.fanAccount,
                                "",
                                welfareId,
                                openServerTime,
                                roleId,
                                serverId
                            )
                        } else {
                            mPresenter!!.commitRebate(
                                selected.fanAccount,
                                joinTime,
                                welfareId,
                                openServerTime,
                                roleId,
                                serverId
                            )
                        }
                    } else {
                        val intent = Intent(
                            this@CommitRebateActivity,
                            LoginActivity::class.java
                        )
                        startActivity(intent)
                    }
                }
                // The builder's buttons get ReachWelfare listeners built from the builder. The
                // dialog can be cancelled, but not by touching outside it.
                val cancelClickListener = ReachWelfareCancelClickListener(builder)
                builder.cancelBtn.setOnClickListener(cancelClickListener)
                val confirmClickListener = ReachWelfareConfirmClickListener(builder)
                builder.confirmBtn.setOnClickListener(confirmClickListener)
                val contentView = builder.contentView
                val dialog = builder.dialog
                dialog.setContentView(contentView)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
            R.id.tv_applied_tips -> {
                ARouter.getInstance()
                // Opens the application detail for the last price result's applayId, so a price
                // check must have returned first.
                ARouter.getInstance().build("/welfare_compat/apply_detail").withInt("id", checkPriceResult!!.data.applayId).navigation(this)
            }
            R.id.change -> {
                val accounts = accountList
                if (accounts != null && accounts.isNotEmpty()) {
                    // A new popup and adapter are built on each click. The window dims to half
                    // alpha, fills the width, wraps its content height and is focusable. Item
                    // clicks go to MultiPurposeHandler with the adapter, and
                    // CommitRebateDismissListener is notified on dismiss.
                    accountPopupView = LayoutInflater.from(this).inflate(R.layout.pop_charge_account, null)
                    val rcv = accountPopupView!!.findViewById<RecyclerView>(R.id.rcv_account_popup)

                    val adapter: FanAccountAdapter =
                        FanAccountAdapter(this, accounts, R.layout.rcv_account_item)
                    rcv.adapter = adapter
                    rcv.layoutManager = LinearLayoutManager(this)
                    adapter.setOnItemClickListener(MultiPurposeHandler(this, 3, adapter))
                    AppUtils.setWindowAlpha(this, 0.5f)
                    /*创建popupWindow*/
                    accountPopupWindow = PopupWindow(accountPopupView, -1, -2, true)
                    accountPopupWindow!!.animationStyle = R.style.Animation
                    accountPopupWindow!!.isTouchable = true
                    accountPopupWindow!!.isOutsideTouchable = false
                    accountPopupWindow!!.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
                    accountPopupWindow!!.showAtLocation(mRebateCommitTv, Gravity.BOTTOM, 0, 0)
                    accountPopupWindow!!.setOnDismissListener(CommitRebateDismissListener(this))
                }
            }
            /*** 获取账号对应的角色 */
            R.id.tv_select_role -> {
                // Opens the role dialog on the current roleList, which may be empty before roles
                // load or after a failed lookup.
                val dialog: Dialog = SelectRoleDialog(this, roleList, CommitRebateRoleCallback(this))
                dialog.show()
            }
        }
    }
}
