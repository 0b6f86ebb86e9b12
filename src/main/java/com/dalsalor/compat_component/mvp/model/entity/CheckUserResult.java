/*
 * Extends BaseResult with a list of DataListBean entries. Each entry holds account, channel, game,
 * platform, role, server and phone fields for one record. The list starts as an empty ArrayList,
 * so a fresh instance returns an empty list rather than null, though setDataList can still store
 * null. Each entry is a plain holder whose fields start null or zero.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

//校验用户
public class CheckUserResult extends BaseResult {

    private List<DataListBean> dataList = new ArrayList<>();

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * Replaces the list reference instead of copying into it, so passing null undoes the
     * empty-list default.
     */
    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Static nested, so it can be created without an outer CheckUserResult instance; its int
     * fields default to 0 and its strings to null.
     */
    public static class DataListBean {
        private String account;
        private String channel;
        private String channelname;
        /**
         * isofficial is an int flag rather than a boolean, and nothing in this class restricts it
         * to particular values.
         */
        private int isofficial;
        private String otherAccount;
        private int pfgameId;
        /**
         * Game naming is spread over pfgamename, realGamename and suffixGamename, next to the
         * numeric pfgameId; nothing here combines or checks them against each other.
         */
        private String pfgamename;
        private String phone;
        /**
         * phoneType is an int code kept apart from the phone string, with no link between them in
         * this class.
         */
        private int phoneType;
        private String platformName;
        /**
         * platformId and platformName are independent fields, so setting one never updates the
         * other.
         */
        private int platformId;
        private String realGamename;
        private String rolename;
        private String server;
        private String suffixGamename;

        public String getAccount() {
            return account;
        }

        public String getChannel() {
            return channel;
        }

        public String getChannelname() {
            return channelname;
        }

        public int getIsofficial() {
            return isofficial;
        }

        public String getOtherAccount() {
            return otherAccount;
        }

        public int getPfgameId() {
            return pfgameId;
        }

        public String getPfgamename() {
            return pfgamename;
        }

        public String getPhone() {
            return phone;
        }

        public int getPhoneType() {
            return phoneType;
        }

        public int getPlatformId() {
            return platformId;
        }

        public String getPlatformName() {
            return platformName;
        }
        public String getRealGamename() {
            return realGamename;
        }

        public String getRolename() {
            return rolename;
        }

        public String getServer() {
            return server;
        }

        public String getSuffixGamename() {
            return suffixGamename;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setChannelname(String channelname) {
            this.channelname = channelname;
        }

        public void setIsofficial(int isofficial) {
            this.isofficial = isofficial;
        }

        public void setOtherAccount(String otherAccount) {
            this.otherAccount = otherAccount;
        }

        public void setPfgameId(int pfgameId) {
            this.pfgameId = pfgameId;
        }

        public void setPfgamename(String pfgamename) {
            this.pfgamename = pfgamename;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public void setPlatformName(String platformName) {
            this.platformName = platformName;
        }


        public void setRealGamename(String realGamename) {
            this.realGamename = realGamename;
        }

        public void setRolename(String rolename) {
            this.rolename = rolename;
        }

        public void setSuffixGamename(String suffixGamename) {
            this.suffixGamename = suffixGamename;
        }
    }
}
