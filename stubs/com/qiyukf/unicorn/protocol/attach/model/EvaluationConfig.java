// Stand-in for the Qiyu SDK's EvaluationConfig: how a session is rated (type 2 thumbs, 3/4/5 stars), its rating
// levels, whether a default rating is preset, and whether "solved?" is asked and required.
package com.qiyukf.unicorn.protocol.attach.model;

import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOptionEntry;

import java.util.ArrayList;
import java.util.List;

public class EvaluationConfig {
    private int type = 5;
    private List<EvaluationOptionEntry> evaluationEntryList = new ArrayList<>();
    private int defaultSatisfied;
    private int resolvedEnabled;
    private int resolvedRequired;
    private boolean enableEvaluationMuttimes;

    public int getType() {
        return type;
    }

    public List<EvaluationOptionEntry> getEvaluationEntryList() {
        return evaluationEntryList;
    }

    public int getDefaultSatisfied() {
        return defaultSatisfied;
    }

    public int getResolvedEnabled() {
        return resolvedEnabled;
    }

    public int getResolvedRequired() {
        return resolvedRequired;
    }

    public boolean isEnableEvaluationMuttimes() {
        return enableEvaluationMuttimes;
    }
}
