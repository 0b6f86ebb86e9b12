/*
 * Holds the details of one claimed gift pack as a flat object inheriting BaseResult, without the
 * page wrapper the list results use. Each accessor reads or writes one field and nothing is
 * validated, so unset strings are null while id defaults to 0.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

/**
 * 我的领取礼包详情
 */

public class MyGiftDetail extends BaseResult {

    private String content;
    private String gameicon;
    private String gamename;
    /**
     * The code is stored as plain text and returned unchanged; nothing here masks or formats it.
     */
    private String giftCode;
    private String giftname;
    /**
     * Defaults to 0 when never set, which cannot be told apart from a real id of 0.
     */
    private int id;
    private String method;
    private String realGamename;
    private String suffixGamename;
    /**
     * Validity is held as a string, so no date parsing or comparison happens in this class.
     */
    private String validTime;

    public String getContent() {
        return content;
    }

    public String getGameicon() {
        return gameicon;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGiftCode() {
        return giftCode;
    }

    public String getGiftname() {
        return giftname;
    }

    public int getId() {
        return id;
    }

    public String getMethod() {
        return method;
    }

    public String getRealGamename() {
        return realGamename;
    }

    public String getSuffixGamename() {
        return suffixGamename;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGameicon(String gameicon) {
        this.gameicon = gameicon;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public void setGiftname(String giftname) {
        this.giftname = giftname;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setRealGamename(String realGamename) {
        this.realGamename = realGamename;
    }

    public void setSuffixGamename(String suffixGamename) {
        this.suffixGamename = suffixGamename;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }
}
