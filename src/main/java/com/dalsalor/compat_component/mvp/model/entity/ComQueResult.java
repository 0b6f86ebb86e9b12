package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class ComQueResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<CommonListBean> commonList;
        private List<RechangeListBean> rechangeList;
        private List<DicountListBean> dicountList;

        public List<CommonListBean> getCommonList() {
            return commonList;
        }

        public void setCommonList(List<CommonListBean> commonList) {
            this.commonList = commonList;
        }

        public List<RechangeListBean> getRechangeList() {
            return rechangeList;
        }

        public void setRechangeList(List<RechangeListBean> rechangeList) {
            this.rechangeList = rechangeList;
        }

        public List<DicountListBean> getDicountList() {
            return dicountList;
        }

        public void setDicountList(List<DicountListBean> dicountList) {
            this.dicountList = dicountList;
        }

        public static class CommonListBean {
            private String problem;
            private int id;

            public String getProblem() {
                return problem;
            }

            public void setProblem(String problem) {
                this.problem = problem;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

        }

        public static class RechangeListBean {
            private String problem;
            private int id;

            public String getProblem() {
                return problem;
            }

            public void setProblem(String problem) {
                this.problem = problem;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

        }

        public static class DicountListBean {
            private String problem;
            private int id;

            public String getProblem() {
                return problem;
            }

            public void setProblem(String problem) {
                this.problem = problem;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

        }

    }
}
