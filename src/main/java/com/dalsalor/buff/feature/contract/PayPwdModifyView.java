package com.dalsalor.buff.feature.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of PayPwdModifyPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface PayPwdModifyView extends IView {
    void showErrorMessage(String msg);
    void showModifyResult(BaseResult result);

    default void onPwdModifyResult(BaseResult result) {
        showModifyResult(result);
    }
}
