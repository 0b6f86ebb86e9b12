package wechat

import com.dalsalor.common.utils.AppParamsUtils

/**
 * Tells whether WeChat can be opened on this device (its launch entry exists), for the callers
 * that copy an account name and then hand on to WeChat.
 */
class WeChatHelper private constructor() {

    fun canOpenWeChat(): Boolean =
        AppParamsUtils.getApplication().packageManager.getLaunchIntentForPackage("com.tencent.mm") != null

    companion object {
        private val shared by lazy { WeChatHelper() }

        @JvmStatic
        fun getInstance(): WeChatHelper = shared
    }
}
