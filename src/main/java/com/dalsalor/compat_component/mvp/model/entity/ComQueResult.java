/*
 * Groups question entries into three lists under one DataBean: commonList, rechangeList and
 * dicountList. The three row classes have the same shape, a problem String and an int id, but are
 * separate types, so a row from one list cannot be stored in another. It does not extend
 * BaseResult.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class ComQueResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CommonListBean> commonList;
        private List<RechangeListBean> rechangeList;
        private List<DicountListBean> dicountList;

        public List<CommonListBean> getCommonList() {
            return commonList;
        }

        public List<RechangeListBean> getRechangeList() {
            return rechangeList;
        }

        public List<DicountListBean> getDicountList() {
            return dicountList;
        }

        /**
         * Each of the three lists may be null on its own when it was never filled.
         */
        public static class CommonListBean {
            private String problem;
            private int id;

            public String getProblem() {
                return problem;
            }

            public int getId() {
                return id;
            }

        }

        public static class RechangeListBean {
            private String problem;
            private int id;

            public String getProblem() {
                return problem;
            }

            public int getId() {
                return id;
            }

        }

        /**
         * The id of a row is an int and defaults to 0 when absent.
         */
        public static class DicountListBean {
            private String problem;
            private int id;

            public String getProblem() {
                return problem;
            }

            public int getId() {
                return id;
            }

        }

    }
}
