/*
 * Pairs a picture string with the subjectType and subjectId ints that TopicListResult rows also
 * carry.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class TopicToTopicEntity {
    private String pic;
    private int subjectType;
    private int subjectId;

    public String getPic() {
        return pic;
    }

    public int getSubjectType() {
        return subjectType;
    }

    public int getSubjectId() {
        return subjectId;
    }
}
