/*
 * Title-bar listener for a single topic screen. Back finishes the activity, the first right action
 * opens a share dialog for the topic, and the second right action does nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.dialog.ShareDialog;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.data_component.enums.ShareType;

public final class SingleInfoTopicTitleListener implements TitleLayout.TitleListener {
    public final SingleInfoTopicActivity activity;

    @Override
    public final void onClickRight2() {
    }

    public SingleInfoTopicTitleListener(SingleInfoTopicActivity singleInfoTopicActivity) {
        this.activity = singleInfoTopicActivity;
    }

    @Override
    public final void onClickBack() {
        this.activity.finish();
    }

    @Override
    public final void onClickRight1() {
        int i = SingleInfoTopicActivity.DEFAULT_INDEX;
        SingleInfoTopicActivity singleInfoTopicActivity = this.activity;
        // Nothing happens unless ll_topic, subjectData and its data are all non-null. If any of
        // them is null, the click is silently ignored.
        if (singleInfoTopicActivity.ll_topic != null && singleInfoTopicActivity.subjectData != null && singleInfoTopicActivity.subjectData.getData() != null) {
            // A null or empty content list is logged under the activity's logTag, and no dialog is
            // shown.
            if (singleInfoTopicActivity.subjectData.getData().getContentList() == null || singleInfoTopicActivity.subjectData.getData().getContentList().size() <= 0) {
                LogUtils.e(singleInfoTopicActivity.logTag, "游戏数组不能为空");
                return;
            }
            ShareDialog.Builder builder = new ShareDialog.Builder();
            builder.setTitle(singleInfoTopicActivity.subjectData.getData().getTitle());
            builder.setContent(singleInfoTopicActivity.subjectData.getData().getDescbe());
            builder.setImage(singleInfoTopicActivity.subjectData.getData().getPic());
            // The dialog takes the topic's title, description and picture, with the GAME_REC share
            // type value.
            builder.setType(ShareType.GAME_REC.getValue());
            // subjectId must be a decimal integer string. For example, "12" gives module id 12,
            // while a null or non-numeric value makes parseInt throw NumberFormatException before
            // show.
            builder.moduleId = Integer.parseInt(singleInfoTopicActivity.subjectId);
            builder.show(singleInfoTopicActivity);
        }
    }
}
