/*
 * Holds a DataBean whose only value is an answer String, beside BaseResult's code and message.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class CommonProblemResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String answer;

        public String getAnswer() {
            return answer;
        }

    }
}
