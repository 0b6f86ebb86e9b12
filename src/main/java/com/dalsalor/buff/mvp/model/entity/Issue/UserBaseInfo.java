package com.dalsalor.buff.mvp.model.entity.Issue;

public class UserBaseInfo {
    private String nick;
    private int userID;
    private int role;
    private String avatar;
    public android.os.Parcelable.Creator<T> CREATOR;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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
