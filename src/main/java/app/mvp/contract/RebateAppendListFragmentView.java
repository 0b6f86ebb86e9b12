/*
 * View callbacks for a rebate list screen: an error message, a loading signal, and
 * RebateListResult data for display.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;
import com.jess.arms.mvp.IView;

/**
 * First load and load-more arrive through separate callbacks.
 */
public interface RebateAppendListFragmentView extends IView {

    void showRebateDetailError(String message);

    /**
     * Takes no argument, so it carries no data.
     */
    void showRebateDetailLoading();

    void showRebateDetail(RebateListResult data);

    void showMoreRebateDetail(RebateListResult data);
}
