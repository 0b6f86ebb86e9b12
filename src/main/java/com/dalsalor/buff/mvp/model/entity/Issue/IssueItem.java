/*
 * Holds one forum post as a flat record: its author as a UserBaseInfo, its IssueCategory, text,
 * images, voice, score data and, for a post about an app, the app's logo, size, link, screenshots
 * and other details. It travels between Android components as a Parcelable. writeToParcel lays the
 * fields out in one fixed order, the Parcel constructor reads them back in that same order, and
 * CREATOR is the entry point that rebuilds an item. Apart from that constructor, only commentCount
 * and isSelectionEnd can be changed once an item exists.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class IssueItem implements Parcelable {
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
    private List<String> screenshots;
    private String appOrientation;
    private String appSystem;
    private String appLanguage;
    private String appIntroduce;

    public int getNotice() {
        return notice;
    }

    public int getWeight() {
        return weight;
    }

    public int getIsSelectionEnd() {
        return isSelectionEnd;
    }

    /**
     * Together with setCommentCount, the only way to change an item after it is built; every other
     * field stays as it was read in.
     */
    public void setIsSelectionEnd(int isSelectionEnd) {
        this.isSelectionEnd = isSelectionEnd;
    }

    public long getPostID() {
        return postID;
    }

    public UserBaseInfo getUser() {
        return user;
    }

    public IssueCategory getCategory() {
        return category;
    }

    public long getTagID() {
        return tagID;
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

    public int getIsRich() {
        return isRich;
    }

    public String getDetail() {
        return detail;
    }

    public String getTitle() {
        return title;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getVoice() {
        return voice;
    }

    public List<String> getImages() {
        return images;
    }

    public int getScore() {
        return score;
    }

    public String getScoreTxt() {
        return scoreTxt;
    }

    public long getScorecount() {
        return scorecount;
    }

    public List<ScoreItem> getScorelist() {
        return scorelist;
    }

    public int getScoreUserCount() {
        return scoreUserCount;
    }

    public int getIsAuthention() {
        return isAuthention;
    }

    public int getState() {
        return state;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppSize() {
        return appSize;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public List<String> getScreenshots() {
        return screenshots;
    }

    public String getAppOrientation() {
        return appOrientation;
    }

    public String getAppSystem() {
        return appSystem;
    }

    public String getAppLanguage() {
        return appLanguage;
    }

    public String getAppIntroduce() {
        return appIntroduce;
    }

    public IssueItem() {
    }

    /**
     * Rebuilds an item from a Parcel. Each read must match the type and position of its write in
     * writeToParcel. Adding, removing or reordering a field on one side only shifts every later
     * read, so values come back wrong, for example an int taken from where a long was written.
     */
    protected IssueItem(Parcel in) {
        this.notice = in.readInt();
        this.weight = in.readInt();
        this.isSelectionEnd = in.readInt();
        this.postID = in.readLong();
        // Nested objects are read with their own class's loader so the class name recorded on
        // write can be resolved; a user or category written as null comes back as null.
        this.user = in.readParcelable(UserBaseInfo.class.getClassLoader());
        this.category = in.readParcelable(IssueCategory.class.getClassLoader());
        this.tagID = in.readLong();
        this.commentCount = in.readInt();
        this.isAppPost = in.readInt();
        this.isRich = in.readInt();
        this.detail = in.readString();
        this.title = in.readString();
        this.createTime = in.readLong();
        this.voice = in.readString();
        // A list written as null comes back as null here, not as an empty list, so images and
        // screenshots can be null after a round trip.
        this.images = in.createStringArrayList();
        this.score = in.readInt();
        this.scoreTxt = in.readString();
        this.scorecount = in.readLong();
        // Each element is rebuilt by ScoreItem.CREATOR. ScoreItem writes and reads nothing, so the
        // list keeps its length and its null slots but every item comes back empty.
        this.scorelist = in.createTypedArrayList(ScoreItem.CREATOR);
        this.scoreUserCount = in.readInt();
        this.isAuthention = in.readInt();
        this.state = in.readInt();
        this.appLogo = in.readString();
        this.appVersion = in.readString();
        this.appSize = in.readString();
        this.appUrl = in.readString();
        this.screenshots = in.createStringArrayList();
        this.appOrientation = in.readString();
        this.appSystem = in.readString();
        this.appLanguage = in.readString();
        this.appIntroduce = in.readString();
    }

    @Override
    public int describeContents() {
        // None of the written values is a file descriptor, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.notice);
        dest.writeInt(this.weight);
        dest.writeInt(this.isSelectionEnd);
        dest.writeLong(this.postID);
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.category, flags);
        dest.writeLong(this.tagID);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.isAppPost);
        dest.writeInt(this.isRich);
        dest.writeString(this.detail);
        dest.writeString(this.title);
        dest.writeLong(this.createTime);
        dest.writeString(this.voice);
        dest.writeStringList(this.images);
        dest.writeInt(this.score);
        dest.writeString(this.scoreTxt);
        dest.writeLong(this.scorecount);
        dest.writeTypedList(this.scorelist);
        dest.writeInt(this.scoreUserCount);
        dest.writeInt(this.isAuthention);
        dest.writeInt(this.state);
        dest.writeString(this.appLogo);
        dest.writeString(this.appVersion);
        dest.writeString(this.appSize);
        dest.writeString(this.appUrl);
        dest.writeStringList(this.screenshots);
        dest.writeString(this.appOrientation);
        dest.writeString(this.appSystem);
        dest.writeString(this.appLanguage);
        dest.writeString(this.appIntroduce);
    }

    /**
     * Android looks this field up by its name and type to recreate items; newArray returns an
     * array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<IssueItem> CREATOR = new Parcelable.Creator<IssueItem>() {
        @Override
        public IssueItem createFromParcel(Parcel source) {
            return new IssueItem(source);
        }

        @Override
        public IssueItem[] newArray(int size) {
            return new IssueItem[size];
        }
    };
}
