/*
 * Describes a fan-user list together with changes to it. DataBean holds a bound-account count, an
 * int state, the full fanUserList, and a ChangeDataBean that splits changed users into a delete
 * list and a save list. FanUserListBean, SaveFanUserListBean and DeleteFanUserListBean declare the
 * same four fields but are distinct classes. Because of that, a row cannot be moved from one list
 * to another without copying its fields. Nothing here applies the delete and save lists to
 * fanUserList; each list is only stored and returned as set.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class FirstFanUserListResult extends BaseResult {

    /**
     * Null until setData runs; every list is reached through getData first, so that null check
     * comes before anything else.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The nested classes are declared ahead of this class's own fields, which appear further down;
     * declaration order has no effect on behaviour.
     */
    public static class DataBean {


        /**
         * Groups two independent lists. Either may be null if only the other was set, and nothing
         * checks that a user appears in at most one of them.
         */
        public static class ChangeDataBean {
            public List<DeleteFanUserListBean> getDeleteFanUserList() {
                return deleteFanUserList;
            }

            public void setDeleteFanUserList(List<DeleteFanUserListBean> deleteFanUserList) {
                this.deleteFanUserList = deleteFanUserList;
            }

            public List<SaveFanUserListBean> getSaveFanUserList() {
                return saveFanUserList;
            }

            public void setSaveFanUserList(List<SaveFanUserListBean> saveFanUserList) {
                this.saveFanUserList = saveFanUserList;
            }

            /**
             * Placed after their accessors; Java gives both fields the default null regardless of
             * where they are declared.
             */
            private List<DeleteFanUserListBean> deleteFanUserList;
            private List<SaveFanUserListBean> saveFanUserList;

            /**
             * Same four fields as DeleteFanUserListBean and FanUserListBean, kept as its own type
             * so the save list has a distinct element type.
             */
            public static class SaveFanUserListBean {

                private String fanUserName;
                private String loginGameName;
                private int loginTime;
                private String pfaccount;

                public String getFanUserName() {
                    return fanUserName;
                }

                public void setFanUserName(String fanUserName) {
                    this.fanUserName = fanUserName;
                }

                public String getLoginGameName() {
                    return loginGameName;
                }

                public void setLoginGameName(String loginGameName) {
                    this.loginGameName = loginGameName;
                }

                public int getLoginTime() {
                    return loginTime;
                }

                public void setLoginTime(int loginTime) {
                    this.loginTime = loginTime;
                }

                public String getPfaccount() {
                    return pfaccount;
                }

                public void setPfaccount(String pfaccount) {
                    this.pfaccount = pfaccount;
                }
            }

            /**
             * Counterpart of SaveFanUserListBean for the delete list; identical fields, separate
             * type.
             */
            public static class DeleteFanUserListBean {

                private String fanUserName;
                private String loginGameName;
                private int loginTime;
                private String pfaccount;

                public String getFanUserName() {
                    return fanUserName;
                }

                public void setFanUserName(String fanUserName) {
                    this.fanUserName = fanUserName;
                }

                public String getLoginGameName() {
                    return loginGameName;
                }

                public void setLoginGameName(String loginGameName) {
                    this.loginGameName = loginGameName;
                }

                public int getLoginTime() {
                    return loginTime;
                }

                public void setLoginTime(int loginTime) {
                    this.loginTime = loginTime;
                }

                public String getPfaccount() {
                    return pfaccount;
                }

                public void setPfaccount(String pfaccount) {
                    this.pfaccount = pfaccount;
                }
            }
        }

        /**
         * Row type for the full list held in fanUserList, again with the same four fields as the
         * change rows.
         */
        public static class FanUserListBean {

            private String fanUserName;
            private String loginGameName;
            private int loginTime;
            private String pfaccount;

            public String getFanUserName() {
                return fanUserName;
            }

            public void setFanUserName(String fanUserName) {
                this.fanUserName = fanUserName;
            }

            public String getLoginGameName() {
                return loginGameName;
            }

            public void setLoginGameName(String loginGameName) {
                this.loginGameName = loginGameName;
            }

            public int getLoginTime() {
                return loginTime;
            }

            public void setLoginTime(int loginTime) {
                this.loginTime = loginTime;
            }

            public String getPfaccount() {
                return pfaccount;
            }

            public void setPfaccount(String pfaccount) {
                this.pfaccount = pfaccount;
            }
        }

        /**
         * Kept apart from fanUserList; nothing ties it to the list size, so it can differ from
         * getFanUserList().size().
         */
        private int bindAccountNumber;
        /**
         * Int code returned exactly as set; this class attaches no meaning to its values.
         */
        private int state;
        private List<FanUserListBean> fanUserList;
        /**
         * Null until setChangeData runs, and set independently of fanUserList.
         */
        private ChangeDataBean changeData;


        public List<FanUserListBean> getFanUserList() {
            return fanUserList;
        }

        public void setFanUserList(List<FanUserListBean> fanUserList) {
            this.fanUserList = fanUserList;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getBindAccountNumber() {
            return bindAccountNumber;
        }

        public void setBindAccountNumber(int bindAccountNumber) {
            this.bindAccountNumber = bindAccountNumber;
        }

        public ChangeDataBean getChangeData() {
            return changeData;
        }

        public void setChangeData(ChangeDataBean changeData) {
            this.changeData = changeData;
        }

    }
}
