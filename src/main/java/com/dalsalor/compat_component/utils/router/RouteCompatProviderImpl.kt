/*
 * Implements RouteCompatProvider as an ARouter service at /provider/compat, passing each call on
 * to helpers in compat_component that open other apps, customer-service chat, popups, dialogs and
 * analytics events. The class keeps no fields of its own. The only state it touches is the
 * FloatPopupCustomerServiceHelp singleton, which openGameDetail toggles between shown and
 * dismissed. openRoute builds chat user data as a JSON array and hands it to Unicorn before a
 * consult action can run.
 */
package com.dalsalor.compat_component.utils.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common.listener.ViewClickDispatcher
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common.utils.coroutine.SupervisorScope
import com.dalsalor.common_component.router.privider.RouteCompatProvider
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.dalsalor.compat_component.app.utils.AppUtils
import com.dalsalor.compat_component.app.utils.ActivityTracker
import com.dalsalor.compat_component.app.utils.HelperUtils
import com.dalsalor.compat_component.app.utils.InstallOrDialTask
import com.dalsalor.compat_component.app.utils.OpenServiceAction
import com.dalsalor.compat_component.app.utils.UnicornCallback
import com.dalsalor.compat_component.app.utils.WeChatPublicAccountHelper
import com.dalsalor.compat_component.manager.HomeDialogType
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult
import com.dalsalor.compat_component.mvp.ui.activity.RegisterLoginActivity
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.manager.H5GameManager
import com.dalsalor.compat_component.mvp.ui.float_popup.FloatPopupCustomerServiceHelp
import com.dalsalor.data_component.bean.H5GameArgument
import com.dalsalor.data_component.data.DiscountAccountBean
import com.dalsalor.data_component.data.GameDetailBean
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo

import homedialog.HomeDialogManager

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import app.popup2.CopyAccountPopup

@Route(path = "/provider/compat", name = "跨模块功能桥")
class RouteCompatProviderImpl : RouteCompatProvider {

    /**
     * Nothing needs setting up, because the class holds no state.
     */
    override fun init(context: Context?) {}

    /**
     * Opens the system screen that uninstalls the package named by referrer. A blank referrer does
     * nothing.
     */
    override fun setReferrer(referrer: String) {
        if (!AppUtils.isBlank(referrer)) {
            ActivityTracker.getApplication().apply {
                val intent = Intent(Intent.ACTION_DELETE)
                intent.data = Uri.parse("package:$referrer")
                // Starting from the Application context requires FLAG_ACTIVITY_NEW_TASK, because
                // there is no activity task to join.
                startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }

        }
    }

    /**
     * Returns true when ContainerAppChecker reports that the package com.tencent.mm is installed,
     * either directly or in a container.
     */
    override fun isLoggedIn(): Boolean =
        com.dalsalor.common_component.utils.ContainerAppChecker.isContainerOrAppInstalled(AppParamsUtils.getApplication(), "com.tencent.mm")

    /**
     * Returns true whenever the checker reports packageName as installed, even if nothing is
     * launched because the name is blank or the package has no launch intent.
     */
    override fun interceptUrl(context: Context, packageName: String): Boolean {
        return if (com.dalsalor.common_component.utils.ContainerAppChecker.isContainerOrAppInstalled(context, packageName)) {
            if (!AppUtils.isBlank(packageName)) {
                ActivityTracker.getApplication()
                    .packageManager.getLaunchIntentForPackage(packageName)
                    ?.let { ActivityTracker.getApplication().startActivity(it) }
            }
            true
        } else {
            false
        }
    }

    override fun openUserCenter(context: Context) {
        HelperUtils.openHelpWithParams(context, 20, null, "购买月卡", true)
    }

    override fun openHome(context: Context) {
        // The context must be an Activity, or the cast throws ClassCastException. A new, detached
        // View is created for each call.
        WeChatPublicAccountHelper.startBackgroundTaskForView(context as Activity, View(context))
    }

    /**
     * Toggles the customer-service float view. The Bt flavor opens chat directly. Otherwise a
     * showing view is dismissed and its reference cleared, so the next call shows it again.
     */
    override fun openGameDetail(activity: Activity, game: GameDetailBean?) {
        val float = FloatPopupCustomerServiceHelp.getInstance()
        if (com.dalsalor.common_component.utils.BuffFlavorChecker.isBt()) {
            HelperUtils.openCustomerServiceSimple(activity, "悬浮球", false)
        } else {
            if (float.isFloatViewShowing()) {
                val floatView = float.floatView
                floatView?.popupWindow?.dismiss()
                float.floatView = null
            } else {
                var flag = false
                // A game with discount 1.0 gets a ViewClickDispatcher of type 8. A discount of 0.9
                // or a null game shows the view with no dispatcher.
                if (game != null && game.discount >= 1.0f) {
                    flag = true
                }
                if (flag) {
                    float.showFloatView(
                        activity,
                        ViewClickDispatcher(activity, 8, game), null
                    )
                } else {
                    float.showFloatView(activity, null, null)
                }
            }
        }
    }

