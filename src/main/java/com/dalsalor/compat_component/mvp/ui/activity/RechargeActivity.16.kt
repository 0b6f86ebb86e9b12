package com.dalsalor.compat_component.mvp.ui.activity

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common.jssdk.RechargeInfoEntity
import com.dalsalor.common.loader.UpingLoader
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.ScreenTools
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.utils.ActivityHelper
import com.dalsalor.compat_component.app.utils.AppUtils
import com.dalsalor.compat_component.app.utils.HelperUtils
import com.dalsalor.compat_component.app.utils.MultiPurposeHandler
import com.dalsalor.compat_component.app.view.TitleLayout
import com.dalsalor.compat_component.mvp.model.ModelFactory
import com.dalsalor.compat_component.mvp.model.PresenterFactory
import com.dalsalor.compat_component.mvp.model.entity.CheckGetAccountResult
import com.dalsalor.compat_component.mvp.model.entity.CheckUserResult
import com.dalsalor.compat_component.mvp.model.entity.RechargeInitResult
import com.dalsalor.compat_component.mvp.model.entity.RechargeRecordResultNew
import com.dalsalor.compat_component.mvp.presenter.RechargePresenter
import com.dalsalor.compat_component.mvp.ui.adapter.AccountListAdapter
import com.dalsalor.compat_component.mvp.ui.dialog.ConfirmDialog
import com.dalsalor.buff.mvp.ui.view.InterceptScrollView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.tencent.mm.opensdk.openapi.IWXAPI
import component.ModelDependencyProvider
import component.PresenterDependencyProvider
import app.mvp.contract.BalanceRechargeView
import com.jess.arms.di.component.AppComponent
import module.ModelBindingFactory
import module.RechargeModule
import module.ViewBindingFactory
import app.popup2.AccountDownloadPopup
import app.popup2.AccountInfoPopup
import popup.AccountPickPopup
import app.popup2.ChildAccountPopup
import app.popup2.NoRebateAccountPopup
import app.popup2.NotRebateAccountPopup
import dagger.internal.DoubleCheck

