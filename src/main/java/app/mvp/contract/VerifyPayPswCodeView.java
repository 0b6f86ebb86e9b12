/*
 * Five callbacks, no defaults; the cancel, confirm and order callbacks all take a BaseResult, so
 * the method name alone says which outcome arrived.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of VerifyPayPswCodePresenter.
 */
public interface VerifyPayPswCodeView extends IView {

    void showToast(String message);

    void hideProgress();

    void showCancelResult(BaseResult result);

    void showConfirmResult(BaseResult result);

    void showOrderResult(BaseResult result);
}
