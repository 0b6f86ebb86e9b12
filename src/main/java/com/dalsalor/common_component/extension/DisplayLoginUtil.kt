package com.dalsalor.common_component.extension

import android.content.Context
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common_component.manager.UserInfoManager
import com.alibaba.android.arouter.launcher.ARouter

//Opens the login page unless the user is logged in; isAlwaysLogin opens it anyway. Returns true if it was opened
fun Context.navigateToLogin(isAlwaysLogin:Boolean = false):Boolean {
    if (isAlwaysLogin || !UserInfoManager.instance.isLoggedIn()) {
        ARouter.getInstance()
        ARouter.getInstance().build("/user_compat/login").navigation(this)
        return true
    }
    return false
}

/**
 * Read once, when this file's properties are first used, so it keeps that value after a rotation
 * or window resize.
 */
val screenWidth: Int = AppParamsUtils.getApplication().resources.displayMetrics.widthPixels


/**
 * Fixed at first use, like screenWidth.
 */
val screenHeight:Int = AppParamsUtils.getApplication().resources.displayMetrics.heightPixels

//0 when the system has no status_bar_height dimension
val statusBarHeight :Int =
    AppParamsUtils.getApplication().run {
        val resourceId =resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }
