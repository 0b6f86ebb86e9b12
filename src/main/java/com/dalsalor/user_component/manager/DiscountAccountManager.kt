/*
 * Fetches a discount account for a download record and shows it in a centred popup over the
 * caller's activity. The routed instance only forwards each request to a new manager that holds
 * the caller's context weakly and uses the caller's scope. Result code 1001 leads to login, and
 * any other failure or missing data ends the request without a message.
 */
package com.dalsalor.user_component.manager

import android.content.Context
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.network.repository.UserRepository
import com.dalsalor.common_component.router.privider.DiscountAccountProvider
import com.dalsalor.data_component.bean.DownloadRecord
import com.growingio.android.sdk.autoburry.VdsAgent
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.navigation.routeCompatProvider

/**
 * 用于领取折扣账号的管理
 *
 * ARouter makes one with no context; each request is handled by a manager of the caller's context
 * and scope.
 */
@Route(path = "/user/discount_account_provider", name = "折扣账号领取")
class DiscountAccountManager(
    private val contextReference: WeakReference<Context> = WeakReference(null),
    /**
     * MainScope and the callers' view model scopes resume on the main thread, so the popup can be
     * shown right after the repository call.
     */
    private val scope: CoroutineScope = MainScope(),
) : DiscountAccountProvider {

    /**
     * Nothing to set up here, because the routed instance holds no context.
     */
    override fun init(context: Context?) {}

    override fun receiveDiscountAccount(context: Context, scope: CoroutineScope, record: DownloadRecord) {
        // A fresh manager per call keeps each request tied to its own caller's context and scope,
        // not to the routed instance's empty reference and default MainScope.
        DiscountAccountManager(WeakReference(context), scope).receiveDiscountAccount(record)
    }

    fun receiveDiscountAccount(downloadRecord: DownloadRecord) {
        scope.launch {
            val getDiscountAccountResult =
                UserRepository.instance.getDiscountAccount(downloadRecord.gameid, downloadRecord.platformid)

            // Code 1001 is checked before isFail, so it leads to login instead of being dropped as
            // a plain failure.
            if (getDiscountAccountResult.code == 1001) {
                contextReference.get()?.let {
                    DisplayLoginUtil.navigateToLogin(it, false)
                }
                return@launch
            }

            val discountAccountBean = getDiscountAccountResult.data

            if (getDiscountAccountResult.isFail || discountAccountBean == null) {
                return@launch
            }

            // The weak reference may already be cleared, and a context that is not an
            // AppCompatActivity gets no popup.
            contextReference.get()?.let {
                (it as? AppCompatActivity)
                    ?.takeIf { activity -> !activity.isFinishing && !activity.isDestroyed }
                    ?.let { activity ->
                        val pop = routeCompatProvider.createDiscountAccountView(
                            it, discountAccountBean, downloadRecord.platformid
                        )
                        val anchor = activity.window.decorView
                        pop.showAtLocation(anchor, Gravity.CENTER, 0, 0)

                        // Passes the same popup, anchor and position to the GrowingIO agent after
                        // the popup is shown.
                        VdsAgent.showAtLocation(pop, anchor, Gravity.CENTER, 0, 0)
                    }
            }
        }
    }
}
