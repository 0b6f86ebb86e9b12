package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;
import com.jess.arms.mvp.IView;

/**
 * Same methods as RebateReviewListView; one class can implement both with shared bodies.
 */
public interface RebateWaitGiveListView extends IView {

    void showToast(String message);

    void hideProgress();

    void showRebateList(RebateListResult rebateListResult);

    void showRebateListMore(RebateListResult rebateListResult);
}
