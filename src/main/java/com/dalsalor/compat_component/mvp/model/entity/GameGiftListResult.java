/*
 * Gift list whose entries are read-only except giftTypeString, showTop and tab_index, the only
 * fields with setters, so code can change just those three after an entry is built; canShowCheck
 * turns the raw ischeck int into a boolean.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class GameGiftListResult extends BaseResult {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private int giftType;
        private String giftTypeString;
        private boolean showTop;
        private int tab_index;
        private int id;
        private int isvipGift;
        /**
         * Exposed twice: raw through getIscheck and as a boolean through canShowCheck, where 0, 2
         * or -1 all give false.
         */
        private int ischeck;
        private String name;

        public int getGiftType() {
            return giftType;
        }

        public String getGiftTypeString() {
            return giftTypeString;
        }

        public void setGiftTypeString(String giftTypeString) {
            this.giftTypeString = giftTypeString;
        }

        public boolean isShowTop() {
            return showTop;
        }

        public void setShowTop(boolean showTop) {
            this.showTop = showTop;
        }

        public int getTab_index() {
            return tab_index;
        }

        public void setTab_index(int tab_index) {
            this.tab_index = tab_index;
        }

        public int getId() {
            return id;
        }

        public int getIsvipGift() {
            return isvipGift;
        }

        public String getName() {
            return name;
        }

        public int getIscheck() {
            return ischeck;
        }

        /**
         * True only when ischeck is exactly 1.
         */
        public boolean canShowCheck() {
            return ischeck == 1;
        }

    }
}
