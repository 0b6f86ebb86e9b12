// Stand-in for the Qiyu SDK's EvaluationItemInfo: one rating button of the evaluation dialog (its level name and
// icon), next to the tree's own EvaluationDialog.
package com.qiyukf.unicorn.ui.evaluate;

public class EvaluationItemInfo {
    private final String name;
    private final int image;

    public EvaluationItemInfo(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
