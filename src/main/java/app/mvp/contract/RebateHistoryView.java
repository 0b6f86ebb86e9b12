package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;
import com.jess.arms.mvp.IView;

/**
 * First load and load-more arrive through separate callbacks.
 */
public interface RebateHistoryView extends IView {
    void showRebateHistory(RebateListResult result);

    void showRebateHistoryError(String errorInfo);

    void showRebateHistoryLoading();

    void showMoreRebateHistory(RebateListResult result);

}
