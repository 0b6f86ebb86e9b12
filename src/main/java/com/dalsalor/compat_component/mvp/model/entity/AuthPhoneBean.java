package com.dalsalor.compat_component.mvp.model.entity;

public class AuthPhoneBean {
    public static class DataListBean {
        private String failmsg;
        private int status;

        public String getFailmsg() {
            return failmsg;
        }

        public void setFailmsg(String failmsg) {
            this.failmsg = failmsg;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

    }
}
