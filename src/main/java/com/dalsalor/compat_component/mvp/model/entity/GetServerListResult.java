/*
 * Page of servers whose page and list are created up front, so getDataPage().getResult() gives an
 * empty list, not null, on a new instance; entries have setters, so servers can also be built in
 * code.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class GetServerListResult extends BaseResult {
    /** A fresh result holds an empty page (the server filter starts from one). */
    private DataPageBean dataPage = new DataPageBean();

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public static class DataPageBean {
        /**
         * A mutable ArrayList, so callers can add entries to it directly; totalPages beside it
         * starts at 0.
         */
        private List<DataPageBean.ResultBean> result = new ArrayList<>();
        private int totalPages;

        public List<DataPageBean.ResultBean> getResult() {
            return result;
        }

        public int getTotalPages() {
            return totalPages;
        }

        /**
         * Both fields have setters, so an entry can be made with new and filled in without any
         * response.
         */
        public static class ResultBean {
            private String serverName;
            private int serverid;

            public String getServerName() {
                return serverName;
            }

            public void setServerName(String serverName) {
                this.serverName = serverName;
            }

            public int getServerid() {
                return serverid;
            }

            public void setServerid(int serverid) {
                this.serverid = serverid;
            }

        }

    }
}
