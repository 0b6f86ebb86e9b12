/*
 * Claims a gift, with an optional human-verification step first. If params.needCheck is set,
 * receiveGift opens a HumanVerifyDialog and sends the request only from its success callback.
 * Otherwise it sends the request directly. The request runs as a coroutine in the supplied scope,
 * and a loading dialog is shown around GiftRepository.receiveGift. The result then leads to
 * exactly one outcome: a toast, logout with a login prompt, a failure dialog, or a success dialog
 * with an optional broadcast. The context is held weakly, so each UI step reads it again and skips
 * itself when it is gone.
 */
package com.dalsalor.gift_component.manager

import android.content.Context
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common_component.base.BaseAppCompatActivity
import com.dalsalor.common_component.dialog.CommonDialog
import com.dalsalor.common_component.dialog.HumanVerifyDialog
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.network.repository.GiftRepository
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.common_component.utils.bridge.GiftNotifyBridge
import com.dalsalor.data_component.bean.ReceiveGiftParams
import com.growingio.android.sdk.autoburry.VdsAgent
import app.gift.dialog.GiftReceiveSuccessDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.links.ProtocolUrls
import com.alibaba.android.arouter.launcher.ARouter
import java.lang.ref.WeakReference

/**
 * 礼包领取管理器
 *
 */
class GiftReceiveManager(context: Context, private val scope: CoroutineScope) {

    /**
     * Each use calls get() and quietly skips its step when this returns null.
     */
    val contextRef = WeakReference(context)

    fun receiveGift(params: ReceiveGiftParams) {
        if (params.needCheck) {
            // Without a context the verification dialog cannot be built, so the claim is dropped
            // rather than sent unverified.
            val context = contextRef.get() ?: return
            val dialog = HumanVerifyDialog(
                context = context,
                source = HumanVerifyDialog.Source.Gift,
                type = HumanVerifyDialog.Type.Aliyun
            ).apply {
                // The four verification values from the callback are passed through, and the token
                // becomes ncToken.
                onVerifySuccess = { token, ncSessionId, ncSig, ncScene ->
                    receiveGiftInternal(params, token, ncSessionId, ncSig, ncScene)
                }
            }
            dialog.show()
            VdsAgent.showDialog(dialog)
        } else {
            receiveGiftInternal(params = params)
        }
    }

    private fun receiveGiftInternal(
        params: ReceiveGiftParams,
        ncToken: String? = null,
        ncSessionId: String? = null,
        ncSig: String? = null,
        ncScene: String? = null
    ) {
        scope.launch {
            // LinkedHashMap keeps insertion order: giftId first, then the non-null verification
            // values, then the account fields. Null values are left out rather than sent, so the
            // unverified path sends only giftId and any account fields.
            val requestParameters = LinkedHashMap<String, Any>().apply {
                this["giftId"] = params.giftId
                // 阿里云行为验证
                ncToken?.run {
                    this@apply["ncToken"] = this
                }
                ncSessionId?.run {
                    this@apply["ncSessionId"] = this
                }
                ncSig?.run {
                    this@apply["ncSig"] = this
                }
                ncScene?.run {
                    this@apply["ncScene"] = this
                }
                // fanAccount and gameId are sent only when the params carry an accountBean.
                params.accountBean?.run {
                    this@apply["fanAccount"] = fanAccount
                    this@apply["gameId"] = gameId
                }
            }
            // The loading dialog is shown and dismissed only when the context is a
            // BaseAppCompatActivity. Dismissal runs after the suspending request returns.
            contextRef.get()?.run {
                if (this is BaseAppCompatActivity<*>) showLoadingDialog()
            }
            val model = GiftRepository.receiveGift(requestParameters)
            contextRef.get()?.run {
                if (this is BaseAppCompatActivity<*>) dismissDialog()
            }
            // A null response ends the coroutine after a toast, so the code below can rely on
            // model being non-null.
            if (model == null) {
                ToastUtils.showToastInApp("系统异常！")
                return@launch
            }
            // Code 1001 is checked before isFail, so it gets logout and a login prompt instead of
            // the failure dialog.
            if (model.code == 1001) {
                // 用户信息过期
                AppParamsUtils.loginOut()
                contextRef.get()?.run {
                    DisplayLoginUtil.navigateToLogin(this, false)
                }
                ToastUtils.showToastInApp("您的登录信息已失效，请重新登录!")
                return@launch
            }

            val data = model.getGiftVo
            // A response that is not marked as failed but carries no gift data is also handled as
            // a failure.
            if (model.isFail || data == null) {
                contextRef.get()?.run {
                    val dialog = CommonDialog.Builder(this).apply {
                        when (model.code) {
                            // Code 1026 sets a negative button and a positive button that opens
                            // the member center with the interest-detail URL.
                            1026 -> {
                                setNegative("确定")
                                setPositive("查看领取条件") {
                                    ARouter.getInstance()
                                        .build("/user_compat/member_center")
                                        .withString(
                                            "url",
                                            ProtocolUrls.interestDetailUrl
                                        )
                                        .navigation(this@run)
                                }
                            }

                            else -> {
                                // Any other code clears both negative fields and sets only a
                                // positive button.
                                negativeText = null
                                negativeClickListener = null
                                setPositive("查看其它礼包")
                            }
                        }
                        // These lines are set after the when, so both branches get the same title
                        // and the server's message as content.
                        title = "领取失败"
                        content = model.message
                        canceledOnTouchOutside = false
                    }.build()
                    dialog.show()
                    VdsAgent.showDialog(dialog)
                }
                return@launch
            }
            contextRef.get()?.run {
                val dialog = GiftReceiveSuccessDialog(
                    context = this,
                    params = params,
                    bean = data
                )
                dialog.show()
                VdsAgent.showDialog(dialog)
            }
            // 刷新领取状态
            if (params.refreshReceiveStatus) {
                // The broadcast copies the returned data with giftId taken from params. It runs
                // even when the context is gone and no success dialog was shown.
                GiftNotifyBridge.onGiftReceived(
                    data.copy(giftId = params.giftId)
                )
            }
        }
    }
}
