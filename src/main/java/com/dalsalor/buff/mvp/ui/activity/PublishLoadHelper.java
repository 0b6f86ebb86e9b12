package com.dalsalor.buff.mvp.ui.activity;

import android.view.View;

import com.dalsalor.buff.app.utils.UtilsMenu;
import com.dalsalor.buff.mvp.model.entity.Issue.TagInfo;

/**
 * Sets up the post editor: the full-screen (hybrid) editor or the normal one by the post's type,
 * and the chosen tag among the category's tags.
 */
public class PublishLoadHelper {
    private final PublishIssueActivity activity;

    public PublishLoadHelper(PublishIssueActivity activity) {
        this.activity = activity;
    }

    public void init() {
        boolean hybrid = activity.getTopicType() == UtilsMenu.MENU_PUBLISH_TOPIC_LIST.HYBRID_EDIT.Value();
        activity.getHybridEdit().setVisibility(hybrid ? View.VISIBLE : View.GONE);
        activity.getNormalEdit().setVisibility(hybrid ? View.GONE : View.VISIBLE);
        activity.getRlyNormalTopicView().setVisibility(hybrid ? View.GONE : View.VISIBLE);
    }

    /** Shows the chosen tag (【name】) when the category has it. */
    public void loadTags() {
        if (!activity.hasTags()) {
            return;
        }
        for (TagInfo tag : activity.getTagList()) {
            if (tag.getID() == activity.getTagId()) {
                activity.getTvTag().setText("【" + tag.getName() + "】");
            }
        }
    }
}
