/*
 * Drafts live in one static map shared by every helper, so a draft outlives its editor screen but
 * not the app process. Each helper builds its key once in the constructor from the screen's ids.
 * saveDraft stores a fresh timestamped TopicDraft or deletes the key when nothing is written.
 * checkDraft reads the draft back, drops it when it is out of date, and otherwise refills the
 * screen's fields.
 */
package com.dalsalor.buff.mvp.ui.activity;

import com.dalsalor.buff.app.utils.UtilsMenu;
import com.dalsalor.buff.app.widget.richtext.RichTextEditor;
import com.dalsalor.buff.mvp.model.entity.Issue.PictureUnit;
import com.dalsalor.buff.mvp.model.entity.Issue.TagInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.TopicDraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Drafts of the forum's post and reply editors. A draft is a TopicDraft held in memory (one per
 * category and post for a post, per post and comment for a reply); it is put back when the editor
 * opens again within 15 minutes (TopicDraft.isOutDate).
 */
public class PublishDraftHelper {
    /**
     * Static so that a draft saved by one screen instance can be found by the next one opened with
     * the same key.
     */
    private static final Map<String, TopicDraft> DRAFTS = new HashMap<>();
    /**
     * Exactly one of these two is set, depending on the constructor used; the null one is how each
     * method picks the post or the reply path.
     */
    private PublishIssueActivity publishActivity;
    private ReplyIssueActivity replyActivity;
    private final String key;

    public PublishDraftHelper(PublishIssueActivity activity) {
        this.publishActivity = activity;
        // For example, catId 3 and postId 12 give "post_3_12"; the prefix keeps post keys apart
        // from reply keys that share the same numbers.
        this.key = "post_" + activity.getCatId() + "_" + activity.getPostId();
    }

    public PublishDraftHelper(ReplyIssueActivity activity) {
        this.replyActivity = activity;
        // For example, postId 12 and commentId 5 give "reply_12_5".
        this.key = "reply_" + activity.getPostId() + "_" + activity.getCommentId();
    }

    /** Puts the draft back, unless there is none or it is out of date. */
    public void checkDraft() {
        TopicDraft draft = DRAFTS.get(key);
        if (draft == null) {
            return;
        }
        // An out-of-date draft is removed, not just skipped, so later checks no longer find it.
        if (draft.isOutDate(System.currentTimeMillis())) {
            deleteDraft();
            return;
        }
        if (replyActivity != null) {
            replyActivity.getContentText().setText(draft.getDetails());
            for (PictureUnit unit : draft.getPhotos()) {
                replyActivity.getPhotowall2().addPhoto(unit);
            }
            return;
        }
        publishActivity.getTitleText().setText(draft.getTitle());
        publishActivity.setTagId(draft.getTagId());
        // The tag list may be null; the label is set only on an id match, and without a break the
        // last matching tag wins.
        if (publishActivity.getTagList() != null) {
            for (TagInfo tag : publishActivity.getTagList()) {
                if (tag.getID() == draft.getTagId()) {
                    publishActivity.getTvTag().setText("【" + tag.getName() + "】");
                }
            }
        }
        // The editor mode comes from the screen's current topic type; the type saved in the draft
        // is not read here.
        if (isHybrid()) {
            RichTextEditor editor = publishActivity.getHybridEdit();
            // Clears the editor's own text field first, so the items below rebuild the content in
            // their saved order, each appended at the last index.
            editor.removeContentEditText();
            for (RichTextEditor.EditorItem item : draft.getRichInfos()) {
                // Item type 1 is a picture; anything else is restored as text.
                if (item.type == 1) {
                    editor.addPhoto(item.pictureUnit);
                    editor.insertImageItem(editor.getLastIndex(), item.pictureUnit);
                } else {
                    editor.insertTextItem(editor.getLastIndex(), item.text);
                }
            }
        } else {
            publishActivity.getContentText().setText(draft.getDetails());
            for (PictureUnit unit : draft.getPhotos()) {
                publishActivity.getPhotowall2().addPhoto(unit);
            }
        }
    }

    /** Keeps what is written; with nothing written, no draft is kept. */
    public void saveDraft() {
        // This timestamp is what isOutDate later measures the 15 minutes from.
        TopicDraft draft = new TopicDraft(System.currentTimeMillis());
        boolean empty;
        if (replyActivity != null) {
            draft.setDetails(replyActivity.getContentText().getText().toString());
            draft.getPhotos().addAll(replyActivity.getPhotowall2().getExistPhotos());
            // Trimming makes a reply of only spaces with no pictures count as empty.
            empty = draft.getDetails().trim().isEmpty() && draft.getPhotos().isEmpty();
        } else {
            draft.setTitle(publishActivity.getTitleText().getText().toString());
            draft.setTagId(publishActivity.getTagId());
            draft.setTopicType(publishActivity.getTopicType());
            if (isHybrid()) {
                draft.setRichInfos(publishActivity.getHybridEdit().getEditorItems());
                // In hybrid mode, emptiness is judged from the editor's plain text and photos, not
                // from the saved items.
                empty = draft.getTitle().trim().isEmpty() && publishActivity.getHybridEdit().getPlainText().isEmpty()
                        && publishActivity.getHybridEdit().getExistPhotos().isEmpty();
            } else {
                draft.setDetails(publishActivity.getContentText().getText().toString());
                draft.getPhotos().addAll(publishActivity.getPhotowall2().getExistPhotos());
                empty = draft.getTitle().trim().isEmpty() && draft.getDetails().trim().isEmpty() && draft.getPhotos().isEmpty();
            }
        }
        // An empty editor also removes any earlier draft under the key, so a stale one is not
        // restored later.
        if (empty) {
            deleteDraft();
        } else {
            DRAFTS.put(key, draft);
        }
    }

    public void deleteDraft() {
        DRAFTS.remove(key);
    }

    /**
     * Called only on the post path; publishActivity is null in a reply helper.
     */
    private boolean isHybrid() {
        return publishActivity.getTopicType() == UtilsMenu.MENU_PUBLISH_TOPIC_LIST.HYBRID_EDIT.Value();
    }
}
