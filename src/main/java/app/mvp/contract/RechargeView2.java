package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetLateDownResult;
import com.dalsalor.buff.mvp.model.entity.RechargePlatformListResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeSearchResult;
import com.jess.arms.mvp.IView;

/**
 * View contract for recharge search and platform listings.
 */
public interface RechargeView2 extends IView {
    void showError(String message);

    void onRequestComplete();

    void showSearchResult(RechargeSearchResult result);

    /**
     * This is kept apart from showSearchResult so that a further page is not taken for a fresh
     * search.
     */
    void showMoreSearchResult(RechargeSearchResult result);

    void showPlatformList(RechargePlatformListResult result);

    void showLateDownList(GetLateDownResult result);

}
