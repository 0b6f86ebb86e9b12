/*
 * Screen contract for user rebates, with callbacks for loading, errors, an initial
 * UserRebateResult and further pages through showMoreUserRebate.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.UserRebateResult;
import com.jess.arms.mvp.IView;

public interface UserRebateView extends IView {

    void showUserRebateError(String message);

    void showUserRebateLoading();

    void showUserRebate(UserRebateResult userRebateResult);

    void showMoreUserRebate(UserRebateResult rebateResult);
}
