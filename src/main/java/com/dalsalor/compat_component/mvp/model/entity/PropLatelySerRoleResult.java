/*
 * Read-only answer holding, under data, the inputServer and inputRolename strings; both are null
 * until set.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class PropLatelySerRoleResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String inputServer;
        private String inputRolename;

        public String getInputServer() {
            return inputServer;
        }

        public String getInputRolename() {
            return inputRolename;
        }

    }
}
