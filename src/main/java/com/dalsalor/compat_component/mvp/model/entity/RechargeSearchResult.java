/*
 * Models a page of game search results, in which DataPageBean pairs totalPages with a list of
 * ResultBean rows. ResultBean is the only mutable type here: its setters for icon, discount,
 * classifygameId and game name let callers patch a row after it is read. It also implements
 * Serializable, so rows can pass through Java serialization.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class RechargeSearchResult extends BaseResult {
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public static class DataPageBean {
        private List<DataPageBean.ResultBean> result;
        private int totalPages;

        public List<DataPageBean.ResultBean> getResult() {
            return result;
        }

        public int getTotalPages() {
            return totalPages;
        }

        /**
         * Java serialization of a row succeeds only if the actual object in tagnamelist is itself
         * serializable, because the declared List type does not guarantee it; the other fields are
         * primitives or Strings.
         */
        public static class ResultBean implements java.io.Serializable {
            private String gameicon;
            private String realGamename;
            private String suffixGamename;
            /**
             * Stored as a float, so a value such as 0.1 is kept only approximately, and display
             * code should round rather than print the raw value.
             */
            private float discount;
            private List<String> tagnamelist;
            private int isVipDis;
            private int classifygameId;
            private String gamename;

            public String getGameicon() {
                return gameicon;
            }

            public void setGameicon(String gameicon) {
                this.gameicon = gameicon;
            }

            public String getRealGamename() {
                return realGamename;
            }

            public String getSuffixGamename() {
                return suffixGamename;
            }

            public float getDiscount() {
                return discount;
            }

            public void setDiscount(float discount) {
                this.discount = discount;
            }

            public List<String> getTagnamelist() {
                return tagnamelist;
            }

            public int getIsVipDis() {
                return isVipDis;
            }

            public int getClassifygameId() {
                return classifygameId;
            }

            public void setClassifygameId(int classifygameId) {
                this.classifygameId = classifygameId;
            }

            public String getGamename() {
                return gamename;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
            }

        }

    }
}
