package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;
import com.jess.arms.mvp.IView;

/**
 * First load and load-more arrive through separate callbacks.
 */
public interface RebateHasGiveListView extends IView {

    void showRebateHistoryError(String message);

    void showRebateHistoryLoading();

    void showRebateHistory(RebateListResult data);

    void showMoreRebateHistory(RebateListResult data);

    /** The name some callers use for {@link #showMoreRebateHistory}. */
    default void appendRebateList(RebateListResult data) {
        showMoreRebateHistory(data);
    }

    /** Ends the loading state, as onLoginExpired callers expect. */
    default void onLoginExpired() {
        hideLoading();
    }

    /** The name some callers use for {@link #showRebateHistoryError}. */
    default void showError(String message) {
        showRebateHistoryError(message);
    }

    /** The name some callers use for {@link #showRebateHistory}. */
    default void showRebateList(RebateListResult data) {
        showRebateHistory(data);
    }
}
