/*
 * Shows the signed-in user's profile screen and lets the user edit it: avatar, nickname, pay
 * password, real-name status, SMS notices, WeChat authorization, account binding and bank cards.
 * setupComponent builds the presenter. initData hides rows by build flavor. Each onResume asks the
 * presenter to reload user info, and the presenter answers through the show* callbacks, which fill
 * the views and cache the data in userData. Row clicks go through onViewClicked, and the avatar
 * and nickname popups report back through popupClickListener. WeChat authorization is a round
 * trip: a click sends an auth request tagged with a random state, vipPop takes only the response
 * carrying that state, and showWechatBind handles the server's bind answer, including a
 * confirmation popup when the WeChat account is already linked elsewhere.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common.db.entity.UserDataBean
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.Eyes
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common.utils.ScreenTools
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common_component.extension.clampInt
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.dalsalor.common_component.utils.BuffFlavorChecker
import com.dalsalor.common_component.utils.permission.BuffPermissionGroup
import com.dalsalor.common_component.utils.permission.Permission
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2
import com.dalsalor.compat_component.app.utils.AppUtils
import com.dalsalor.compat_component.app.utils.CircleCropTransformation
import com.dalsalor.compat_component.app.utils.ConfirmPopupUtils
import com.dalsalor.compat_component.app.utils.HelperUtils
import com.dalsalor.compat_component.app.utils.ServiceCallback
import com.dalsalor.compat_component.app.view.TitleLayout
import com.dalsalor.compat_component.mvp.model.UserModelFactory
import com.dalsalor.compat_component.mvp.model.entity.AppLatestBindResult
import com.dalsalor.compat_component.mvp.model.entity.BaseResult
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult
import com.dalsalor.compat_component.mvp.model.entity.UserUploadResult
import com.dalsalor.compat_component.mvp.presenter.BasePresenter
import com.dalsalor.compat_component.mvp.presenter.LoginOutConsumer
import com.dalsalor.compat_component.mvp.presenter.LoginOutErrorConsumer
import com.dalsalor.compat_component.mvp.presenter.UserInfoPresenter
import com.dalsalor.compat_component.mvp.presenter.UserUploadConsumer
import com.dalsalor.compat_component.mvp.presenter.UserUploadErrorConsumer
import com.dalsalor.game_component.ui.activities.game_detail.CallbackRouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import app.mvp.contract.UserInfoContract
import app.mvp.contract.UserInfoView
import com.jess.arms.di.component.AppComponent
import app.popup2.NicknamePopup
import app.ui.popup.AvatarPopupWindow
import app.listener.DispatchListener
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jess.arms.utils.ArmsUtils
import com.alibaba.android.arouter.launcher.ARouter
import app.sdk.EventTracker
import app.sdk.SdkHelper

import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import java.util.UUID
import app.inject.factory.MarketModelFactory
import app.inject.factory.UserInfoModule
import app.inject.factory.ProvisionSwitchT
import dagger.internal.DoubleCheck
import injection.RepositoryManagerProvider

/**
 * The ARouter path lets other modules open this screen by path instead of by class.
 */
@Route(path = "/user_compat/info")
class UserInfoActivity : BuffBaseActivity<UserInfoPresenter>(), UserInfoView {

    /**
     * Bank-card row. showWechatLatestBind hides it when the latest bind lacks a real id or name,
     * and shows it only for users in the bank gray group.
     */
    @BindView(6117)
    lateinit var bank: View

    @BindView(6127)
    lateinit var bind_publicaccount: View

    /**
     * Shows the bank card count from user info; for example, bankCardNum 3 gives "绑定3张".
     */
    @BindView(6129)
    lateinit var bindcount: TextView

    @BindView(6654)
    lateinit var ivAvatar: ImageView

    /**
     * Arrow on the real-name row. It is made INVISIBLE, keeping its space, only when
     * realnameStatus is 2.
     */
    @BindView(6650)
    lateinit var iv_arrow5: ImageView

    /**
     * Divider that is hidden and shown together with the bank row.
     */
    @BindView(6916)
    lateinit var line3: View

