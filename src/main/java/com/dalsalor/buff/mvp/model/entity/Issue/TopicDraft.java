/*
 * Holds a topic being composed in memory: title, contact, details, attached photos, reminded
 * users, rich-editor items, ids, topic type and a block of app details such as name, version and
 * logo. It is a plain holder with no parceling; callers fill it through setters and read it back
 * through getters. Its creation time is fixed by the constructor and has no setter, and isOutDate
 * compares a time supplied by the caller against it to decide whether the draft has expired.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import com.dalsalor.buff.app.widget.richtext.RichTextEditor;
import com.dalsalor.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicDraft {
    private static final String TAG = "TopicDraft";
    /**
     * The three lists start empty rather than null, so the getters return a usable list unless a
     * setter replaces it with null.
     */
    private List<PictureUnit> photos = new ArrayList<>();
    private List<UserBaseInfo> remindUsers = new ArrayList<>();
    private List<RichTextEditor.EditorItem> richInfos = new ArrayList<>();
    private String title;//标题
    private String contact;//联系方式
    private String details;//详情
    private long postId, tagId, userId;
    private int topicType;
    //-以下是APP信息
    private String appName;
    private String appVersion;
    private String appSize;
    private String appSystem;
    private String appLink;
    private String appIntroduce;
    private String appLanguage;
    private PictureUnit  appLogo;
    private int appOrientation;
    /**
     * Set only by the one-argument constructor. The no-argument constructor leaves it at 0, which
     * makes isOutDate treat the draft as expired for any nowTime above 900000.
     */
    private long creatTime = 0L;//创建时间

    public TopicDraft() {
    }

    /**
     * creatTime must be in the same unit as the nowTime later passed to isOutDate. That method
     * counts 15 * 60 * 1000 = 900000 units, which is milliseconds for a 15-minute window.
     */
    public TopicDraft(long creatTime) {
        this.creatTime = creatTime;
    }

    public List<PictureUnit> getPhotos() {
        return photos;
    }

    public void setPhotos(List<PictureUnit> photos) {
        this.photos = photos;
    }

    public List<UserBaseInfo> getRemindUsers() {
        return remindUsers;
    }

    public void setRemindUsers(List<UserBaseInfo> remindUsers) {
        this.remindUsers = remindUsers;
    }

    public List<RichTextEditor.EditorItem> getRichInfos() {
        return richInfos;
    }

    public void setRichInfos(List<RichTextEditor.EditorItem> richInfos) {
        this.richInfos = richInfos;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public long getTagId() {
        return tagId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppSize() {
        return appSize;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public String getAppSystem() {
        return appSystem;
    }

    public void setAppSystem(String appSystem) {
        this.appSystem = appSystem;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getAppIntroduce() {
        return appIntroduce;
    }

    public void setAppIntroduce(String appIntroduce) {
        this.appIntroduce = appIntroduce;
    }

    public String getAppLanguage() {
        return appLanguage;
    }

    public void setAppLanguage(String appLanguage) {
        this.appLanguage = appLanguage;
    }

    public PictureUnit getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(PictureUnit appLogo) {
        this.appLogo = appLogo;
    }

    public int getAppOrientation() {
        return appOrientation;
    }

    public void setAppOrientation(int appOrientation) {
        this.appOrientation = appOrientation;
    }

    public long getCreatTime() {
        return creatTime;
    }

    // A draft expires 15 minutes after it was created
    public boolean isOutDate(long nowTime) {
        // The check is strictly greater. With creatTime 1000, nowTime 901000 gives a difference of
        // 900000 and returns false, while nowTime 901001 gives 900001 and returns true. A nowTime
        // earlier than creatTime gives a negative difference and returns false.
        if (nowTime - creatTime > 15 * 60 * 1000) {
            // Both branches log the two times before returning, so the result can be traced in
            // debug output.
            LogUtils.d(TAG, "nowTime(" + nowTime + "), createTime(" + creatTime +  ") true");
            return true;
        } else {
            LogUtils.d(TAG, "nowTime(" + nowTime + "), createTime(" + creatTime +  ") false");
            return false;
        }
    }
}
