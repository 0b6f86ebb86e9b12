package com.dalsalor.buff.mvp.model.entity.Issue;

import java.util.List;

public class IssueItem {
    private int notice;
    private int weight;
    private int isSelectionEnd;
    private long postID;
    private UserBaseInfo user;
    private IssueCategory category;
    private long tagID;
    private int commentCount;
    private int isAppPost;
    private int isRich;
    private String detail;
    private String title;
    private long createTime;
    private String voice;
    private List<String> images;
    private int score;
    private String scoreTxt;
    private long scorecount;
    private List<ScoreItem> scorelist;
    private int scoreUserCount;
    private int isAuthention;
    private int state;
    private String appLogo;
    private String appVersion;
    private String appSize;
    private String appUrl;
    private String screenshots;
    private String appOrientation;
    private String appSystem;
    private String appLanguage;
    private String appIntroduce;
    public android.os.Parcelable.Creator<T> CREATOR;

    public int getNotice() {
        return notice;
    }

    public void setNotice(int notice) {
        this.notice = notice;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getIsSelectionEnd() {
        return isSelectionEnd;
    }

    public void setIsSelectionEnd(int isSelectionEnd) {
        this.isSelectionEnd = isSelectionEnd;
    }

    public long getPostID() {
        return postID;
    }

    public void setPostID(long postID) {
        this.postID = postID;
    }

    public UserBaseInfo getUser() {
        return user;
    }

    public void setUser(UserBaseInfo user) {
        this.user = user;
    }

    public IssueCategory getCategory() {
        return category;
    }

    public void setCategory(IssueCategory category) {
        this.category = category;
    }

    public long getTagID() {
        return tagID;
    }

    public void setTagID(long tagID) {
        this.tagID = tagID;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getIsAppPost() {
        return isAppPost;
    }

    public void setIsAppPost(int isAppPost) {
        this.isAppPost = isAppPost;
    }

    public int getIsRich() {
        return isRich;
    }

    public void setIsRich(int isRich) {
        this.isRich = isRich;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getScoreTxt() {
        return scoreTxt;
    }

    public void setScoreTxt(String scoreTxt) {
        this.scoreTxt = scoreTxt;
    }

    public long getScorecount() {
        return scorecount;
    }

    public void setScorecount(long scorecount) {
        this.scorecount = scorecount;
    }

    public List<ScoreItem> getScorelist() {
        return scorelist;
    }

    public void setScorelist(List<ScoreItem> scorelist) {
        this.scorelist = scorelist;
    }

    public int getScoreUserCount() {
        return scoreUserCount;
    }

    public void setScoreUserCount(int scoreUserCount) {
        this.scoreUserCount = scoreUserCount;
    }

    public int getIsAuthention() {
        return isAuthention;
    }

    public void setIsAuthention(int isAuthention) {
        this.isAuthention = isAuthention;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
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

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getScreenshots() {
        return screenshots;
    }

    public void setScreenshots(String screenshots) {
        this.screenshots = screenshots;
    }

    public String getAppOrientation() {
        return appOrientation;
    }

    public void setAppOrientation(String appOrientation) {
        this.appOrientation = appOrientation;
    }

    public String getAppSystem() {
        return appSystem;
    }

    public void setAppSystem(String appSystem) {
        this.appSystem = appSystem;
    }

    public String getAppLanguage() {
        return appLanguage;
    }

    public void setAppLanguage(String appLanguage) {
        this.appLanguage = appLanguage;
    }

    public String getAppIntroduce() {
        return appIntroduce;
    }

    public void setAppIntroduce(String appIntroduce) {
        this.appIntroduce = appIntroduce;
    }

    public android.os.Parcelable.Creator<T> getCREATOR() {
        return CREATOR;
    }

    public void setCREATOR(android.os.Parcelable.Creator<T> CREATOR) {
        this.CREATOR = CREATOR;
    }

    public static class T {

    }
}