    override fun openH5Game(context: Context, argument: H5GameArgument) {
        H5GameManager.instance.launchGame(context, argument, false)
    }

    override fun createDiscountAccountView(
        context: Context,
        bean: DiscountAccountBean,
        balance: Int
    ): CopyAccountPopup {
        // Only account, password and channelid are copied from the bean into a new result wrapper
        // for the popup.
        val getRebateAccountResult = GetRebateAccountResult()
        val dataBean = GetRebateAccountResult.DataBean()
        dataBean.account = bean.account
        dataBean.password = bean.password
        dataBean.channelid = bean.channelid
        getRebateAccountResult.data = dataBean
        return CopyAccountPopup(context, getRebateAccountResult, balance)
    }

    /**
     * A user who is not logged in goes to RegisterLoginActivity. If handleServiceRedirect(-1,
     * context) returns true, nothing more is done here.
     */
    override fun openRoute(context: Context, gameName: String) {
        if (!AppParamsUtils.isLogin()) {
            context.startActivity(Intent(context, RegisterLoginActivity::class.java))
        } else {
            if (!HelperUtils.handleServiceRedirect(-1, context)) {
                val source = ConsultSource("", "我的游戏下载中", "custom information string")
                val userInfo = YSFUserInfo().also {
                    it.userId = "${AppParamsUtils.getAppUserId()}"
                    it.authToken = "auth-token-from-user-server"
                }
                // The array holds four entries in this order: the question, the user id, the
                // masked phone, and the game name.
                val jsonArray = JSONArray()
                val jsonObject1 = JSONObject()
                try {
                    jsonObject1.put("key", "question")
                    jsonObject1.put("value", "游戏安装失败")
                    jsonObject1.put("label", "反馈问题")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                val jsonObject2 = JSONObject()
                try {
                    jsonObject2.put("key", "appUserId")
                    jsonObject2.put("value", AppParamsUtils.getAppUserId())
                    jsonObject2.put("label", "用户id")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                val jsonObject3 = JSONObject()
                val userData = AppParamsUtils.getUserData()
                // When getUserData returns null, the third entry is still appended, as an empty
                // object.
                if (userData != null) {
                    try {
                        jsonObject3.put("key", "mobile_phone")
                        // replace(3, 6, "****") swaps three characters for four, so "13812345678"
                        // becomes "138****45678".
                        jsonObject3.put(
                            "value",
                            StringBuffer(AppParamsUtils.getUserData().phone).replace(
                                3,
                                6,
                                "****"
                            )
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                jsonArray.put(jsonObject1)
                jsonArray.put(jsonObject2)
                jsonArray.put(jsonObject3)
                val jsonObject4 = JSONObject()
                try {
                    // Only the game-name entry carries an index field, set to "0".
                    jsonObject4.put("index", "0")
                    jsonObject4.put("key", "gameName")
                    jsonObject4.put("label", "最近下载游戏名称")
                    jsonObject4.put("value", gameName)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                jsonArray.put(jsonObject4)
                userInfo.data = jsonArray.toString()
                Unicorn.setUserInfo(userInfo)
                val unicornItemClickService = OpenServiceAction(context, source)

                // The second call supplies a UnicornCallback whose body invokes the
                // OpenServiceAction built from this context and the consult source.
                Unicorn.setUserInfo(userInfo, UnicornCallback { unicornItemClickService.invoke() })
            }
        }
    }

    override fun openWebPage(context: Context, url: String, title: Map<String, String>?, hasFanQuestion: Boolean, serviceType: Int) {
        // serviceType is not used, and hasFanQuestion is passed before title, which is the
        // helper's argument order.
        HelperUtils.openCustomerService(context, url, hasFanQuestion, title)
    }

    override fun refreshRoutes() {
        // Always asks the home dialog manager to handle the BUFF3_HOME_GUIDE type.
        HomeDialogManager.Holder.instance.handleDialogType(HomeDialogType.BUFF3_HOME_GUIDE)
    }

    override fun openActivityCenter(context: Activity) {
        // The click event is tracked with the common parameters before the chat opens.
        AbstractGrowingIO.getInstance()
            .let {
                val json = JSONObject()
                TrackingParamsFiller.fillCommonParams(context, json)
                it.track("contract_customer_service_buff_fan_clicks", json)
                LogUtils.d("GrowIO","联系客服悬浮窗-BUFF问题&游戏fan问题-点击数")
            }

        HelperUtils.openCustomerServiceSimple(context, "悬浮球", false)
    }

    override fun openLink(context: Context, path: String) {
        // The task runs on the IO dispatcher through SupervisorScope, so this method returns
        // before the task finishes.
        SupervisorScope.executeIO { InstallOrDialTask(path, context).invoke() }
    }
}
