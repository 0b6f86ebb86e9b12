/*
 * Holds a list of DataListBean entries on top of the state inherited from BaseResult. Each entry
 * records game, platform and discount fields, a group of input-prefixed text fields, and one
 * optional UserTypeVo with a code, an id and a name. All three classes are plain getters and
 * setters. No value is checked, converted or given a default beyond Java's own.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class GetLateDownResult extends BaseResult {


    /**
     * Null until setDataList is called; the list reference is stored as given.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One entry.
     */
    public static class DataListBean {

        private int classifygameId;
        /**
         * discount is a float here, while GameRechargeListResult keeps its discounts as strings,
         * so values cannot pass from one to the other without conversion.
         */
        private float discount;
        private int gainGameType;
        private String gameicon;
        private String gamename;
        /**
         * An int with no unit fixed by this class; it reads 0 when unset.
         */
        private int handleTime;
        /**
         * The input-prefixed fields are free text stored verbatim. inputQq is also a string, so
         * leading zeros or non-digit characters in it survive.
         */
        private String inputAccount;
        private String inputQq;
        private String inputRemark;
        private String inputRolename;
        private String inputServer;
        /**
         * An int flag; any integer is stored as given.
         */
        private int isVipDis;
        private int pfgameId;
        private int platformId;
        private String platformicon;
        private String platformname;
        private String realGamename;
        private String recAccount;
        private String suffixGamename;
        /**
         * Null when the entry has no user type set; check it before calling its getters.
         */
        private UserTypeVo userTypeVo;

        public int getClassifygameId() {
            return classifygameId;
        }

        public void setClassifygameId(int classifygameId) {
            this.classifygameId = classifygameId;
        }

        public float getDiscount() {
            return discount;
        }

        public void setDiscount(float discount) {
            this.discount = discount;
        }

        public int getGainGameType() {
            return gainGameType;
        }

        public void setGainGameType(int gainGameType) {
            this.gainGameType = gainGameType;
        }

        public String getGameicon() {
            return gameicon;
        }

        public void setGameicon(String gameicon) {
            this.gameicon = gameicon;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public int getHandleTime() {
            return handleTime;
        }

        public void setHandleTime(int handleTime) {
            this.handleTime = handleTime;
        }

        public String getInputAccount() {
            return inputAccount;
        }

        public void setInputAccount(String inputAccount) {
            this.inputAccount = inputAccount;
        }

        public String getInputQq() {
            return inputQq;
        }

        public void setInputQq(String inputQq) {
            this.inputQq = inputQq;
        }

        public String getInputRemark() {
            return inputRemark;
        }

        public void setInputRemark(String inputRemark) {
            this.inputRemark = inputRemark;
        }

        public String getInputRolename() {
            return inputRolename;
        }

        public void setInputRolename(String inputRolename) {
            this.inputRolename = inputRolename;
        }

        public String getInputServer() {
            return inputServer;
        }

        public void setInputServer(String inputServer) {
            this.inputServer = inputServer;
        }

        public int getIsVipDis() {
            return isVipDis;
        }

        public void setIsVipDis(int isVipDis) {
            this.isVipDis = isVipDis;
        }

        public int getPfgameId() {
            return pfgameId;
        }

        public void setPfgameId(int pfgameId) {
            this.pfgameId = pfgameId;
        }

        public int getPlatformId() {
            return platformId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public String getPlatformicon() {
            return platformicon;
        }

        public void setPlatformicon(String platformicon) {
            this.platformicon = platformicon;
        }

        public String getPlatformname() {
            return platformname;
        }

        public void setPlatformname(String platformname) {
            this.platformname = platformname;
        }

        public String getRealGamename() {
            return realGamename;
        }

        public void setRealGamename(String realGamename) {
            this.realGamename = realGamename;
        }

        public String getRecAccount() {
            return recAccount;
        }

        public void setRecAccount(String recAccount) {
            this.recAccount = recAccount;
        }

        public String getSuffixGamename() {
            return suffixGamename;
        }

        public void setSuffixGamename(String suffixGamename) {
            this.suffixGamename = suffixGamename;
        }

        public UserTypeVo getUserTypeVo() {
            return userTypeVo;
        }

        public void setUserTypeVo(UserTypeVo userTypeVo) {
            this.userTypeVo = userTypeVo;
        }

        /**
         * Its fields are package-private rather than private, so other classes in this package can
         * read or write them directly, bypassing the accessors.
         */
        public static class UserTypeVo {
            String code;
            /**
             * A boxed Integer, so unlike the int ids above it can be null. Unboxing it into an int
             * while it is null throws NullPointerException.
             */
            Integer id;
            String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
