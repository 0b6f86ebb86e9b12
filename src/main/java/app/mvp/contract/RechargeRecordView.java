package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeRecordResult;
import com.jess.arms.mvp.IView;

/**
 * View contract for recharge records with paging and per-item status.
 */
public interface RechargeRecordView extends IView {
    void showRecords(RechargeRecordResult result);

    void showError(String message);

    void onRequestComplete();

    void showMoreRecords(RechargeRecordResult result);

    /**
     * The position identifies the record in the list that this status belongs to.
     */
    void showRecordStatus(BaseIntResult result, int position);

    /**
     * A separate callback for when no records are returned.
     */
    void onRecordsEmpty();
}
