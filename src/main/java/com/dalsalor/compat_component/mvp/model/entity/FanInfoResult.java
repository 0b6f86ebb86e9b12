package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class FanInfoResult extends BaseResult {
    private int size;
    private int totalGameUser;
    private List<MemberListBean> memberList;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotalGameUser() {
        return totalGameUser;
    }

    public void setTotalGameUser(int totalGameUser) {
        this.totalGameUser = totalGameUser;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<MemberListBean> memberList) {
        this.memberList = memberList;
    }

    public static class MemberListBean {
        private String userName;
        private List<MemberListBean.GameUserListBean> gameUserList;
        private String password;
        private int memberId;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public List<MemberListBean.GameUserListBean> getGameUserList() {
            return gameUserList;
        }

        public void setGameUserList(List<MemberListBean.GameUserListBean> gameUserList) {
            this.gameUserList = gameUserList;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public static class GameUserListBean {
            private String gameUserName;
            private int gameId;
            private int gameUserId;

            public String getGameUserName() {
                return gameUserName;
            }

            public void setGameUserName(String gameUserName) {
                this.gameUserName = gameUserName;
            }

            public int getGameId() {
                return gameId;
            }

            public void setGameId(int gameId) {
                this.gameId = gameId;
            }

            public int getGameUserId() {
                return gameUserId;
            }

            public void setGameUserId(int gameUserId) {
                this.gameUserId = gameUserId;
            }

        }

    }
}
