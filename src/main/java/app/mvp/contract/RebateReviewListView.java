package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;
import com.jess.arms.mvp.IView;

/**
 * Same method set as RebateWaitGiveListView; one class can implement both with shared bodies.
 */
public interface RebateReviewListView extends IView {

    void showToast(String message);

    void hideProgress();

    void showRebateList(RebateListResult data);

    void showRebateListMore(RebateListResult data);

    /** The name some callers use for {@link #showRebateListMore}. */
    default void appendRebateList(RebateListResult data) {
        showRebateListMore(data);
    }

    /** The name some callers use for {@link #hideProgress}. */
    default void onLoginExpired() {
        hideProgress();
    }

    /** The name some callers use for {@link #showToast}. */
    default void showError(String message) {
        showToast(message);
    }
}
