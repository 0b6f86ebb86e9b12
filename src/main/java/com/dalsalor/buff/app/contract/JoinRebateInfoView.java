/*
 * Callbacks for the rebate-application screen: attention status, recharge check, refresh, reapply,
 * follow, unfollow, application detail and login expiry. Eight abstract methods receive these
 * results, and default methods rename them one-to-one. getContext casts the implementing object
 * itself to Context.
 */
package com.dalsalor.buff.app.contract;

import android.content.Context;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.JoinRebateInfoResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of JoinRebateInfoPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface JoinRebateInfoView extends IView {
    void onAttentionStatusResult(BaseIntResult result);
    void onRechargeResult(BaseResult result);
    void onRefreshResult(BaseResult result);
    void onReapplyResult(BaseResult result);
    void onFollowResult(BaseResult result);
    void onUnfollowResult(BaseResult result);
    void showApplyDetail(JoinRebateInfoResult result);
    void onLoginExpired();

    default void showAttentionStatus(BaseIntResult result) {
        onAttentionStatusResult(result);
    }

    default void onCheckRechargeResult(BaseResult result) {
        onRechargeResult(result);
    }

    /**
     * The prize-selection result is handled by onRefreshResult, and check-again by
     * onReapplyResult, not by methods named after them.
     */
    default void onSelectPrizeResult(BaseResult result) {
        onRefreshResult(result);
    }

    default void onCheckAgainResult(BaseResult result) {
        onReapplyResult(result);
    }

    default void onAttentionGameResult(BaseResult result) {
        onFollowResult(result);
    }

    default void onCancelAttentionResult(BaseResult result) {
        onUnfollowResult(result);
    }

    default void showJoinRebateInfo(JoinRebateInfoResult result) {
        showApplyDetail(result);
    }

    default void onNeedLogin() {
        onLoginExpired();
    }

    /**
     * The cast throws ClassCastException unless the implementer is itself a Context, such as an
     * Activity; an implementer that is not one, such as a Fragment, must override this.
     */
    default Context getContext() {
        return (Context) this;
    }
}
