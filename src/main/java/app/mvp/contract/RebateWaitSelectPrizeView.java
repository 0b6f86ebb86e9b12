/*
 * Screen callbacks for a rebate list that awaits prize selection: a first page, further pages, or
 * an error.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;
import com.jess.arms.mvp.IView;

public interface RebateWaitSelectPrizeView extends IView {

    void showError(String message);

    void showRebateList(RebateListResult rebateListResult);

    void showMoreRebateList(RebateListResult rebateListResult);
}
