/*
 * Parcelable model of one comment that bundles its category, post, app, author, quoted comment,
 * images, voice data and scoring data, with plain getters and setters. Instances are filled
 * through setters or rebuilt from a Parcel. writeToParcel and the Parcel constructor walk all
 * nineteen fields in the same order with matching write and read calls, so one step out of place
 * misreads every field after it.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CommentItem implements Parcelable {

    private IssueCategory category = null;     //分类 @see IssueCategory
    private IssueItem post = null;     //帖子  @see IssueItem
    private GameMsgItem app;
    private long commentID;  //评论ID
    private long createTime;  //创建时间

    /**
     * Starts as an empty list under the no-arg constructor, but setImages(null) or unparceling a
     * null list leaves it null, so readers should check before iterating.
     */
    private List<String> images = new ArrayList<>();        //评论的图片
    private long seq;           //楼层数
    private String text;         //评论文字内容
    private RefCommentItem refComment;  //评论引用的评论内容
    private UserBaseInfo user = null;  //评论作者的信息 @see UserBaseInfo
    private int state;         //状态

    private String voice;        //语音
    private long voiceTime;        //语音时间
    private int score;         //评分
    private String scoreTxt;        //评论语
    /**
     * Starts empty, and the Parcel constructor always allocates a new list before readList fills
     * it, so it is non-null after unparceling.
     */
    private List<ScoreItem> scorelist = new ArrayList<ScoreItem>();
    private long scoreUserCount;
    private long scorecount;
    private String address;

    public IssueCategory getCategory() {
        return category;
    }

    public void setCategory(IssueCategory category) {
        this.category = category;
    }

    public IssueItem getPost() {
        return post;
    }

    public void setPost(IssueItem post) {
        this.post = post;
    }

    public GameMsgItem getApp() {
        return app;
    }

    public void setApp(GameMsgItem app) {
        this.app = app;
    }

    public long getCommentID() {
        return commentID;
    }

    public void setCommentID(long commentID) {
        this.commentID = commentID;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show through getImages.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public long getSeq() {
        return seq;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public RefCommentItem getRefComment() {
        return refComment;
    }

    public void setRefComment(RefCommentItem refComment) {
        this.refComment = refComment;
    }

    public UserBaseInfo getUser() {
        return user;
    }

    public void setUser(UserBaseInfo user) {
        this.user = user;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }


    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public long getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(long voiceTime) {
        this.voiceTime = voiceTime;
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


    public List<ScoreItem> getScorelist() {
        return scorelist;
    }

    public void setScorelist(List<ScoreItem> scorelist) {
        this.scorelist = scorelist;
    }

    public long getScoreUserCount() {
        return scoreUserCount;
    }

    public void setScoreUserCount(long scoreUserCount) {
        this.scoreUserCount = scoreUserCount;
    }

    public long getScorecount() {
        return scorecount;
    }

    public void setScorecount(long scorecount) {
        this.scorecount = scorecount;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested objects go through writeParcelable, which also records each one's class; the read
        // side passes each class's loader so the matching CREATOR can be found. A null nested
        // object is written as null and read back as null.
        dest.writeParcelable(this.category, flags);
        dest.writeParcelable(this.post, flags);
        dest.writeParcelable(this.app, flags);
        dest.writeLong(this.commentID);
        dest.writeLong(this.createTime);
        // writeStringList pairs with createStringArrayList on the read side; changing either one
        // to a different list call breaks the layout.
        dest.writeStringList(this.images);
        dest.writeLong(this.seq);
        dest.writeString(this.text);
        dest.writeParcelable(this.refComment, flags);
        dest.writeParcelable(this.user, flags);
        dest.writeInt(this.state);

        dest.writeString(this.voice);
        dest.writeLong(this.voiceTime);
        dest.writeInt(this.score);
        dest.writeString(this.scoreTxt);
        // writeList stores each ScoreItem with writeValue, so readList needs ScoreItem's class
        // loader to rebuild the elements.
        dest.writeList(this.scorelist);
        dest.writeLong(this.scoreUserCount);
        dest.writeLong(this.scorecount);
        dest.writeString(this.address);

    }

    public CommentItem() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a new field needs its write and its read
     * inserted at the same position in both methods.
     */
    protected CommentItem(Parcel in) {
        this.category = in.readParcelable(IssueCategory.class.getClassLoader());
        this.post = in.readParcelable(IssueItem.class.getClassLoader());
        this.app = in.readParcelable(GameMsgItem.class.getClassLoader());

        this.commentID = in.readLong();
        this.createTime = in.readLong();
        this.images = in.createStringArrayList();
        this.seq = in.readLong();
        this.text = in.readString();
        this.refComment = in.readParcelable(RefCommentItem.class.getClassLoader());
        this.user = in.readParcelable(UserBaseInfo.class.getClassLoader());
        this.state = in.readInt();

        this.voice = in.readString();
        this.voiceTime = in.readLong();
        this.score = in.readInt();
        this.scoreTxt = in.readString();
        // readList appends into the list it is given, so a new ArrayList is created first; this
        // also replaces the default list built by the field initializer.
        this.scorelist = new ArrayList<ScoreItem>();
        in.readList(this.scorelist, ScoreItem.class.getClassLoader());
        this.scoreUserCount = in.readLong();
        this.scorecount = in.readLong();
        this.address = in.readString();
    }

    /**
     * CREATOR is what readParcelable uses to rebuild a CommentItem, as CommentDetailResult does
     * when it passes this class's loader.
     */
    public static final Parcelable.Creator<CommentItem> CREATOR = new Parcelable.Creator<CommentItem>() {
        @Override
        public CommentItem createFromParcel(Parcel source) {
            return new CommentItem(source);
        }

        @Override
        public CommentItem[] newArray(int size) {
            return new CommentItem[size];
        }
    };
}
