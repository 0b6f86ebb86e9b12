/*
 * Holds the parameters of one advert jump as strings, one field per argument key.
 * BaseAction.parseIntent creates an instance from the argument map and fills every field, using ""
 * for a missing or empty value, and its subclasses then read the fields they need to build an
 * Intent. AdvertManager dispatches on the type value, while link_id with subjectType,
 * classifygameid with platformid, welfareid and url are each read by the actions that need them.
 */
package com.dalsalor.common.advert.Action;

public class AdParams {
    private String name;
    /**
     * Read by HomeModelAction as the id extra; an empty value stops it from opening anything.
     */
    private String link_id;
    private String opentime;
    /**
     * Parsed to an int by GameDetailAction and WelfareAction; empty becomes 0, and a non-numeric
     * value makes Integer.parseInt throw there.
     */
    private String classifygameid;
    private String gametab;
    /**
     * Already URL-decoded by BaseAction before it is stored.
     */
    private String url;
    /**
     * HomeModelAction opens a topic screen only for "1", "2" or "3".
     */
    private String subjectType;
    private String key;
    /**
     * Parsed to an int by GameDetailAction; empty becomes 0.
     */
    private String platformid;
    private String categoryid;
    private String gamename;
    private String gameicon;
    private String type;//1:url 2:跳转专题页面 3:跳转游戏详情 4:跳转首页 5:跳转我的界面 6:跳转充值界面
    private String arttype;
    private String frienduid;
    /**
     * Parsed to an int by WelfareAction; empty becomes 0.
     */
    private String welfareid;
    private String style;

    public String getArttype () {
        return arttype;
    }

    public String getCategoryid () {
        return categoryid;
    }

    public String getClassifygameid () {
        return classifygameid;
    }

    public String getContent () {
        return content;
    }

    public String getFrienduid () {
        return frienduid;
    }

    public String getGameicon () {
        return gameicon;
    }

    public String getGamename () {
        return gamename;
    }

    public String getGametab () {
        return gametab;
    }

    public String getKey () {
        return key;
    }

    public String getLink_id () {
        return link_id;
    }

    public String getName () {
        return name;
    }

    public String getOpentime () {
        return opentime;
    }

    public String getPlatformid () {
        return platformid;
    }

    public String getStyle () {
        return style;
    }

    public String getSubjectType () {
        return subjectType;
    }

    public String getType () {
        return type;
    }

    public String getUrl () {
        return url;
    }

    public String getWelfareid () {
        return welfareid;
    }

    public void setArttype(String arttype) {
        this.arttype = arttype;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public void setClassifygameid(String classifygameid) {
        this.classifygameid = classifygameid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFrienduid(String frienduid) {
        this.frienduid = frienduid;
    }

    public void setGameicon(String gameicon) {
        this.gameicon = gameicon;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setGametab(String gametab) {
        this.gametab = gametab;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpentime(String opentime) {
        this.opentime = opentime;
    }

    public void setPlatformid(String platformid) {
        this.platformid = platformid;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWelfareid(String welfareid) {
        this.welfareid = welfareid;
    }

    /**
     * Set and read like the other fields, though it is declared here below the accessors.
     */
    private String content;
}
