// Stand-in for the Qiyu SDK's evaluation manager (reached by SessionManager.getEvaluationManager()): it gives
// the evaluation config of a session (no session sends one here, so a default five-star config with no levels)
// and keeps the evaluation dialog that is showing (the tree's EvaluationDialog, taken as a Dialog).
package com.qiyukf.unicorn.session;

import android.app.Dialog;

import com.qiyukf.unicorn.protocol.attach.model.EvaluationConfig;

public class EvaluationManager {
    private Dialog evaluationDialog;

    public EvaluationConfig getEvaluationConfig(String exchange) {
        return new EvaluationConfig();
    }

    public void setEvaluationDialog(Dialog dialog) {
        this.evaluationDialog = dialog;
    }
}