    /**
     * Anchor that the avatar and nickname popups are shown against, at the bottom.
     */
    @BindView(7576)
    lateinit var rlParent: RelativeLayout

    /**
     * WeChat row. It is hidden in the Yyb and Bt flavors.
     */
    @BindView(7614)
    lateinit var rlWechat: RelativeLayout

    /**
     * Account-binding row. It is hidden only in the Bt flavor.
     */
    @BindView(7516)
    lateinit var rl_acc_bind: RelativeLayout

    /**
     * SMS switch. It is unchecked only when openSms is 1, and checked for every other value.
     */
    @BindView(7805)
    lateinit var sw_sms: Switch

    @BindView(7875)
    lateinit var titleLayout: TitleLayout

    @BindView(7946)
    lateinit var tvAccount: TextView

    @BindView(8292)
    lateinit var tvNickname: TextView

    @BindView(8334)
    lateinit var tvPayPswState: TextView

    @BindView(8493)
    lateinit var tvSociaty: TextView

    @BindView(8001)
    lateinit var tv_bind_num: TextView

    @BindView(8587)
    lateinit var tv_verified_status: TextView

    @BindView(8601)
    lateinit var tv_wechat_status: TextView

    /**
     * Created in initData and used by the pay-password row, so it must be set before any click
     * arrives.
     */
    lateinit var navigator: HelperUtils

    /**
     * Replaced by a new popup on each avatar-row click. popupClickListener dismisses it, so its
     * ids only arrive after that click.
     */
    lateinit var avatarPopup: AvatarPopupWindow
    /**
     * Replaced on each nickname-row click. The confirm handler reads its input field.
     */
    lateinit var nicknamePopup: NicknamePopup
    /**
     * Assigned only in the authorize branch of the WeChat click.
     */
    lateinit var wxApi: IWXAPI

    /**
     * Null until the first successful showWechatUserInfo. The WeChat and account-bind clicks do
     * nothing while it is null, and the public-account click treats null as not authorized.
     */
    var userData: UserDataBean? = null

    /** The state of the WeChat authorization asked last; only its answer binds. */
    var authState: String? = null

    /**
     * The no-argument Handler binds to the looper of the constructing thread, here the main
     * thread, so the delayed WeChat work runs on the UI thread.
     */
    val handler = Handler()

    /**
     * The bind-tip view and its popup are created on the first 1028 answer and reused afterwards.
     * Their text and listeners are set again on every show.
     */
    var popupView: View? = null
    var tipPopup: PopupWindow? = null
    /**
     * isResumed is true only from onResume until the next onPause or onStop. Its getter has its own
     * JVM name, as Activity already has an isResumed().
     */
    @get:JvmName("isScreenResumed")
    var isResumed: Boolean = false

    /**
     * DoubleCheck wraps each factory so that get() builds the object once and then returns the
     * same instance. The model factory takes the user model provider, so the presenter's model is
     * built over the repository manager taken from appComponent.
     */
    override fun setupComponent(appComponent: AppComponent) {
        // builds the model and view providers by hand and creates the presenter from them
        val module = UserInfoModule(this)
        val repositoryManager = RepositoryManagerProvider(appComponent)
        val userModelProvider = DoubleCheck.provider(UserModelFactory(repositoryManager, 7))
        val modelProvider = DoubleCheck.provider(MarketModelFactory(module, userModelProvider, 25))
        val viewProvider = DoubleCheck.provider(ProvisionSwitchT(26, module))
        presenter = UserInfoPresenter(modelProvider.get() as UserInfoContract, viewProvider.get() as UserInfoView)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_info
    }

