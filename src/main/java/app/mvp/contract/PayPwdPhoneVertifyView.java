/*
 * No defaults; showResult and showResultAlt take the same BaseResult, so only the method name
 * separates them.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of PayPwdPhoneVertifyPresenter.
 */
public interface PayPwdPhoneVertifyView extends IView {

    void showToast(String message);

    void showResult(BaseResult result);

    void showResultAlt(BaseResult result);
}
