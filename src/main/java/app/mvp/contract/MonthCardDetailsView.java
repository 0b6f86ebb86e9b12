/*
 * Screen callbacks for month-card details: two methods that take the same result type, and an
 * error message.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.MonthCardDetailResult;
import com.jess.arms.mvp.IView;

public interface MonthCardDetailsView extends IView {

    void showMonthCardDetail(MonthCardDetailResult result);

    void showMonthCard(MonthCardDetailResult result);

    void showError(String message);

    /** Ends the loading state, as onFail callers expect. */
    default void onFail() {
        // onFail only ends loading and shows no message.
        hideLoading();
    }
}
