/*
 * Holds a list of game entries that combine platform and game identifiers, display names and
 * icons, a discount, several input-prefixed text fields and a nested user type. Beyond plain
 * accessors, the only logic is isExclusiveDiscount, which reads the isVipDis code. The nested
 * UserTypeVo carries a code, a boxed id and a name.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class GetLateDownResult extends BaseResult {

    /**
     * Returned as stored, so it is null until set, and edits made through the getter affect this
     * result.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {
        private int classifygameId;
        /**
         * Kept as a float with no scaling here, so the code that shows it or calculates with it
         * decides its unit.
         */
        private float discount;
        private int gainGameType;
        private String gameicon;
        private String gamename;
        private int handleTime;
        /**
         * These five input fields are plain strings with no validation, and each one is null until
         * set.
         */
        private String inputAccount;
        private String inputQq;
        private String inputRemark;
        private String inputRolename;
        private String inputServer;
        private int pfgameId;
        private int platformId;
        private String platformicon;
        private String platformname;
        private String realGamename;
        private String recAccount;
        private String suffixGamename;
        /**
         * Raw code read both by getIsVipDis and by isExclusiveDiscount. Within this class, only
         * the value 3 has a meaning.
         */
        private int isVipDis;
        /**
         * Null until set, so callers must check it before reading its code, id or name.
         */
        private UserTypeVo userTypeVo;

        public int getClassifygameId() {
            return classifygameId;
        }

        public float getDiscount() {
            return discount;
        }

        public int getGainGameType() {
            return gainGameType;
        }

        public String getGameicon() {
            return gameicon;
        }

        public String getGamename() {
            return gamename;
        }

        public int getHandleTime() {
            return handleTime;
        }

        public String getInputAccount() {
            return inputAccount;
        }

        public String getInputQq() {
            return inputQq;
        }

        public String getInputRemark() {
            return inputRemark;
        }

        public String getInputRolename() {
            return inputRolename;
        }

        public String getInputServer() {
            return inputServer;
        }

        public int getPfgameId() {
            return pfgameId;
        }

        public int getPlatformId() {
            return platformId;
        }

        public String getPlatformicon() {
            return platformicon;
        }

        public String getPlatformname() {
            return platformname;
        }

        public String getRealGamename() {
            return realGamename;
        }

        public String getRecAccount() {
            return recAccount;
        }

        public String getSuffixGamename() {
            return suffixGamename;
        }
        public int getIsVipDis(){
            return isVipDis;
        }
        public UserTypeVo getUserTypeVo(){return userTypeVo;}
        /**
         * True only when isVipDis equals 3. For example, 3 gives true, while 0, 1, 2 or 4 give
         * false. Giving isVipDis a different numeric meaning requires changing this check too.
         */
        public boolean isExclusiveDiscount(){
            return isVipDis == 3;
        }

        public void setClassifygameId(int classifygameId) {
            this.classifygameId = classifygameId;
        }

        public void setDiscount(float discount) {
            this.discount = discount;
        }

        public void setGainGameType(int gainGameType) {
            this.gainGameType = gainGameType;
        }

        public void setGameicon(String gameicon) {
            this.gameicon = gameicon;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setHandleTime(int handleTime) {
            this.handleTime = handleTime;
        }

        public void setInputAccount(String inputAccount) {
            this.inputAccount = inputAccount;
        }

        public void setInputQq(String inputQq) {
            this.inputQq = inputQq;
        }

        public void setInputRemark(String inputRemark) {
            this.inputRemark = inputRemark;
        }

        public void setInputRolename(String inputRolename) {
            this.inputRolename = inputRolename;
        }

        public void setInputServer(String inputServer) {
            this.inputServer = inputServer;
        }

        public void setPfgameId(int pfgameId) {
            this.pfgameId = pfgameId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public void setPlatformicon(String platformicon) {
            this.platformicon = platformicon;
        }

        public void setPlatformname(String platformname) {
            this.platformname = platformname;
        }

        public void setRealGamename(String realGamename) {
            this.realGamename = realGamename;
        }

        public void setRecAccount(String recAccount) {
            this.recAccount = recAccount;
        }

        public void setSuffixGamename(String suffixGamename) {
            this.suffixGamename = suffixGamename;
        }

        public void setIsVipDis(int isVipDis){
            this.isVipDis = isVipDis;
        }
        public void setUserTypeVo(UserTypeVo userTypeVo){
            this.userTypeVo = userTypeVo;
        }
        /**
         * Small nested value with package-private fields, so code in this package can read and
         * write them directly as well as through the accessors.
         */
        public static class UserTypeVo{
            String code;
            /**
             * Boxed, so the id can be null. Unboxing getId() into an int throws a
             * NullPointerException when it is null.
             */
            Integer id;
            String name;
            public String getCode(){
                return code;
            }
            public Integer getId(){
                return id;
            }
            public String getName(){
                return name;
            }

            public void setCode(String code){
                this.code = code;
            }
            public void setId(Integer id){
                this.id = id;
            }
            public void setName(String name){
                this.name = name;
            }
        }
    }
}
