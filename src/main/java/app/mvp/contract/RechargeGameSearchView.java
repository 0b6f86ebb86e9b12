/*
 * Callbacks for a recharge game search: first and further result pages, a late-down list, a
 * platform list, error text and request completion. The two defaults only forward, so an override
 * of onRequestComplete or showPlatformList also changes what onLoginExpired or
 * showRechargePlatformList do.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetLateDownResult;
import com.dalsalor.buff.mvp.model.entity.RechargePlatformListResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeSearchResult;
import com.jess.arms.mvp.IView;

public interface RechargeGameSearchView extends IView {

    void showSearchResult(RechargeSearchResult rechargeSearchResult);

    void showMoreSearchResult(RechargeSearchResult rechargeSearchResult);

    void showError(String msg);

    void showLateDownList(GetLateDownResult result);

    void onRequestComplete();

    void showPlatformList(RechargePlatformListResult rechargePlatformListResult);

    /** The name some callers use for {@link #onRequestComplete}. */
    default void onLoginExpired() {
        onRequestComplete();
    }

    /** The name some callers use for {@link #showPlatformList}. */
    default void showRechargePlatformList(RechargePlatformListResult rechargePlatformListResult) {
        showPlatformList(rechargePlatformListResult);
    }
}
