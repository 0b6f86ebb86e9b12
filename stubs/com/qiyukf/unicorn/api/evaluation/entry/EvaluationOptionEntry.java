// Stand-in for the Qiyu SDK's EvaluationOptionEntry: one rating level of a service evaluation (name, value, its
// tags, and whether a tag or a comment is required).
package com.qiyukf.unicorn.api.evaluation.entry;

import java.util.ArrayList;
import java.util.List;

public class EvaluationOptionEntry {
    private String name;
    private int value;
    private List<String> tagList = new ArrayList<>();
    private int tagRequired;
    private int commentRequired;

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public int getTagRequired() {
        return tagRequired;
    }

    public int getCommentRequired() {
        return commentRequired;
    }
}