    /**
     * Sets navigator first, because the pay-password clicks use it. The row visibility set here is
     * not touched again later, except for the bank row.
     */
    override fun initData() {
        navigator = HelperUtils(this, this)
        ScreenTools.setCustomDensity(this, application)
        Eyes.setStatusBarLightMode(this, Color.WHITE)
        titleLayout.setTitleText("个人资料")
        titleLayout.setOnTitleListener(UserInfoTitleListener(this))

        // A worked example: in Bt, the WeChat, public-account and account-binding rows are all
        // gone; in Yyb, only the first two are gone.
        if (BuffFlavorChecker.isYyb() || BuffFlavorChecker.isBt()) {
            rlWechat.visibility = View.GONE
            bind_publicaccount.visibility = View.GONE
        } else {
            rlWechat.visibility = View.VISIBLE
            bind_publicaccount.visibility = View.VISIBLE
        }
        if (BuffFlavorChecker.isBt()) {
            rl_acc_bind.visibility = View.GONE
        }

    }

    /**
     * ButterKnife annotations need the constant R2 ids in a library module. The when below matches
     * the same views through R ids.
     */
    @OnClick(R2.id.bank, R2.id.rl_wechat, R2.id.rl_acc_bind, R2.id.rl_pay_psw,
            R2.id.rl_verified, R2.id.rl_avatar, R2.id.rl_nickname,
            R2.id.btn_login_out, R2.id.ll_sms, R2.id.bind_publicaccount,
            R2.id.rl_sign_verify, R2.id.rl_withdraw_zfb_manager)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.bank -> startActivity(Intent(this, BankListActivity::class.java))
            // Branches on wechatOAuthStatus. A status of 0 sends an auth request and tracks 1. Any
            // other status asks the user to confirm unauthorizing and tracks 2.
            R.id.rl_wechat -> {
                userData?.let {
                    val eventValue = if (it.wechatOAuthStatus == 0) {
                        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
                        val req = SendAuth.Req()
                        req.scope = "snsapi_userinfo"
                        // A fresh random state is made for each request. vipPop drops responses
                        // whose state differs, so stale or foreign responses are ignored.
                        authState = UUID.randomUUID().toString()
                        req.state = authState
                        wxApi.sendReq(req)
                        1
                    } else {

                        // The popup's listener receives the user's choice; nothing is unauthorized
                        // until the user confirms.
                        ConfirmPopupUtils.showButtonPopup(this,
                                "解除微信授权后您将:",
                                view,
                                UserInfoAuthCancelListener(this),
                                "1、无法使用微信登录当前账号\n2、无法接收公众号消息推送（若已关注）", "取消", "解除授权")
                        2
                    }

                    // Common params are filled before the status is added. Only the put can throw
                    // JSONException, and then the event is tracked without the status.
                    val instance = AbstractGrowingIO.getInstance()
                    val jsonObject = JSONObject()
                    TrackingParamsFiller.fillCommonParams(this, jsonObject)
                    try {
                        jsonObject.put("wechat_authorize_status", eventValue)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    instance.track("wechat_authorize_clicks", jsonObject)
                    LogUtils.d("GrowIO", "个人中心-个人资料-微信切换授权-点击数")

                }
            }
            R.id.rl_avatar -> {
                // 设置头像
                avatarPopup = AvatarPopupWindow(this, popupClickListener)
                avatarPopup.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0)
            }
            R.id.rl_nickname -> {
                // 修改昵称
                nicknamePopup = NicknamePopup(this, this.popupClickListener, AppParamsUtils.getUserData().nickname)
                nicknamePopup.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0)
                // toggleSoftInput toggles the keyboard, so if it is already showing, this call
                // hides it.
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            // Any exception from tracking is caught and printed, so a tracking failure does not
            // stop the logout request below.
            R.id.btn_login_out -> {
                //退出登录
                val instance = AbstractGrowingIO.getInstance()
                val jsonObject = JSONObject()
                try {
                    TrackingParamsFiller.fillCommonParams(this, jsonObject)
                    instance.track("logout_clicks", jsonObject)
                    LogUtils.d("GrowIO", "退出登录")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The logout body is built from an empty map. The request runs on the io scheduler
                // and is observed on the main thread, with success going to LoginOutConsumer and
                // errors going to the presenter's error consumer.
                val userInfoPresenter = presenter
                val map = HashMap<String, Any>()
                android.support.v4.media.a_2.o(2, 0,
                        (userInfoPresenter.model as UserInfoContract).loginOut(userInfoPresenter.buildPostBody(map))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                        .subscribe(LoginOutConsumer(this), LoginOutErrorConsumer(userInfoPresenter))
            }
            // A paypwd of 0 opens the code-verification screen to set a pay password; any other
            // value opens the modify screen. Both get the phone number and userId.
            R.id.rl_pay_psw -> {
                //支付密码
                if (AppParamsUtils.getUserData().paypwd == 0) {
                    val bundle = Bundle()
                    bundle.putString("phone", AppParamsUtils.getUserData().phone)
                    bundle.putInt("userId", AppParamsUtils.getUserData().userid)
                    navigator.startActivityWithArgs(VerifyPayPswCodeActivity::class.java, bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putString("phone", AppParamsUtils.getUserData().phone)
                    bundle.putInt("userId", AppParamsUtils.getUserData().userid)
                    navigator.startActivityWithArgs(ModifyPayPswActivity::class.java, bundle)
                }

            }
            // The click is tracked as 1 only when fanUserState is 1; a state of 2 or any other
            // value tracks 0.
            R.id.rl_acc_bind -> {
                userData?.let {
                    ArmsUtils.startActivity(Intent(this, AccBindFanActivity::class.java))
                    EventTracker.trackAccountBindClick(if (it.fanUserState == 1) 1 else 0, this)
                }
            }
            // Status 0 opens the screen with type 0, and status 1 opens it with type 1. Any other
            // status, such as 2, opens nothing.
            R.id.rl_verified -> {
                //实名认证
                if (AppParamsUtils.getUserData().realnameStatus == 0) {
                    //未实名认证
                    val intent = Intent(this, VerifiedActivity::class.java)
                    intent.putExtra("type", 0)
                    startActivity(intent)

                } else if (AppParamsUtils.getUserData().realnameStatus == 1) {
                    //已实名
                    val intent = Intent(this, VerifiedActivity::class.java)
                    intent.putExtra("type", 1)
                    startActivity(intent)
                }
            }
            // Returns early when no user data is stored. If openSms is 0, a confirmation is shown
            // first: confirming sends 1, and cancelling re-checks the switch. Otherwise 0 is sent
            // at once.
            R.id.ll_sms -> {
                val userInfo = AppParamsUtils.getUserData() ?: return
                if (userInfo.openSms == 0) {
                    ConfirmPopupUtils.showButtonPopup(this, "关闭短信通知", titleLayout, object : ServiceCallback {
                        override fun onSuccess() {
                            presenter.updateSmsOpen(1)
                        }

                        override fun onFailure() {
                            sw_sms.isChecked = true
                        }
                    }, "关闭后，您将不再收到除短信验证码外的其他短信通知，是否确认关闭", "取消", "确认")
                } else {
                    presenter.updateSmsOpen(0)
                }
            }
            // eventValue only feeds the isAuth extra and is not tracked. For example, a null
            // userData gives isAuth false.
            R.id.bind_publicaccount -> {
                val eventValue = if (userData != null && userData!!.wechatOAuthStatus != 0) {
                    1
                } else {
                    0
                }

                val instance = AbstractGrowingIO.getInstance()
                val jsonObject = JSONObject()
                TrackingParamsFiller.fillCommonParams(this, jsonObject)
                instance.track("public_account_bind_count", jsonObject)
                LogUtils.d("GrowIO", "个人中心-个人资料-绑定公众号-点击数")
                val intent = Intent(this, PublicAccountBindActActivity::class.java)
                intent.putExtra("isAuth", eventValue != 0)
                startActivity(intent)

            }
            // Opens the signing-verification screen by ARouter path.
            R.id.rl_sign_verify -> {
                //签约认证
                ARouter.getInstance().build("/earnings/manager_withdraw_sign").navigation(this)
            }
            // Opens the Alipay account screen by ARouter path.
            R.id.rl_withdraw_zfb_manager -> {
                //支付宝管理
                ARouter.getInstance().build("/earnings/pay_account_bank").navigation(this)
            }
        }
    }


    /** The click listener the avatar and nickname popups take. */
    fun interface PopupClickListener : View.OnClickListener

    /**
     * One listener serves both popups, so it matches ids from both layouts. Each avatar branch
     * dismisses the popup right after asking for permissions, whether or not they are granted.
     */
    val popupClickListener = PopupClickListener { _view ->
        when (_view.id) {
            R.id.tv_picture -> {
                Permission.requestStoragePermission(this) { PictureSelectCallback(defaultPosition, this).invoke() }
                avatarPopup.dismiss()
            }
            R.id.tv_photo -> {
                // The camera branch needs both storage and camera. It passes null as the second
                // callback.
                val permissions = arrayOf(BuffPermissionGroup.STORAGE, BuffPermissionGroup.CAMERA)
                Permission.requestPermissions(
                    this,
                    permissions,
                    { RechargeOrUserInfoCallback(this, 1).invoke() },
                    null
                )
                avatarPopup.dismiss()
            }
            R.id.btn_cancel -> nicknamePopup.dismiss()
            R.id.btn_confirm -> {
                // When this check on the input fails, the nickname popup stays open and nothing is
                // sent.
                if (android.support.v4.media.c_2.y(nicknamePopup.nicknameInput)) {
                    SdkHelper.showToast(0, "请输入昵称!", this)
                    return@PopupClickListener
                }

                // Only the nickname key is sent. The popup closes before the request answers.
                val map = HashMap<String, Any>()
                map["nickname"] = nicknamePopup.nicknameInput.text.toString()
                presenter.requestUserData(map)
                nicknamePopup.dismiss()
            }
            // The list always holds exactly one entry: the stored icon, or an empty string when
            // there is no user info or icon.
            R.id.tv_look_img -> {
                //查看大图
                val urlList = ArrayList<String>()
                urlList.add(UserInfoManager.InstanceHolder.instance.getUserInfo()?.icon ?: "")
                ARouter.getInstance().build("/component/image_reader")
                        .withStringArrayList("images", ArrayList(urlList))
                        .withInt("currentItem", 0.clampInt(urlList.size - 1))
                        .navigation(this)


            }
        }
    }

    /**
     * The code parameter is handed only to the confirm listener of the tip popup. A result code of
     * 0 reloads user info, 1028 shows the already-linked popup, and any other code shows the
     * server message.
     */
    override fun showWechatBind(rsult: BindWechatRsult, code: String) {
        if (rsult.code == 0) {
            SdkHelper.showToast(0, "微信授权成功", this)
            presenter.loadUserInfo()
        } else if (rsult.code == 1028) {
            //微信号已被绑定弹窗，弹窗曝光量
            val instance = AbstractGrowingIO.getInstance()
            val jsonObject = JSONObject()
            TrackingParamsFiller.fillCommonParams(this, jsonObject)
            instance.track("user_info_wechat_has_authorize", jsonObject)
            LogUtils.d("GrowIO", "个人中心-个人资料-微信已被关联弹窗-浏览数")

            if (popupView == null) {
                popupView = LayoutInflater.from(this).inflate(R.layout.pop_wechat_bind_tip, null)
            }

            if (tipPopup == null) {
                // The popup is 8/9 of the window width; for example, 1080 gives 960. It is
                // focusable, and is created only once.
                tipPopup = PopupWindow(popupView, ScreenTools.getWindowsWidth(this) * 8 / 9, WindowManager.LayoutParams.WRAP_CONTENT, true)
            }

            tipPopup?.run {

                android.support.v4.media.c_2.t(this)

                isTouchable = true

                isOutsideTouchable = true
                // Dismissing the popup restores full window alpha, undoing the 0.5 dim applied
                // before it is shown.
                setOnDismissListener { AppUtils.setWindowAlpha(this@UserInfoActivity, 1f) }

                val mTvPhone = popupView!!.findViewById<TextView>(R.id.tv_phone)
                val mTvContent = popupView!!.findViewById<TextView>(R.id.tv_content)
                val mTvCancel = popupView!!.findViewById<TextView>(R.id.tv_cancel)
                val mTvConfirm = popupView!!.findViewById<TextView>(R.id.tv_confirm)

                val color1 = ForegroundColorSpan(0xff8a8a8f.toInt())
                val color2 = ForegroundColorSpan(0xffff4b4b.toInt())

                // The fixed prefix is 35 characters, so the first span greys exactly that text,
                // and the second span colours the appended phone number red.
                val contentStr = SpannableString("如果继续授权，微信将只能用于登录当前账号，无法用微信登录BUFF账号：${rsult.phone}")
                contentStr.setSpan(color1, 0, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                contentStr.setSpan(color2, 35, contentStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mTvPhone.text = rsult.phone
                mTvContent.text = contentStr

                // Both listeners are set again on each show, so confirm always carries the latest
                // code and result.
                mTvCancel.setOnClickListener(WechatBindPopupClickListener(this@UserInfoActivity))
                mTvConfirm.setOnClickListener(WechatAuthPopupClickListener(this@UserInfoActivity, code, rsult))
                AppUtils.setWindowAlpha(this@UserInfoActivity, 0.5f)
                showAtLocation(titleLayout, Gravity.CENTER, 0, 0)
            }
        } else {
            SdkHelper.showToast(0, rsult.message, this)

        }
    }

    /**
     * Only code 0 acts. When both ids are non-empty, bindWechat is called with an empty first
     * argument and the unionId. Otherwise, an unauthorize success toast is shown and user info is
     * reloaded.
     */
    override fun showWechatBindResult(result: BaseResult, openId: String, unionId: String) {
        if (result.code == 0) {
            if (!StringUtil.isEmpty(openId) && !StringUtil.isEmpty(unionId)) {
                presenter.bindWechat("", unionId)
            } else {
                SdkHelper.showToast(0, "微信解除授权成功", this)
                presenter.loadUserInfo()
            }
        }
    }

    /**
     * Shows the server message and reloads user info, whatever the result code.
     */
    override fun showWechatCancelResult(result: BaseResult) {
        SdkHelper.showToast(0, result.message, this)
        presenter.loadUserInfo()
    }

    /**
     * An empty realId or realName hides the bank row. Otherwise it is shown only for gray-B users
     * and left as it was for other users.
     */
    override fun showWechatLatestBind(result: AppLatestBindResult?) {
        if (TextUtils.isEmpty(result!!.realId) || TextUtils.isEmpty(result.realName)) {
            line3.visibility = View.GONE
            bank.visibility = View.GONE
        } else {
            if (AppParamsUtils.getUserData().isBankGrayB) {
                line3.visibility = View.VISIBLE
                bank.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Acts only on code 0. The avatar, nickname and phone are read from AppParamsUtils rather than
     * from result, while the other rows use result.data.
     */
    override fun showWechatUserInfo(result: UserInfoResult?) {
        if (result!!.code == 0) {
            userData = result.data
            Glide.with(this)
                    .load(AppParamsUtils.getUserData().icon)
                    .apply(RequestOptions().transform(CircleCropTransformation()).placeholder(R.drawable.user_icon).error(R.drawable.user_icon))
                    .into(ivAvatar)
            tvNickname.text = AppParamsUtils.getUserData().nickname
            tvAccount.text = AppParamsUtils.getUserData().phone
            if (userData!!.paypwd == 0) {
                tvPayPswState.text = "未设置"
            } else {
                tvPayPswState.text = "修改"
            }

            if (userData!!.fanUserState == 1) {
                //已绑定
                tv_bind_num.text = "已绑定" + userData!!.fanUserNumber + "个账号"
                // -0x757571 as an int is ARGB 0xFF8A8A8F, the same grey as the first span in the
                // bind-tip popup.
                tv_bind_num.setTextColor(-0x757571)
            } else if (userData!!.fanUserState == 2) {
                //未绑定
                tv_bind_num.text = "未绑定"
                tv_bind_num.setTextColor(-0xe5710f)
            }

            if (result.data.realnameStatus == 1) {
                iv_arrow5.visibility = View.VISIBLE
                tv_verified_status.text = "已实名 可修改一次"
                tv_verified_status.setTextColor(-0x757571)
            } else if (result.data.realnameStatus == 2) {
                iv_arrow5.visibility = View.INVISIBLE
                tv_verified_status.text = "已实名"
                tv_verified_status.setTextColor(-0x757571)
            } else {
                iv_arrow5.visibility = View.VISIBLE
                tv_verified_status.text = "未实名"
                tv_verified_status.setTextColor(-0xe5710f)
            }

            if (result.data.openSms == 1) {
                sw_sms.isChecked = false
            } else {
                sw_sms.isChecked = true
            }

            if (result.data.wechatOAuthStatus == 0) {
                tv_wechat_status.text = "去授权"
            } else {
                tv_wechat_status.text = "解除授权"
            }

            bindcount.text = ("绑定" + result.data.bankCardNum + "张")
        }
    }

    /**
     * Only the first uploaded URL becomes the new icon. A null or empty result sends nothing.
     */
    override fun showUserUpload(result: UserUploadResult?) {
        if (result != null && result.dataList.size > 0) {
            val params = HashMap<String, Any>()
            params["icon"] = result.dataList[0]
            presenter.requestUserData(params)
        }
    }

    override fun showWechatError(msg: String?) {
        SdkHelper.showToast(0, msg, this)
    }

    /**
     * Every loading-finished report from the presenter triggers another user-info reload.
     */
    override fun hideWechatLoading() {
        presenter.loadUserInfo()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    /**
     * Reloading on every resume shows changes made in screens opened from here once the user
     * returns. The latest-bind lookup runs only for gray-B users, with common params added
     * straight into the map.
     */
    override fun onResume() {
        super.onResume()
        isResumed = true
        presenter.loadUserInfo()
        if (AppParamsUtils.getUserData() != null && AppParamsUtils.getUserData().isBankGrayB) {
            val userInfoPresenter = presenter
            val map = HashMap<String, Any>()
            val model = userInfoPresenter.model as UserInfoContract
            BasePresenter.addCommonParams(map)
            android.support.v4.media.a_2.o(2, 0,
                    model.getLatestBindApp(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(DispatchListener(9, userInfoPresenter), CallbackRouter(10, userInfoPresenter))
        }
    }


    override fun onStop() {
        super.onStop()
        isResumed = false
    }

    // WeChat authorization result, handled a second later; only the answer to this screen's request
    @Subscriber(mode = ThreadMode.MAIN, tag = "wechat_login")
    private fun vipPop(resp: SendAuth.Resp) {
        // A null authState means no request is pending. Clearing it after the first match makes a
        // repeat delivery of the same response return early.
        if (authState == null || authState != resp.state) {
            return
        }
        authState = null
        LogUtils.d("UserInfoActivity", "....微信授权成功")
        // The posted task keeps a reference to this activity and to the response until it runs,
        // 1000 ms later, on the main thread.
        handler.postDelayed(androidx.room.o_2(this, 9, resp), 1000L)
    }

    companion object {
        /**
         * Passed to the picture-select callback when an avatar is picked from the gallery.
         */
        const val defaultPosition: Int = 0

        /**
         * Only the first selected image is sent, by its compressed path, as a multipart body. The
         * result is observed on the main thread, with success and errors going to the presenter's
         * upload consumers.
         */
        @JvmStatic
        fun uploadSelectedImages(activity: UserInfoActivity, selectedImages: MutableList<LocalMedia>) {
            val localMedia = selectedImages[0]
            val selectedImageFiles = ArrayList<String>()
            if (selectedImages.size > 0) {
                selectedImageFiles.add(localMedia.compressPath)
            }
            val userInfoPresenter = activity.presenter
            if (userInfoPresenter != null) {
                android.support.v4.media.a_2.o(2, 0,
                        userInfoPresenter.model.uploadFile2(BasePresenter.buildMultipartBody(0, selectedImageFiles))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                        .subscribe(UserUploadConsumer(userInfoPresenter), UserUploadErrorConsumer(userInfoPresenter))
            }
        }

    }
}
