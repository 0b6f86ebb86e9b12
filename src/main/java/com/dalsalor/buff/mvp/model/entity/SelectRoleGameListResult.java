/*
 * Wraps an unpaged list of DataListBean rows in a BaseResult. Each row is a plain holder whose
 * accessors only store and return their fields, with no checks or copies. Nothing here combines
 * realGamename with suffixGamename; each is kept exactly as set.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class SelectRoleGameListResult extends BaseResult {

    /**
     * Null until setDataList is called, so readers must allow for both a null and an empty list.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        private int classifygameid;
        /**
         * The getter here is getClassifygamename in lowercase, which differs from
         * getClassifygameName in SelectGameListResult. The icon here is gameicon, not
         * classifygameIcon, so code shared between the two row types needs the exact names.
         */
        private String classifygamename;
        private String gameicon;
        private String letter;
        private String realGamename;
        private int saleCount; //销售总量
        private String suffixGamename;//游戏名字后缀


        public int getClassifygameid() {
            return classifygameid;
        }

        public String getClassifygamename() {
            return classifygamename;
        }

        public String getGameicon() {
            return gameicon;
        }

        public String getLetter() {
            return letter;
        }

        public String getRealGamename() {
            return realGamename;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public String getSuffixGamename() {
            return suffixGamename;
        }

        public void setClassifygameid(int classifygameid) {
            this.classifygameid = classifygameid;
        }

        public void setClassifygamename(String classifygamename) {
            this.classifygamename = classifygamename;
        }

        public void setGameicon(String gameicon) {
            this.gameicon = gameicon;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public void setRealGamename(String realGamename) {
            this.realGamename = realGamename;
        }

        public void setSaleCount(int saleCount) {
            this.saleCount = saleCount;
        }

        public void setSuffixGamename(String suffixGamename) {
            this.suffixGamename = suffixGamename;
        }
    }
}
