package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.MonthCardDetailResult;
import com.jess.arms.mvp.IView;

/**
 * View contract for the month card screen.
 */
public interface MonthCardView2 extends IView {
    void showError(String message);

    void showMonthCardDetail(MonthCardDetailResult result);

    /**
     * Renewal uses the same result type as the detail, but has its own callback.
     */
    void showMonthCardRenewal(MonthCardDetailResult result);
}
