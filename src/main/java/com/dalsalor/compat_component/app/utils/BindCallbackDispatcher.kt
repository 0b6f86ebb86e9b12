/*
 * Routes several asynchronous completions through one object whose four constructor values mean
 * different things per kind. Kind 0 opens customer-service chat from a consultation result. Kind 1
 * re-runs a bind-card status check. Any other kind forwards a bind result to a view. The same
 * object also relays a supported-flag callback, reading tag, source and data as an array, a
 * CountDownLatch and a Semaphore.
 */
package com.dalsalor.compat_component.app.utils

import android.content.Context
import com.dalsalor.compat_component.mvp.model.entity.BaseResult
import com.dalsalor.compat_component.mvp.model.entity.ConsultationDetailResult
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBindCardResult
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType
import com.dalsalor.compat_component.mvp.presenter.BasePresenter
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceBindCardResultPresenter
import com.dalsalor.compat_component.mvp.presenter.PublicAccountBindActPresenter
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceBindCardResultObserver
import app.mvp.contract.PublicAccountBindActView
import app.model.LabeledItem
import app.sdk.SdkHelper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore
import io.reactivex.functions.Consumer

/**
 * Shared callback object; [kind] selects which flow this instance serves.
 */
class BindCallbackDispatcher(
    val tag: Any,
    val kind: Int,
    val source: Any,
    val data: Any,
) : Consumer<Any?>, com.qiyukf.nimlib.push.net.lbs.a_2.a_3 {

    /**
     * Fixes kind at 2 and stores callBack as tag and map as data. The default branch reads tag as
     * wechatLoginBean and data as callBack, so onBindResult receives them in that order.
     */
    constructor(wxLoginActPre: PublicAccountBindActPresenter, callBack: String, map: String) :
            this(callBack, 2, wxLoginActPre, map)

    /**
     * Ignores kind; an instance used for this callback must hold a Boolean array, a CountDownLatch
     * and a Semaphore, or the casts throw.
     */
    override fun onObtainedSupportive(supported: Boolean?) = com.qiyukf.nimlib.push.net.lbs.a_2.c(
        tag as Array<Boolean?>,
        source as CountDownLatch,
        data as Semaphore,
        supported,
    )

    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                val sourceName = tag as String
                val context = source as Context
                val item = data as ServiceListResult
                val result = t as ConsultationDetailResult?
                if (result != null) {
                    val data = result.data
                    if (data != null) {
                        val customInfo = ConsultInfoBuilder.buildConsultationJson(result)
                        // When sourceName equals this literal, the page name is added to the
                        // custom info, and for a LabeledItem context its label is added too.
                        if ("悬浮球" == sourceName) {
                            customInfo.put(ConsultInfoBuilder.buildLabelValueJson("来源", ConsultInfoBuilder.getPageName(context)))
                            if (context is LabeledItem) {
                                customInfo.put(ConsultInfoBuilder.buildLabelValueJson("当前浏览游戏", context.getLabel()))
                            }
                        }
                        // Opens the page from workBuffUrk, whereas MultiPurposeHandler kind 0 uses
                        // workConsultationUrk for the same call.
                        ConsultInfoBuilder.openCustomerServiceWeb(
                            context,
                            item.workBuffUrk,
                            item.workOrderToken,
                            data.isVip,
                            customInfo,
                        )
                    }
                } else {
                    SdkHelper.showToast(0, "获取信息为空，打开7鱼客服失败", context)
                }
            }

            1 -> {
                val p = tag as PlatformBalanceBindCardResultPresenter
                val type = source as PlatformBalanceBindCardType
                val item = data as PlatformBalanceBindCardResult
                // retryCount is decremented before model is checked, so an attempt is counted even
                // when model is null and no request is sent.
                --p.retryCount
                val params = HashMap<String, Any>()
                // Only CHANGE_BINDING sends changeId; other types send just the params that
                // addCommonParams adds.
                if (type == PlatformBalanceBindCardType.CHANGE_BINDING) {
                    params["changeId"] = item.changeId
                }
                val model = p.model
                if (model != null) {
                    BasePresenter.addCommonParams(params)
                    // The observer receives the same presenter, type and item, plus the view's
                    // activity lifecycle.
                    model.checkBindCardStatus(
                        params, type,
                        PlatformBalanceBindCardResultObserver(
                            p, type, item,
                            p.view.getActivityLifecycle(),
                        ),
                    )
                }
            }

            else -> {
                val p = source as PublicAccountBindActPresenter
                val wechatLoginBean = tag as String
                val callBack = data as String
                (p.c as PublicAccountBindActView).onBindResult(t as BaseResult?, wechatLoginBean, callBack)
            }
        }
    }
}
