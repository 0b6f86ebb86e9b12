package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;
import com.jess.arms.mvp.IView;

/**
 * Same method set as RebateRecordView; one class can implement both with shared bodies.
 */
public interface RebateListView extends IView {

    void showRebateList(RebateListResult rebateListResult);

    void showRebateListMore(RebateListResult rebateListResult);

    void hideProgress();

    void showToast(String msg);

}
