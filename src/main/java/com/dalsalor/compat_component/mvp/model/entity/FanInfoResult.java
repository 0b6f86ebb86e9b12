/*
 * Read-only member listing: the top level carries a size count, a total game-user count and
 * memberList, and each member carries its own gameUserList of GameUserListBean entries, giving a
 * two-level tree.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class FanInfoResult extends BaseResult {
    /**
     * size and totalGameUser are stored apart from the lists, so nothing here keeps them equal to
     * memberList.size() or to the summed gameUserList sizes.
     */
    private int size;
    private int totalGameUser;
    private List<MemberListBean> memberList;

    public int getSize() {
        return size;
    }

    public int getTotalGameUser() {
        return totalGameUser;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public static class MemberListBean {
        private String userName;
        /**
         * Null until set, not an empty list, so a caller walking the members must check each
         * gameUserList before iterating it.
         */
        private List<MemberListBean.GameUserListBean> gameUserList;
        private String password;
        private int memberId;

        public String getUserName() {
            return userName;
        }

        public List<MemberListBean.GameUserListBean> getGameUserList() {
            return gameUserList;
        }

        public String getPassword() {
            return password;
        }

        public int getMemberId() {
            return memberId;
        }

        public static class GameUserListBean {
            private String gameUserName;
            private int gameId;
            private int gameUserId;

            public String getGameUserName() {
                return gameUserName;
            }

            public int getGameId() {
                return gameId;
            }

            public int getGameUserId() {
                return gameUserId;
            }

        }

    }
}
