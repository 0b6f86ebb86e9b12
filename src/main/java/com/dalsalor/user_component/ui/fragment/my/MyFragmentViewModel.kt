package com.dalsalor.user_component.ui.fragment.my

import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.data_component.data.UserInfoBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State of the My tab, shared with its child pages (they get it from the parent fragment's store):
 * the user, the message badge count, the header's scroll ratio and my-games tab switches.
 */
class MyFragmentViewModel : BaseViewModel() {

    /** The signed-in user; null when logged out. */
    val userInfoFlow: StateFlow<UserInfoBean?> = UserInfoManager.instance.userInfoFlow

    /** Unread message count, set by [updateMessageNum]. */
    internal val messageNum = MutableStateFlow(0)
    val messageNumFlow: StateFlow<Int> = messageNum

    /** Scroll ratio of the page header (0 at the top), set by [dispatchScrollRatio]. */
    internal val scrollRatio = MutableStateFlow(0f)
    val scrollOffset: StateFlow<Float> = scrollRatio
    val scrollFlow: StateFlow<Float> = scrollRatio

    /** My-games tab codes to switch to, sent by [switchMyGameTab]. */
    internal val myGameTab = MutableSharedFlow<Int>()
    val tabSwitchEvents: SharedFlow<Int> = myGameTab

    /** Opens the member centre. */
    fun onMemberPrivilegeClick() {
        ARouter.getInstance().build("/user_compat/member_center").navigation()
    }
}
