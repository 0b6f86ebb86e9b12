package com.dalsalor.buff.mvp.ui.activity;

import android.widget.EditText;

import com.dalsalor.buff.app.utils.UtilsMenu;
import com.dalsalor.buff.app.widget.emoInput.EmojiManager;
import com.dalsalor.buff.app.widget.emoInput.ThemedFacePanelView;

/**
 * Puts a face tapped on the face panel of the forum's editors into the text at the cursor, as its
 * code shown as the face: the content field, or in the post editor's full-screen (hybrid) mode the
 * editor's field last in focus.
 */
public class FaceClickListener implements ThemedFacePanelView.OnItemFaceClick {
    private final EditText contentText;
    private PublishIssueActivity publishActivity;

    public FaceClickListener(PublishIssueActivity activity) {
        this.publishActivity = activity;
        this.contentText = activity.getContentText();
    }

    public FaceClickListener(ReplyIssueActivity activity) {
        this.contentText = activity.getContentText();
    }

    @Override
    public void onFaceClick(String faceCode) {
        EditText target = contentText;
        if (publishActivity != null && publishActivity.getTopicType() == UtilsMenu.MENU_PUBLISH_TOPIC_LIST.HYBRID_EDIT.Value()) {
            target = publishActivity.getHybridEdit().getLastFocusEditText();
        }
        if (target == null) {
            return;
        }
        int start = Math.max(target.getSelectionStart(), 0);
        target.getText().insert(start, EmojiManager.getInstance().parseEmoji(target.getContext(), faceCode, (int) target.getTextSize()));
    }
}
