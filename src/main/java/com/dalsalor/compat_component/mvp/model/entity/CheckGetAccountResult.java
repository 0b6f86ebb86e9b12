package com.dalsalor.compat_component.mvp.model.entity;

public class CheckGetAccountResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private GamedownloadUrlBean gamedownloadUrl;
        private String account;
        private String password;

        public GamedownloadUrlBean getGamedownloadUrl() {
            return gamedownloadUrl;
        }

        public String getAccount() {
            return account;
        }

        public String getPassword() {
            return password;
        }

        public static class GamedownloadUrlBean {

        }

    }
}
