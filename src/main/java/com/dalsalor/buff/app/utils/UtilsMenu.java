/*
 * Enums of menu, complaint, share, topic-filter and publish choices; some attach an integer code
 * read through Value(), and the others are bare constants.
 */
package com.dalsalor.buff.app.utils;

public class UtilsMenu {
    public enum MENU_VALUE {
        COMMENT, SHAREWIXIN, MOVETOPIC, EDITTOPIC, REMOVE_TOPIC, REPORT_TOPIC, LOCK_TOPIC, UNLOCK_TOPIC, REPLY, REPLY_GAME, REPLY_NEWS,
        REPORT_COMMENT, REMOVE_COMMENT, VIEW_TOPIC, VIEW_GAME, VIEW_NEWS, COPY_TEXT, SEND_COIN, AUTHENTICATE_TOPIC
    }

    /* 举报评论*/
    public enum COMPLAINT_VALUE {
        /**
         * Complaint codes run 201 to 205; for example, INSULT.Value() returns 204.
         */
        AD(201), EROTIC(202), NULLED(203), INSULT(204), IMAGE(205);
        private int m_val;

        COMPLAINT_VALUE(int val) {
            this.m_val = val;
        }

        public int Value() {
            return m_val;
        }
    }

    /* 分享 */
    public enum SHARE_VALUE {
        /**
         * Codes follow declaration order from 0, so Value() equals ordinal() here; WXZONE gives 3.
         */
        QQ(0), QZONE(1), WX(2), WXZONE(3);
        private int m_val;

        SHARE_VALUE(int val) {
            this.m_val = val;
        }

        public int Value() {
            return m_val;
        }
    }
    /**
     * Plain constants with no integer code, so there is no Value() method.
     */
    public enum MENU_TOPIC_LIST{
        FILTER_ACTIVE_TIME,
        FILTER_CREATE_TIME,
        FILTER_ESSENCE
    }

    /* 帖子发布菜单 */
    public enum MENU_PUBLISH_TOPIC_LIST {
        // 普通编辑器
        NORMAL_EDIT(0),// m_var = 0
        //全屏编辑器
        HYBRID_EDIT(1),// m_var = 1
        //应用模板编辑器
        APP_EDIT(2);// m_var = 2
        private int m_var;

        MENU_PUBLISH_TOPIC_LIST(int var) {
            this.m_var = var;
        }

        public int Value() {
            return m_var;
        }

    }
}
