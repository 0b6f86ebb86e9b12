/*
 * Holds a reply whose data is a single DataListBean object, not a list, carrying an int status and
 * a failmsg String.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class AuthPhoneBean extends BaseResult {
    private DataListBean data;

    public DataListBean getData() {
        return data;
    }

    public static class DataListBean {
        private String failmsg;
        private int status;

        public String getFailmsg() {
            return failmsg;
        }

        public int getStatus() {
            return status;
        }

    }
}
