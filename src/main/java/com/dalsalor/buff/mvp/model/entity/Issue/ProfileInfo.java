package com.dalsalor.buff.mvp.model.entity.Issue;

import com.dalsalor.buff.mvp.model.entity.BaseInfo;
import java.util.List;

public class ProfileInfo extends BaseInfo {
    private int gender;
    private long birthday;
    private String signature;
    private String avatar;
    private int followingCount;
    private int followerCount;
    private String nick;
    private long credits;
    private String integral;
    private int userID;
    private String identityTitle;
    private int identityColor;
    private List<PhotoInfo> photos;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public long getCredits() {
        return credits;
    }

    public void setCredits(long credits) {
        this.credits = credits;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getIdentityTitle() {
        return identityTitle;
    }

    public void setIdentityTitle(String identityTitle) {
        this.identityTitle = identityTitle;
    }

    public int getIdentityColor() {
        return identityColor;
    }

    public void setIdentityColor(int identityColor) {
        this.identityColor = identityColor;
    }

    public List<PhotoInfo> getPhotos() {
        return photos;
    }

    public void setPhotos(List<PhotoInfo> photos) {
        this.photos = photos;
    }
}
