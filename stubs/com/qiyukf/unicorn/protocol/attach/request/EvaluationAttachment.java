// Stand-in for the Qiyu SDK's EvaluationAttachment: an earlier evaluation of a session (rating value, tags,
// remark, solved 1 / unsolved 2) and the config it was made with.
package com.qiyukf.unicorn.protocol.attach.request;

import com.qiyukf.unicorn.protocol.attach.model.EvaluationConfig;

import java.util.List;

public class EvaluationAttachment {
    private int evaluation;
    private String remarks;
    private List<String> tagList;
    private int evaluation_resolved;
    private EvaluationConfig evaluationConfig;

    public int getEvaluation() {
        return evaluation;
    }

    public String getRemarks() {
        return remarks;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public int getEvaluation_resolved() {
        return evaluation_resolved;
    }

    public EvaluationConfig getEvaluationConfig() {
        return evaluationConfig;
    }
}
