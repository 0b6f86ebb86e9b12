package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;
import com.jess.arms.mvp.IView;

/**
 * Keeps the first load and load-more apart, in showRebateList and showMoreRebateList.
 */
public interface RebateView extends IView {
    void showRebateList(RebateListResult result);

    void showRebateError(String errorInfo);

    void showRebateLoading();

    void showMoreRebateList(RebateListResult result);
}
