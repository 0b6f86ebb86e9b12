/*
 * Wraps an unpaged list of DataListBean rows in a BaseResult. The rows are plain holders whose
 * accessors only store and return fields, so the list and its rows are shared by reference with
 * whoever set them.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

/**
 * 选择所有游戏
 */
public class SelectGameListResult extends BaseResult {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        private String classifygameName;
        /**
         * The id getter is getClassifygameid with a lowercase i, unlike getClassifygameId in
         * SearchConfirmResult's row, so code that handles both must use the exact names.
         */
        private int classifygameid;
        private String letter;
        /**
         * saleTotal is a long, while SelectRoleGameListResult uses an int saleCount. Narrowing a
         * value from here into that int wraps anything above Integer.MAX_VALUE.
         */
        private long saleTotal;
        private String classifygameIcon; // 游戏图标

        public String getClassifygameIcon() {
            return classifygameIcon;
        }

        public void setClassifygameIcon(String classifygameIcon) {
            this.classifygameIcon = classifygameIcon;
        }

        public String getClassifygameName() {
            return classifygameName;
        }

        public void setClassifygameName(String classifygameName) {
            this.classifygameName = classifygameName;
        }

        public int getClassifygameid() {
            return classifygameid;
        }

        public void setClassifygameid(int classifygameid) {
            this.classifygameid = classifygameid;
        }

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public long getSaleTotal() {
            return saleTotal;
        }

        public void setSaleTotal(long saleTotal) {
            this.saleTotal = saleTotal;
        }
    }
}
