// Stand-in for the Qiyu SDK's SessionManager: here it only holds the evaluation manager.
package com.qiyukf.unicorn.session;

public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private final EvaluationManager evaluationManager = new EvaluationManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public EvaluationManager getEvaluationManager() {
        return evaluationManager;
    }
}
