/*
 * Adds a list of topic entries to the fields inherited from BaseResult. Each DataListBean carries
 * a url and title plus several int flags and ids. getDataList returns the field itself, which
 * stays null when nothing set it.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import java.util.List;

public class GameDetailsTopicResult extends BaseResult {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String url;
        private String title;
        /**
         * These four values are plain ints, so any of them that is never set reads as 0 rather
         * than null.
         */
        private int likeShow;
        private int type;
        private int subjectType;
        private int subjectId;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public int getLikeShow() {
            return likeShow;
        }

        public int getType() {
            return type;
        }

        public int getSubjectType() {
            return subjectType;
        }

        public int getSubjectId() {
            return subjectId;
        }

    }
}
