package com.dalsalor.buff.mvp.ui.activity;

import android.app.Activity;
import android.widget.TextView;

import com.dalsalor.buff.app.utils.UtilsMenu;
import com.dalsalor.buff.mvp.model.entity.Issue.HTUploadInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.PictureUnit;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends what is written in the forum's post and reply editors: it uploads the pictures one at a
 * time (the screen's onUploadSuccess asks for the next one), then hands the text, the pictures'
 * urls and the anti-abuse code to the presenter.
 */
public class PublishUploadHelper {
    private final Activity activity;
    private final TextView tvPublish;
    private PublishIssueActivity publishActivity;
    private ReplyIssueActivity replyActivity;
    private List<PictureUnit> photos = new ArrayList<>();

    public PublishUploadHelper(PublishIssueActivity activity) {
        this.activity = activity;
        this.publishActivity = activity;
        this.tvPublish = activity.getTvPublish();
    }

    public PublishUploadHelper(ReplyIssueActivity activity) {
        this.activity = activity;
        this.replyActivity = activity;
        this.tvPublish = activity.getTvPublish();
    }

    public void hideSoftInput() {
        KeyboardUtils.hideSoftInput(activity);
    }

    public void publish() {
        if (publishActivity != null) {
            photos = isHybrid() ? publishActivity.getHybridEdit().getExistPhotos() : publishActivity.getPhotowall2().getExistPhotos();
            // The draft is kept or dropped by the result (see PublishIssueActivity.exitPublish).
            publishActivity.setDraftSaved(true);
            publishActivity.setSubmitted(true);
        } else {
            photos = replyActivity.getPhotowall2().getExistPhotos();
        }
        tvPublish.setEnabled(false);
        DialogLoader.showLoading(activity);
        hideSoftInput();
        uploadImage(0);
    }

    /** Uploads the picture at index; past the last one, sends the post or reply. */
    public void uploadImage(int index) {
        if (index < photos.size()) {
            String path = photos.get(index).localPath;
            if (publishActivity != null) {
                publishActivity.getPresenter().uploadImage(index, path);
            } else {
                replyActivity.getPresenter().uploadImage(index, path);
            }
            return;
        }
        List<String> imageUrls = new ArrayList<>();
        for (PictureUnit unit : photos) {
            imageUrls.add(unit.url);
        }
        if (publishActivity != null) {
            // The tag shown before the title (【name】) is part of the post's title.
            String title = publishActivity.getTvTag().getText().toString() + publishActivity.getTitleText().getText().toString().trim();
            String detail = isHybrid() ? publishActivity.getHybridEdit().buildContent() : content();
            publishActivity.getPresenter().submitIssue(publishActivity.getPostId(), publishActivity.getTopicType(), publishActivity.getCatId(),
                    publishActivity.getTagId(), title, detail, patcha(), imageUrls);
        } else {
            replyActivity.getPresenter().createReply(replyActivity.getPostId(), replyActivity.getCommentId(), content(), patcha(), imageUrls);
        }
    }

    /** The uploaded picture at index keeps its url and file id, which the post's content names. */
    public void onImageUploaded(int index, HTUploadInfo uploadInfo) {
        PictureUnit unit = photos.get(index);
        unit.url = uploadInfo.getUrl();
        unit.fid = uploadInfo.getFid();
        unit.gifUrl = uploadInfo.getGifUrl();
    }

    private boolean isHybrid() {
        return publishActivity.getTopicType() == UtilsMenu.MENU_PUBLISH_TOPIC_LIST.HYBRID_EDIT.Value();
    }

    private String content() {
        if (publishActivity != null) {
            return isHybrid() ? publishActivity.getHybridEdit().getPlainText() : publishActivity.getContentText().getText().toString().trim();
        }
        return replyActivity.getContentText().getText().toString().trim();
    }

    private String patcha() {
        return (publishActivity != null ? publishActivity.getTvPatch() : replyActivity.getTvPatch()).getText().toString().trim();
    }
}