@Route(path = "/common_compat/recharge")
class RechargeActivity :
    ADownloadActivity<RechargePresenter>(),
    BalanceRechargeView,
    AccountPickPopup.AccountPickListener,
    ChildAccountPopup.ChildAccountHost {

    // ==================== views ====================

    @BindView(R.id.title_layout)
    lateinit var titleLayout: TitleLayout

    @BindView(R.id.rl_parent)
    lateinit var rlParent: RelativeLayout

    @BindView(R.id.scroll_view)
    lateinit var scrollView: InterceptScrollView

    @BindView(R.id.btn_pay)
    lateinit var btn_pay: Button

    @BindView(R.id.divider_view)
    lateinit var v4: View

    @BindView(R.id.ll_record)
    lateinit var llRecord: LinearLayout

    @BindView(R.id.ll_et_username)
    lateinit var ll_et_username: LinearLayout

    // ==================== state fields ====================

    var recordAdapter: AccountListAdapter? = null

    /**
     * The value is injected from the route extra "i". It stays 0 when that extra is absent.
     */
    @Autowired(name = "i")
    @JvmField
    var sourceType: Int = 0

    var checkAccountResult: CheckGetAccountResult? = null

    var permissionTipPopup: PopupWindow? = null
    var permissionTipView: View? = null

    var pageJumper: HelperUtils? = null

    var accountInfoPopup: AccountInfoPopup? = null
    var backupProgressListener: AccountDownloadPopup? = null
    var lenovoDialog: NoRebateAccountPopup? = null
    var paymentPswTipPopup: NotRebateAccountPopup? = null

    var checkUserResult: CheckUserResult? = null
    var arrowUpDrawable: Drawable? = null
    var arrowDownDrawable: Drawable? = null
    var sourceTag: String? = null
    var setPswTipPopup: PopupWindow? = null
    var setPswTipView: View? = null

    var passwordMode: Int = 1
    var wxApi: IWXAPI? = null
    val recordList = ArrayList<RechargeRecordResultNew.DataList>()
    var rechargeInitResult: RechargeInitResult? = null
    var rechargeInfo: RechargeInfoEntity? = null
    var verifiedNameView: View? = null
    var resultPopup: PopupWindow? = null

    var channelType: Int = 0
    /**
     * -1 is the starting value, before any id is assigned.
     */
    var baiduId: Int = -1
    var discountRate: Float = 0f

    fun showPaymentPswTipPopup() {
        // Hides the soft keyboard before the popup opens so the popup is not drawn over the
        // keyboard.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.hideSoftInputFromWindow(
            window.peekDecorView().windowToken, InputMethodManager.HIDE_NOT_ALWAYS
        )
        // Built once with the rechargeInfo and checkAccountResult present at the first call; later
        // calls reuse this instance without passing the current values again.
        paymentPswTipPopup?: let {
            paymentPswTipPopup = NotRebateAccountPopup(this,onClickListener, rechargeInfo,checkAccountResult)
        }
        paymentPswTipPopup?.let {
            it.showAtLocation(rlParent, Gravity.CENTER,0,0)
            VdsAgent.showAtLocation(it, rlParent, Gravity.CENTER, 0, 0)
        }
    }
    /**
     * Reloads the recharge data first: a missing pfgameId or platformId is sent as 0, and the
     * other numeric arguments are fixed.
     */
    override fun dismissDialog() {
        UpingLoader.stopLoading()
        presenter.loadRechargeData(sourceTag,
            rechargeInitResult?.data?.pfgameId?:0,
            rechargeInitResult?.data?.platformId?:0,
            12, sourceType, channelType, 0, 0)
        // The layout is inflated once and reused. The listeners below are reattached on every call
        // so that they hold the current EditText instances.
        if (verifiedNameView == null) {
            verifiedNameView = LayoutInflater.from(this).inflate(R.layout.pop_verified_name, null)
        }
        if (arrowUpDrawable == null) {
            // A drawable draws nothing until its bounds are set. Both arrows are sized to their
            // minimum dimensions and created only once.
            arrowUpDrawable = resources.getDrawable(R.drawable.arrow_up_blue)

            arrowUpDrawable!!.setBounds(
                0, 0,
                arrowUpDrawable!!.minimumWidth,
                arrowUpDrawable!!.minimumHeight
            )
        }

        if (arrowDownDrawable == null) {
            arrowDownDrawable = resources.getDrawable(R.drawable.arrow_down_blue)

            arrowDownDrawable!!.setBounds(
                0, 0,
                arrowDownDrawable!!.minimumWidth,
                arrowDownDrawable!!.minimumHeight
            )
        }



        val etName = verifiedNameView!!.findViewById<EditText>(R.id.et_name)
        val etCard = verifiedNameView!!.findViewById<EditText>(R.id.et_card)
        val btnCancel = verifiedNameView!!.findViewById<Button>(R.id.btn_cancel)
        val btnConfirm = verifiedNameView!!.findViewById<Button>(R.id.btn_confirm)
        val llTip = verifiedNameView!!.findViewById<LinearLayout>(R.id.ll_tip)
        val tvTipClose = verifiedNameView!!.findViewById<TextView>(R.id.tv_tip_close)

        tvTipClose.setOnClickListener(RechargeDetailToggleListener(this,llTip,tvTipClose))
        btnCancel.setOnClickListener(RechargeDismissClickListener2(this))
        btnConfirm.setOnClickListener(RechargeSubmitClickListener(this,etCard,etName))

        AppUtils.setWindowAlpha(this, 0.5f)
        if (resultPopup != null) {
            // For showAtLocation the anchor view only supplies the window token. Gravity.CENTER
            // places the popup in the middle of that window.
            resultPopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
            VdsAgent.showAtLocation(resultPopup, titleLayout, Gravity.CENTER, 0, 0)
        } else {

            // The popup is 88% of the window width, for example 1080 px gives 950 px after
            // truncation.
            val width = (ScreenTools.getWindowsWidth(this) * 0.88).toInt()
            resultPopup = PopupWindow(verifiedNameView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            resultPopup!!.setAnimationStyle(R.style.Animation)
            resultPopup!!.isTouchable = true
            resultPopup!!.isOutsideTouchable = false
            // The background is a BitmapDrawable with no bitmap, so nothing is drawn behind the
            // popup layout.
            resultPopup!!.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))

            resultPopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
            VdsAgent.showAtLocation(resultPopup, titleLayout, Gravity.CENTER, 0, 0)
        }
        AppUtils.setWindowAlpha(this, 0.5f)
        // The dismiss listener is set on every show. The popup instance is reused, so each call
        // replaces the previous listener.
        resultPopup!!.setOnDismissListener(RechargePopupDismissListener2(this))

    }

    /**
     * The bundle goes to the handler as it is. Mode 4 selects what the handler does when the
     * dialog is confirmed.
     */
    override fun showRechargeTip(b2: String,bundle: Map<String, Any>) {
        val config = ConfirmDialog.ConfirmConfig().apply {
            title = "温馨提示"
            content = b2
            listener = MultiPurposeHandler(this@RechargeActivity, 4, bundle)
        }
        val dialog: Dialog = ConfirmDialog(this, config)
        dialog.show()
        VdsAgent.showDialog(dialog)
    }

    fun showRechargeConfirmPopup() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.hideSoftInputFromWindow(
            window.peekDecorView().windowToken, InputMethodManager.HIDE_NOT_ALWAYS
        )
        // A new popup is created on every call. The field keeps only the most recent one.
        val listener = AccountDownloadPopup(this, onClickListener,rechargeInfo,checkAccountResult)
        backupProgressListener = listener
        listener.showAtLocation(rlParent, Gravity.CENTER,0,0)
        VdsAgent.showAtLocation(listener, rlParent, Gravity.CENTER, 0, 0)
    }

    override fun showRechargeRecords(rechargeRecordResponse: RechargeRecordResultNew?) {
        // A null response or null list returns early and leaves the previous records and the
        // adapter unchanged.
        if (rechargeRecordResponse == null || rechargeRecordResponse.dataList == null) {
            return
        }
        recordList.clear()
        recordList.addAll(rechargeRecordResponse.dataList)
        // The first record is marked current. An empty list marks nothing but still refreshes the
        // adapter.
        if (recordList.size > 0) {
            recordList[0].isCurrent = true
        }
        // recordAdapter must be assigned before the first records arrive.
        recordAdapter!!.notifyDataSetChanged()
    }

    fun showAccountInfoPopup(checkGetAccountResult: CheckGetAccountResult?) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.hideSoftInputFromWindow(
            window.peekDecorView().windowToken, InputMethodManager.HIDE_NOT_ALWAYS
        )
        // A new popup is created on every call, using the result passed in rather than the
        // checkAccountResult field.
        val listener = AccountInfoPopup(this, onClickListener,checkGetAccountResult)
        accountInfoPopup = listener
        listener.showAtLocation(rlParent, Gravity.CENTER,0,0)
        VdsAgent.showAtLocation(listener, rlParent, Gravity.CENTER, 0, 0)
    }

    fun showSimpleTipPopup() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.hideSoftInputFromWindow(
            window.peekDecorView().windowToken, InputMethodManager.HIDE_NOT_ALWAYS
        )
        if (lenovoDialog!=null){
            lenovoDialog!!.showAtLocation(rlParent, Gravity.CENTER,0,0)
            VdsAgent.showAtLocation(lenovoDialog, rlParent, Gravity.CENTER, 0, 0)
        }else{
            lenovoDialog = NoRebateAccountPopup(this, onClickListener)
            lenovoDialog!!.showAtLocation(rlParent, Gravity.CENTER,0,0)
            VdsAgent.showAtLocation(lenovoDialog, rlParent, Gravity.CENTER, 0, 0)
        }
    }
    /**
     * RechargeModule is built on this activity, so the view binding the presenter receives refers
     * back to this instance.
     */
    override fun injectComponent(appComponent: AppComponent) {
        val rechargeModule = RechargeModule(this)
        val modelDependency = ModelDependencyProvider(appComponent)
        val modelProvider = DoubleCheck.provider(ModelFactory(modelDependency, 5))
        val modelBinding = DoubleCheck.provider(ModelBindingFactory(rechargeModule, modelProvider, 19))
        val viewBinding = DoubleCheck.provider(ViewBindingFactory(19, rechargeModule))
        val presenterDependency = PresenterDependencyProvider(appComponent)
        presenter = DoubleCheck.provider(PresenterFactory(modelBinding, viewBinding, presenterDependency, 18))
            .get() as RechargePresenter
    }

    /**
     * The result is only stored here. Showing anything is left to whoever reads checkUserResult.
     */
    override fun showUserVerify(checkUserResult: CheckUserResult?) {
        this.checkUserResult = checkUserResult
    }

    fun showPermissionTipPopup() {

        if (permissionTipView == null) {
            permissionTipView = LayoutInflater.from(this).inflate(R.layout.pop_message_permission_tip, null)
        }

        val btnClose = permissionTipView!!.findViewById<TextView>(R.id.btn_close)

        val ivClose = permissionTipView!!.findViewById<ImageView>(R.id.iv_close)

        ivClose.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                // permissionTipPopup is created below before the view can be clicked, so it is
                // non-null here.
                permissionTipPopup!!.dismiss()
            }
        })


        btnClose.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                // Closing through this button finishes the activity as well as dismissing the
                // popup. The close icon above only dismisses it.
                ActivityHelper.finishActivity(this@RechargeActivity)
                permissionTipPopup!!.dismiss()
            }
        })

        AppUtils.setWindowAlpha(this, 0.5f)


        if (permissionTipPopup != null) {
            permissionTipPopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
            VdsAgent.showAtLocation(permissionTipPopup, titleLayout, Gravity.CENTER, 0, 0)
        } else {

            val width = (ScreenTools.getWindowsWidth(this) * 0.88).toInt()
            permissionTipPopup = PopupWindow(
                permissionTipView,
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            permissionTipPopup!!.animationStyle = R.style.Animation
            permissionTipPopup!!.isTouchable = true
            permissionTipPopup!!.isOutsideTouchable = false
            permissionTipPopup!!.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
            permissionTipPopup!!.showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
            VdsAgent.showAtLocation(permissionTipPopup, titleLayout, Gravity.CENTER, 0, 0)
        }

        // Restores the full window alpha that was dimmed to 0.5 before the popup was shown.
        permissionTipPopup!!.setOnDismissListener { AppUtils.setWindowAlpha(this, 1f) }
    }

    fun updateRecordVisibility(isAwayFromTop:Boolean){
        // The record list is shown only when the view is away from the top and records exist.
        // Otherwise it is hidden and scroll interception is turned off.
        if (isAwayFromTop && recordList.size > 0){
            llRecord.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(llRecord, View.VISIBLE)
            scrollView.setIntercept(true)
            // This is posted so that it runs after layout, when llRecord.bottom holds its measured
            // value.
            ll_et_username.post { ll_et_username.scrollTo(0,llRecord.bottom) }
        }else{
            llRecord.visibility = View.GONE
            VdsAgent.onSetViewVisibility(llRecord, View.GONE)
            scrollView.setIntercept(false)
        }
    }

    /**
     * 支付密码弹窗
     */
    fun showSetPswTipPopup(type: Int) {
        // The chosen type is kept in passwordMode. Type 0 asks for a payment password, and any
        // other value asks for a security password.
        this.passwordMode = type
        if (setPswTipView == null) {
            setPswTipView = LayoutInflater.from(this).inflate(R.layout.pop_only_display_title, null)
        }

        val tvTitle = setPswTipView!!.findViewById<TextView>(R.id.tv_title)
        val tvCancel = setPswTipView!!.findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = setPswTipView!!.findViewById<TextView>(R.id.tv_confirm)
        if (type == 0) {
            tvTitle.text = "为保证账号安全须设置支付密码"
            tvConfirm.text = "去设置"
        } else {
            tvTitle.text = "请先设置安全密码"
            tvConfirm.text = "设置密码"
        }
        tvCancel.text = "取消"

        // The listeners are replaced on every call because setPswTipView is reused between shows.
        tvConfirm.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                setPswTipPopup!!.dismiss()
                val bundle = Bundle()
                // The phone number and user id are read at click time, not when the popup is
                // built.
                bundle.putString("phone", AppParamsUtils.getUserData().phone)
                bundle.putInt("userId", AppParamsUtils.getUserData().userid)
                pageJumper!!.startActivityWithArgs(
                    VerifyPayPswCodeActivity::class.java,
                    bundle
                )
            }
        })

        tvCancel.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                setPswTipPopup!!.dismiss()
            }
        })

        AppUtils.setWindowAlpha(this, 0.5f)

        if (setPswTipPopup != null) {
            // A negative y offset with Gravity.CENTER moves the popup up. -40 dp is -120 px at
            // density 3.
            val dip2px = ScreenTools.dip2px(this,-40f)
            setPswTipPopup!!.showAtLocation(btn_pay, Gravity.CENTER, 0, dip2px)
            VdsAgent.showAtLocation(setPswTipPopup, btn_pay, Gravity.CENTER, 0, dip2px)
        } else {

            // The popup is 80% of the window width, for example 1080 px gives 864 px.
            val width = (ScreenTools.getWindowsWidth(this) * 0.8).toInt()
            setPswTipPopup = PopupWindow(setPswTipView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            setPswTipPopup!!.animationStyle = R.style.Animation
            setPswTipPopup!!.isTouchable = true
            setPswTipPopup!!.isOutsideTouchable = false
            setPswTipPopup!!.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
            val dip2px = ScreenTools.dip2px(this,-40f)
            setPswTipPopup!!.showAtLocation(btn_pay, Gravity.CENTER, 0, dip2px)
            VdsAgent.showAtLocation(setPswTipPopup, btn_pay, Gravity.CENTER, 0, dip2px)
        }

        setPswTipPopup!!.setOnDismissListener { AppUtils.setWindowAlpha(this, 1f) }
    }

}
