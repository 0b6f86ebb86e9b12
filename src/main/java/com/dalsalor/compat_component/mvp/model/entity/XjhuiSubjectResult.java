package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class XjhuiSubjectResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class SubjectRelWelfareList {
        private String welfareContent;
        private String activityName;
        private int welfareId;

        public String getWelfareContent() {
            return welfareContent;
        }

        public void setWelfareContent(String welfareContent) {
            this.welfareContent = welfareContent;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public int getWelfareId() {
            return welfareId;
        }

        public void setWelfareId(int welfareId) {
            this.welfareId = welfareId;
        }

    }

    public static class DataBean {
        private String title;
        private String descbe;
        private List<NewSubjectResult> contentList;
        private String pic;
        private int isDelete;
        private int id;
        private long createTime;
        private String videoPath;
        private int spreadType;
        private int type;
        private int likeShow;
        private int praiseType;
        private List<SubjectRelWelfareList> subjectRelWelfareList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescbe() {
            return descbe;
        }

        public void setDescbe(String descbe) {
            this.descbe = descbe;
        }

        public List<NewSubjectResult> getContentList() {
            return contentList;
        }

        public void setContentList(List<NewSubjectResult> contentList) {
            this.contentList = contentList;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }

        public int getSpreadType() {
            return spreadType;
        }

        public void setSpreadType(int spreadType) {
            this.spreadType = spreadType;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getLikeShow() {
            return likeShow;
        }

        public void setLikeShow(int likeShow) {
            this.likeShow = likeShow;
        }

        public int getPraiseType() {
            return praiseType;
        }

        public void setPraiseType(int praiseType) {
            this.praiseType = praiseType;
        }

        public List<SubjectRelWelfareList> getSubjectRelWelfareList() {
            return subjectRelWelfareList;
        }

        public void setSubjectRelWelfareList(List<SubjectRelWelfareList> subjectRelWelfareList) {
            this.subjectRelWelfareList = subjectRelWelfareList;
        }

    }
}
