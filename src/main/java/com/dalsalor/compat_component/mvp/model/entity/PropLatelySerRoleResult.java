package com.dalsalor.compat_component.mvp.model.entity;

public class PropLatelySerRoleResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String inputServer;
        private String inputRolename;

        public String getInputServer() {
            return inputServer;
        }

        public void setInputServer(String inputServer) {
            this.inputServer = inputServer;
        }

        public String getInputRolename() {
            return inputRolename;
        }

        public void setInputRolename(String inputRolename) {
            this.inputRolename = inputRolename;
        }

    }
}
