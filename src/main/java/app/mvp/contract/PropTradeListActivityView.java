/*
 * Three callbacks without defaults: the red-number result, a message and hideProgress.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.PropRedNumResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of PropTradeListPresenter.
 */
public interface PropTradeListActivityView extends IView {

    void showRedNum(PropRedNumResult redNum);

    void showToast(String message);

    void hideProgress();
}
