/*
 * Two callbacks with no defaults: the rebate info result and hideProgress.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.RebateInfoResult;
import com.jess.arms.mvp.IView;

public interface RebateInfoView extends IView {

    void showRebateInfo(RebateInfoResult o);

    void hideProgress();
}
