/*
 * Handles taps on the month-card and share entries of the "my" page, with the branch chosen by
 * action. Action 0 reads the cached user info and opens the month-card screen when fanBuyMonth is
 * 1; otherwise it opens a web page at ProtocolUrls.monthCardUrl. Any other action builds a share
 * dialog and writes the launcher icon as a PNG into a share subdirectory to use as its image. It
 * then shows the dialog on the fragment's activity and afterwards sends a timestamped GrowingIO
 * event. Unlike the message and recharge listeners, neither branch calls navigateToLogin first.
 */
package com.dalsalor.user_component.ui.fragment.my

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.download.storage.DownloadPathUtil
import app.links.ProtocolUrls
import com.dalsalor.common_component.dialog.ShareDialog
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.data_component.data.UserInfoBean
import com.dalsalor.data_component.enums.ShareType
import com.dalsalor.user_component.R
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.alibaba.android.arouter.launcher.ARouter
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream

/**
 * 我的分享点击监听
 * @param fragment [MyFragment]
 * @param action 点击行为
 */
class MyShareClickListener(
    val fragment: MyFragment, val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // 月卡
            0 -> {
                val userInfo: UserInfoBean? = UserInfoManager.Holder.instance.getUserInfo()
                // When the user info is null, the safe call yields null, so the comparison is
                // false and that case also gets the web page.
                val monthUser =
                    userInfo?.fanBuyMonth == 1
                if (monthUser) {
                    // 月卡 ui
                    val activity: AppCompatActivity = fragment.attachActivity
                    ARouter.getInstance().build("/user_compat/month_card").navigation(activity)
                } else {
                    // 未开月卡 ui
                    val activity: AppCompatActivity = fragment.attachActivity
                    val url = ProtocolUrls.monthCardUrl
                    ARouter.getInstance().build("/common_compat/web")
                        .withString("url", url)
                        .navigation(activity)
                }
            }
            else -> {
                val builder = ShareDialog.Builder()
                builder.setTitle("BUFF手游APP")
                builder.setContent("一款享受全网最低折扣的游戏充值APP")
                val context: Context = fragment.requireContext()
                val icLauncher = R.drawable.ic_launcher
                // 将应用图标保存到分享目录，作为分享图片
                val sharePath: String = try {
                    val shareDir = DownloadPathUtil.getSubDirectory("share")
                    if (shareDir != null) {
                        val iconFile = File(shareDir, "buff_ic_launcher.png")
                        if (!iconFile.exists()) {
                            // An existing file is reused, but FileOutputStream opens it without
                            // append, so it is truncated and the icon is written again on every
                            // share tap.
                            iconFile.createNewFile()
                        }
                        val stream = FileOutputStream(iconFile)
                        // PNG is lossless, so compress ignores the quality value 90.
                        BitmapFactory.decodeResource(context.resources, icLauncher)
                            .compress(Bitmap.CompressFormat.PNG, 90, stream)
                        stream.flush()
                        stream.close()
                        iconFile.absoluteFile.toString()
                    } else {
                        ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                builder.setImage(sharePath)
                builder.setType(ShareType.BUFF_APP.value)
                val activity: FragmentActivity = fragment.requireActivity()
                builder.show(activity)
                // The event is tracked only after show returns, whether or not an image path was
                // produced.
                val params = mapOf<String, Any>("operation_time" to System.currentTimeMillis())
                val growingIO = AbstractGrowingIO.getInstance()
                val jsonObject = JSONObject()
                for ((key, value) in params) {
                    try {
                        jsonObject.put(key, value)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                growingIO.track("mine_share_click", jsonObject)
            }
        }
    }
}
