package com.dalsalor.compat_component.mvp.model.entity;

public class CheckGetAccountResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private GamedownloadUrlBean gamedownloadUrl;
        private String account;
        private String password;

        public GamedownloadUrlBean getGamedownloadUrl() {
            return gamedownloadUrl;
        }

        public void setGamedownloadUrl(GamedownloadUrlBean gamedownloadUrl) {
            this.gamedownloadUrl = gamedownloadUrl;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public static class GamedownloadUrlBean {

        }

    }
}
