/*
 * Lists what the topic screen implements. The seven abstract callbacks each receive one result,
 * and eight defaults give the presenter other names for them. For example, needLogin() reaches
 * onLoginExpired(), and showErrorMsg(m) reaches IView's showMessage(m).
 */
package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of GameCollectionTopicPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface GameCollectionTopicView extends IView {
    void showShare(String url);
    void onOrderGameResult(BaseResult result);
    void onLoginExpired();
    void showSubjectResult(XjhuiSubjectResult result);
    /**
     * The game id travels with the rebate result, so the screen knows which game the account data
     * belongs to.
     */
    void onRebateAccountResult(GetRebateAccountResult result, int gameid);
    void onGuideResult(BaseIntResult result);
    void showOrderCode(String orderCode);

    /**
     * The default passes the same url on to showShare.
     */
    default void onNotifyShareSuccess(String url) {
        showShare(url);
    }

    default void onOrderGameSuccess(BaseResult result) {
        onOrderGameResult(result);
    }

    default void needLogin() {
        onLoginExpired();
    }

    /**
     * Errors here have no callback of their own; they go to IView's showMessage.
     */
    default void showErrorMsg(String message) {
        showMessage(message);
    }

    default void showSubject(XjhuiSubjectResult result) {
        showSubjectResult(result);
    }

    default void showRebateAccount(GetRebateAccountResult result, int gameid) {
        onRebateAccountResult(result, gameid);
    }

    /**
     * The attention-status result is handed to onGuideResult, so overriding onGuideResult changes
     * what happens for showAttentionStatus too.
     */
    default void showAttentionStatus(BaseIntResult result) {
        onGuideResult(result);
    }
}
