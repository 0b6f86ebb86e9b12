package com.dalsalor.buff.app;

import android.content.Context;
import android.content.Intent;

import com.dalsalor.buff.mvp.model.entity.Issue.CommentItem;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueCategory;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueItem;
import com.dalsalor.buff.mvp.model.entity.Issue.TagInfo;
import com.dalsalor.buff.mvp.ui.activity.BbsClassificationSectionActivity;
import com.dalsalor.buff.mvp.ui.activity.BbsIssueSearchActivity;
import com.dalsalor.buff.mvp.ui.activity.BbsMallActivity;
import com.dalsalor.buff.mvp.ui.activity.BbsMsgActivity;
import com.dalsalor.buff.mvp.ui.activity.BbsProfileEditActivity;
import com.dalsalor.buff.mvp.ui.activity.IssueCommentActivity;
import com.dalsalor.buff.mvp.ui.activity.PublishedPostActivity;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.common_component.utils.image_reader.ImageReaderActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RegisterLoginActivity;
import com.dalsalor.compat_component.mvp.ui.activity.WebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The forum screens' messages and the screens they open.
 */
public class BbsNavigator {

    public static void showToast(Context context, String msg) {
        ToastUtils.showToast(context, msg);
    }

    public static void showError(Context context, String msg) {
        ToastUtils.showToast(context, msg);
    }

    public static void showErrorToast(Context context, String msg) {
        showError(context, msg);
    }

    public static void toast(Context context, String msg) {
        showToast(context, msg);
    }

    public static void toastWarning(Context context, String msg) {
        showToast(context, msg);
    }

    public static void toastSuccess(Context context, String msg) {
        showToast(context, msg);
    }

    /** Opens a page of the web at url in the app's web screen. */
    public static void openWebPage(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /** Shows the pictures at the urls full screen, starting at index. */
    public static void openImagePreview(Context context, List<String> images, int index) {
        ImageReaderActivity.Launcher.start(context, index, images, null);
    }

    /** Opens the forum's post search, within the category catId when localTopicSearch is set. */
    public static void startSearchPost(Context context, long catId, boolean localTopicSearch) {
        Intent intent = new Intent(context, BbsIssueSearchActivity.class);
        intent.putExtra("cat_id", catId);
        intent.putExtra("isLocalTopicSearch", localTopicSearch);
        context.startActivity(intent);
    }

    /** Opens the forum's post search from a category's screen. */
    public static void openSearch(Context context, long catId, boolean localTopicSearch) {
        startSearchPost(context, catId, localTopicSearch);
    }

    /**
     * Opens the post editor (PublishIssueActivity, by its class name) to write a post in the
     * category catId, offering its tags.
     */
    public static void openReport(Context context, long catId, String catName, List<TagInfo> tags) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.dalsalor.buff.mvp.ui.activity.PublishIssueActivity");
        intent.putExtra("cat_id", catId);
        intent.putExtra("cat_name", catName);
        intent.putParcelableArrayListExtra("taglist", tags == null ? null : new ArrayList<>(tags));
        context.startActivity(intent);
    }

    /** Opens the post editor from a category's screen with its tag pages, as openReport. */
    public static void openCategoryDetail(Context context, long catId, String catName, List<TagInfo> tags) {
        openReport(context, catId, catName, tags);
    }

    /** Opens the detail of the post postId (IssueDetailActivity, by its class name). */
    public static void openPostDetail(Context context, long postId) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.dalsalor.buff.mvp.ui.activity.IssueDetailActivity");
        intent.putExtra("postID", postId);
        context.startActivity(intent);
    }

    /** Opens the sign-in screen (the main version's RegisterLoginActivity, which the forum's rows open too). */
    public static void toLogin(Context context) {
        context.startActivity(new Intent(context, RegisterLoginActivity.class));
    }

    /**
     * Opens the reply editor (ReplyIssueActivity, by its class name) on the post issue, answering
     * the floor comment (null answers the post).
     */
    public static void toReply(Context context, IssueItem issue, CommentItem comment) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.dalsalor.buff.mvp.ui.activity.ReplyIssueActivity");
        intent.putExtra("PARA_ISSUE", issue);
        intent.putExtra("PARA_COMMENT", comment);
        context.startActivity(intent);
    }

    /** Opens the post editor (PublishIssueActivity, by its class name) on the user's own post issue. */
    public static void openIssueEditor(Context context, IssueItem issue) {
        IssueCategory category = issue.getCategory();
        Intent intent = new Intent();
        intent.setClassName(context, "com.dalsalor.buff.mvp.ui.activity.PublishIssueActivity");
        intent.putExtra("PARA_ISSUE", issue);
        if (category != null) {
            intent.putExtra("cat_id", category.getCategoryID());
            intent.putExtra("cat_name", category.getTitle());
            intent.putParcelableArrayListExtra("taglist", category.getTags() == null ? null : new ArrayList<>(category.getTags()));
        }
        context.startActivity(intent);
    }

    /** Opens the screen of a forum category with its tag pages. */
    public static void openCategory(Context context, IssueCategory category) {
        Intent intent = new Intent(context, BbsClassificationSectionActivity.class);
        intent.putExtra("PARA_CATEGORY", category);
        context.startActivity(intent);
    }

    /** Opens the forum's messages. */
    public static void startMessages(Context context) {
        context.startActivity(new Intent(context, BbsMsgActivity.class));
    }

    /** Opens the points shop on its page index: 0 the products (exchange), 1 the medals (achievement). */
    public static void openRecord(Context context, int index) {
        Intent intent = new Intent(context, BbsMallActivity.class);
        intent.putExtra("PARA_INDEX", index);
        context.startActivity(intent);
    }

    /** Opens the editor of the user's forum profile. */
    public static void openPersonalInfo(Context context) {
        context.startActivity(new Intent(context, BbsProfileEditActivity.class));
    }

    /** Opens the posts the user has published. */
    public static void openMyPosts(Context context) {
        context.startActivity(new Intent(context, PublishedPostActivity.class));
    }

    /** Opens the publish record: the posts the user has published, as openMyPosts. */
    public static void openPublishRecord(Context context) {
        openMyPosts(context);
    }

    /** Opens the user's comments and the replies to them. */
    public static void openMyReplies(Context context) {
        context.startActivity(new Intent(context, IssueCommentActivity.class));
    }
}
