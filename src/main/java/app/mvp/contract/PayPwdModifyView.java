package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of PayPwdModifyPresenter.
 */
public interface PayPwdModifyView extends IView {

    void showToast(String msg);

    /**
     * Same signature as showResult in other views, so implementations merge in one class.
     */
    void showResult(BaseResult baseResult);

    /** The name some callers use for {@link #showToast}. */
    default void showError(String msg) {
        showToast(msg);
    }

    /** The name some callers use for {@link #showResult}. */
    default void showPayPwdModifyResult(BaseResult baseResult) {
        showResult(baseResult);
    }
}
