/*
 * Extends BaseInfo with a user's profile: gender, birthday, signature, avatar, nick, follow
 * counts, credits, identity title and color, and a list of PhotoInfo. Every field has only a
 * getter, so values are set from outside the class. A field left unset stays null, or 0 for
 * numbers.
 */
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
    /**
     * credits is a long while integral is a String, and nothing in this class relates the two.
     */
    private long credits;
    private String integral;
    private long userID;
    private String identityTitle;
    private int identityColor;
    private List<PhotoInfo> photos;

    public int getGender() {
        return gender;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getSignature() {
        return signature;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public String getNick() {
        return nick;
    }

    public long getCredits() {
        return credits;
    }

    public String getIntegral() {
        return integral;
    }

    public long getUserID() {
        return userID;
    }

    public String getIdentityTitle() {
        return identityTitle;
    }

    public int getIdentityColor() {
        return identityColor;
    }

    public List<PhotoInfo> getPhotos() {
        return photos;
    }
}
