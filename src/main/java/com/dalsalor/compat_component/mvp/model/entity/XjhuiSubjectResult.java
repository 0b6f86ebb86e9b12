/*
 * Extends BaseResult with one DataBean describing a subject. The bean holds its text, picture and
 * video paths, several int flags, a list of NewSubjectResult content items and a list of
 * SubjectRelWelfareList links. Each link gives a welfare id, that welfare's content and an
 * activity name. Every class has getters only, so callers must handle a null data, null lists and
 * null strings.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class XjhuiSubjectResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class SubjectRelWelfareList {
        private String welfareContent;
        private String activityName;
        private int welfareId;

        public String getWelfareContent() {
            return welfareContent;
        }

        public String getActivityName() {
            return activityName;
        }

        public int getWelfareId() {
            return welfareId;
        }

    }

    public static class DataBean {
        private String title;
        private String descbe;
        private List<NewSubjectResult> contentList;
        private String pic;
        /**
         * An int flag rather than a boolean; the code gives its values no meaning.
         */
        private int isDelete;
        private int id;
        /**
         * Primitive long, so a missing time reads as 0, never null.
         */
        private long createTime;
        private String videoPath;
        private int spreadType;
        private int type;
        private int likeShow;
        private int praiseType;
        /**
         * Both list getters return the stored reference itself, so changes made by a caller show
         * through the bean.
         */
        private List<SubjectRelWelfareList> subjectRelWelfareList;

        public String getTitle() {
            return title;
        }

        public String getDescbe() {
            return descbe;
        }

        public List<NewSubjectResult> getContentList() {
            return contentList;
        }

        public String getPic() {
            return pic;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getId() {
            return id;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public int getSpreadType() {
            return spreadType;
        }

        public int getType() {
            return type;
        }

        public int getLikeShow() {
            return likeShow;
        }

        public int getPraiseType() {
            return praiseType;
        }

        public List<SubjectRelWelfareList> getSubjectRelWelfareList() {
            return subjectRelWelfareList;
        }

    }
}
