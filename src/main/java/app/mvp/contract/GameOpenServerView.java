/*
 * Screen callbacks for an int result and for a rebate-account result tagged with a platform id.
 * showServerResult is a second name that forwards to showResult.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.jess.arms.mvp.IView;

public interface GameOpenServerView extends IView {

    void showResult(BaseIntResult result);

    void showRebateAccount(GetRebateAccountResult result, int platformId);

    /** The name some callers use for {@link #showResult}. */
    default void showServerResult(BaseIntResult result) {
        showResult(result);
    }
}
