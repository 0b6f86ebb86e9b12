package app.mvp.contract;

import android.content.Intent;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of RebateListPresenter.
 */
public interface RebateListView extends IView {

    void onLoginExpired();

    void onRechargeCheckResult(BaseResult baseResult);

    void onRebateActionResult(BaseResult baseResult, Intent intent);

    /** Ends the loading state, as hideProgress callers expect. */
    default void hideProgress() {
        hideLoading();
    }

    /** The name some callers use for {@link #onRechargeCheckResult}. */
    default void showActionResult(BaseResult baseResult) {
        onRechargeCheckResult(baseResult);
    }

    /** The name some callers use for {@link #onRebateActionResult}. */
    default void showResultWithIntent(BaseResult baseResult, Intent intent) {
        onRebateActionResult(baseResult, intent);
    }
}
