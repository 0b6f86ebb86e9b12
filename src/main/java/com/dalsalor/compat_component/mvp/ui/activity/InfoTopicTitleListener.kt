/*
 * Handles the topic title bar. Back finishes the activity, the first right button shares the
 * loaded subject through a share dialog, and the second does nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import com.dalsalor.common.utils.LogUtils
import com.dalsalor.common_component.dialog.ShareDialog
import com.dalsalor.compat_component.app.view.TitleLayout
import com.dalsalor.data_component.enums.ShareType

/**
 * 标题栏监听：右侧按钮分享专题。
 */
class InfoTopicTitleListener(
    val activity: InfoTopicActivity
) : TitleLayout.TitleListener {

    override fun onClickBack() {
        activity.finish()
    }

    override fun onClickRight1() {
        // Sharing needs a presenter and a loaded result that has data. If any of these is missing,
        // the click ends silently.
        if (activity.presenter == null) {
            return
        }
        val result = activity.subjectResult ?: return
        val subjectResult = result.data ?: return
        val contentList = subjectResult.contentList
        // A subject is shared only when it has at least one content entry. A null or empty list is
        // logged as an error instead.
        if (contentList != null && contentList.size > 0) {
            ShareDialog.Builder()
                .setTitle(subjectResult.title)
                .setContent(subjectResult.descbe)
                .setImage(subjectResult.pic)
                .setType(ShareType.GAME_REC.value)
                .setUrl(activity.shareUrl)
                .setModuleId(activity.subjectId.toInt())
                .show(activity)
        } else {
            LogUtils.e(activity.tag, "游戏数组不能为空")
        }
    }

    override fun onClickRight2() {
    }
}
