/*
 * Models a page of rebate entries: DataPageBean holds totalPages and ResultBean rows, each a flat
 * set of read-only fields naming a game, a platform and an account, with two float discount
 * values. Nothing here assigns the fields, so absent strings read as null and absent numbers as 0.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class UserRebateResult extends BaseResult {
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

        public static class ResultBean {
            private String gameicon;
            private String platformicon;
            private String realGamename;
            private String suffixGamename;
            private String platformname;
            private String account;
            private String password;
            /**
             * channelid is a String while platformId and pfgameid are ints, so comparing it with a
             * numeric id needs parsing first.
             */
            private String channelid;
            private int platformId;
            private int pfgameid;
            private String gamename;
            /**
             * fristDiscount and refillDiscount are floats that default to 0.0 when absent, so a
             * reader cannot tell a missing discount from a zero one, and a value such as 0.1 is
             * stored only approximately.
             */
            private float fristDiscount;
            private float refillDiscount;

            public String getGameicon() {
                return gameicon;
            }

            public String getPlatformicon() {
                return platformicon;
            }

            public String getRealGamename() {
                return realGamename;
            }

            public String getSuffixGamename() {
                return suffixGamename;
            }

            public String getPlatformname() {
                return platformname;
            }

            public String getAccount() {
                return account;
            }

            public String getPassword() {
                return password;
            }

            public String getChannelid() {
                return channelid;
            }

            public int getPlatformId() {
                return platformId;
            }

            public int getPfgameid() {
                return pfgameid;
            }

            public String getGamename() {
                return gamename;
            }

            public float getFristDiscount() {
                return fristDiscount;
            }

            public float getRefillDiscount() {
                return refillDiscount;
            }

        }

    }
}
