/*
 * Month-card screen callbacks: renewal and detail both deliver a MonthCardDetailResult; errors
 * arrive through showError, while onFail by default only hides loading.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.MonthCardDetailResult;
import com.jess.arms.mvp.IView;

public interface MonthCardValidPeriodView extends IView {

    void showMonthCardRenewal(MonthCardDetailResult result);

    void showMonthCardDetail(MonthCardDetailResult result);

    void showError(String message);

    /** Ends the loading state, as onFail callers expect. */
    default void onFail() {
        hideLoading();
    }
}
