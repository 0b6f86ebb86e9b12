/*
 * Fills the phone input with the logged-in user's phone number, or an empty string when no user
 * info is held, then hides the login-phone row; taps within 800 ms of the last accepted one are
 * dropped unless the view is Checkable.
 */
package com.dalsalor.user_component.ui.fragment.withdraw_sign

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.dalsalor.common_component.extension.clickTime
import com.dalsalor.common_component.manager.UserInfoManager

/**
 * Description :提现页点击使用登录手机号监听处理类
 */
class LoginPhoneClickListener(private val view : TextView,private val fragment: WithdrawSignFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeDouble = System.currentTimeMillis()
        if (currentTimeDouble - view.clickTime > 800L || view is Checkable) {
            view.clickTime = currentTimeDouble
            view.apply {
                fragment.binding.phone.setText(UserInfoManager.Holder.instance.getUserInfo()?.phone?:"")
                fragment.binding.llLoginPhone.visibility = View.GONE
            }
        }
    }
}
