/*
 * Callbacks the topic screen implements to receive topic results: ordering, praise, uploads,
 * rebate accounts, subject detail, comments, share checks and login prompts. Twelve abstract
 * methods carry the work. Nine default methods forward one-to-one with their arguments unchanged.
 * Eight of them go to the abstract methods here, and showErrorMessage goes to showMessage
 * inherited from IView.
 */
package com.dalsalor.buff.app.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CommentListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.InfoTopicPraiseResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of InfoTopicPresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface InfoTopicView extends IView {
    void onOrderGameResult(BaseResult result);
    void onPraiseResult(InfoTopicPraiseResult result);
    void onUploadResult(UploadResult result);
    void onGetRebateAccount(GetRebateAccountResult serverDetail, int gamePosition);
    void showSubjectDetail(XjhuiSubjectResult subjectResult);
    void onCommentSent(BaseResult result);
    void showCommentList(CommentListResult commentResult, int num);
    void onShareCheckResult(BaseIntResult result);
    void toLogin();
    void onLoginExpired();
    void onShareConfirm(String comment);
    void showGamePositionDialog(int selectPosition, int gamePosition);

    /**
     * Passes serverDetail and gamePosition through untouched; the position is not range-checked
     * here.
     */
    default void showRebateAccount(GetRebateAccountResult serverDetail, int gamePosition) {
        onGetRebateAccount(serverDetail, gamePosition);
    }

    default void showSubject(XjhuiSubjectResult subjectResult) {
        showSubjectDetail(subjectResult);
    }

    default void onCommentResult(BaseResult result) {
        onCommentSent(result);
    }

    default void showComments(CommentListResult commentResult, int num) {
        showCommentList(commentResult, num);
    }

    /**
     * Attention status ends up in onShareCheckResult, so changing share-check handling also
     * changes how attention results are shown.
     */
    default void showAttentionStatus(BaseIntResult result) {
        onShareCheckResult(result);
    }

    default void onNeedLogin() {
        toLogin();
    }

    /**
     * The two login defaults route differently: onNeedLogin reaches toLogin, while this one
     * reaches onLoginExpired; swapping them changes the screen's reaction.
     */
    default void onPraiseNeedLogin() {
        onLoginExpired();
    }

    /**
     * Skips the screen's own methods and uses IView's showMessage directly.
     */
    default void showErrorMessage(String message) {
        showMessage(message);
    }

    /**
     * The comment text reaches onShareConfirm exactly as given.
     */
    default void onShareNotified(String comment) {
        onShareConfirm(comment);
    }
}
