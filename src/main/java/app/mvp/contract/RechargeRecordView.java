/*
 * Recharge record callbacks: first or further pages, an empty signal, errors, request completion,
 * and a status result that carries an int status alongside it.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeRecordResult;
import com.jess.arms.mvp.IView;

public interface RechargeRecordView extends IView {

    void showMoreRecords(RechargeRecordResult recordResult);

    void showRecords(RechargeRecordResult recordResult);

    void onRecordsEmpty();

    void showError(String message);

    void onRequestComplete();

    void showRecordStatus(BaseIntResult result, int status);
}
