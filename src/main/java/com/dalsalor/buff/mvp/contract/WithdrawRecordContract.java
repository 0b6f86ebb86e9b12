package com.dalsalor.buff.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.WithdrawRecordResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Contract of WithdrawRecord: its model and view interfaces.
 */
public interface WithdrawRecordContract {
    /**
     * Model contract of WithdrawRecordPresenter: the requests its model implements; the presenter's
     * other names for them delegate.
     */
    interface Model extends IModel {
        Observable<WithdrawRecordResult> getWithdrawRecord(RequestBody updateInfo);
    }

    /**
     * View contract of WithdrawRecordPresenter: what its screen implements; the presenter's other
     * names for those methods delegate.
     */
    interface View extends IView {
        void showRecords(WithdrawRecordResult result);
    }
}
