/*
 * Declares a router provider contract for navigation: routes, web pages, links, game detail, home,
 * user center, activity center and H5 games. It also covers setting a referrer, refreshing routes,
 * intercepting URLs, checking login and building a discount-account popup.
 */
package com.dalsalor.common_component.router.privider

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.dalsalor.data_component.bean.H5GameArgument
import com.dalsalor.data_component.data.DiscountAccountBean
import com.dalsalor.data_component.data.GameDetailBean
import app.popup2.CopyAccountPopup

interface RouteCompatProvider : IProvider {

    fun openRoute(context: Context, routeUrl: String)

    /**
     * params defaults to null, but needLogin and requestCode have no defaults, so callers that
     * omit params must name the later arguments.
     */
    fun openWebPage(
        context: Context,
        url: String,
        params: Map<String, String>? = null,
        needLogin: Boolean,
        requestCode: Int,
    )

    fun setReferrer(referrer: String)

    fun refreshRoutes()

    fun openGameDetail(activity: Activity, gameDetailBean: GameDetailBean?)

    fun openLink(context: Context, url: String)

    fun openUserCenter(context: Context)

    fun openHome(context: Context)

    fun openActivityCenter(activity: Activity)

    fun interceptUrl(context: Context, url: String): Boolean

    fun isLoggedIn(): Boolean

    fun openH5Game(context: Context, h5GameArgument: H5GameArgument)

    fun createDiscountAccountView(
        context: Context,
        discountAccount: DiscountAccountBean,
        cardPosition: Int,
    ): CopyAccountPopup
}
