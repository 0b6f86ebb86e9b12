/*
 * Callbacks through which the rebate screen receives each result of CommitRebateContract's
 * requests, plus account errors, login expiry and general errors. A screen implements the thirteen
 * abstract handlers. The eight default methods map alternative names one-to-one onto those
 * handlers, passing arguments through unchanged.
 */
package com.dalsalor.buff.base.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.CheckApplyInfoResult;
import com.dalsalor.buff.mvp.model.entity.CheckOpenServerTimeResult;
import com.dalsalor.buff.mvp.model.entity.CheckPriceResult;
import com.dalsalor.compat_component.mvp.model.entity.CommitRebateResult;
import com.dalsalor.buff.mvp.model.entity.RebateInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.compat_component.mvp.model.entity.WelfareAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.WelfareRecordBean;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * View contract of CommitRebatePresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface CommitRebateView extends IView {
    void onCheckPriceResult(CheckPriceResult result);
    void onCheckApplyInfoResult(CheckApplyInfoResult result);
    void onRebateInfoResult(RebateInfoResult result);
    void onUploadResult(UploadResult result);
    void onCheckOpenServerTimeResult(CheckOpenServerTimeResult result);
    /**
     * Receives the unwrapped list of WelfareAccountResult.DataBean entries rather than the whole
     * response.
     */
    void onAccountsLoaded(List<WelfareAccountResult.DataBean> accounts);
    void onAccountError(String message);
    void onLoginExpired();
    void onCommitResult(CommitRebateResult result);
    void onErrorMessage(String message);
    void onRecordsLoaded(BaseDataModel<List<WelfareRecordBean>> result);
    /**
     * Gets the record together with the response, so the screen can tell which entry the delete
     * applied to.
     */
    void onDeleteRecordResult(WelfareRecordBean record, BaseDataModel result);
    /**
     * Also receives the result of adding a record, through onWelfareRecordAdded, so a change here
     * affects both paths.
     */
    void onSubmitFinished(BaseDataModel result);

    /**
     * Account validation and account loading end in the same handler, so the screen cannot tell
     * them apart.
     */
    default void onAccountValidated(List<WelfareAccountResult.DataBean> accounts) {
        onAccountsLoaded(accounts);
    }

    default void showValidateError(String message) {
        onAccountError(message);
    }

    /**
     * Routes to onLoginExpired; the screen implements only that one.
     */
    default void onLoginRequired() {
        onLoginExpired();
    }

    default void onSubmitResult(CommitRebateResult result) {
        onCommitResult(result);
    }

    /**
     * Every showError call lands in onErrorMessage.
     */
    default void showError(String message) {
        onErrorMessage(message);
    }

    default void onWelfareRecordsLoaded(BaseDataModel<List<WelfareRecordBean>> result) {
        onRecordsLoaded(result);
    }

    default void onWelfareRecordDeleted(WelfareRecordBean record, BaseDataModel result) {
        onDeleteRecordResult(record, result);
    }

    /**
     * An added record is reported through the generic onSubmitFinished handler rather than a
     * record-specific one.
     */
    default void onWelfareRecordAdded(BaseDataModel result) {
        onSubmitFinished(result);
    }
}
