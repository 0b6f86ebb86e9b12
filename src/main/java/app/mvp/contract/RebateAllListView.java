/*
 * Screen contract for the rebate list: showRebateList takes a loaded list, showMoreRebateList
 * takes an additional page, and there are callbacks for loading and errors.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;
import com.jess.arms.mvp.IView;

public interface RebateAllListView extends IView {

    void showRebateError(String message);

    void showRebateLoading();

    void showRebateList(RebateListResult data);

    void showMoreRebateList(RebateListResult data);
}
