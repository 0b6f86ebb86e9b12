package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IView;

/**
 * Like PayPwdModifyView plus hideProgress, but named showBindResult, so the two are not interchangeable.
 */
public interface VerifiedView extends IView {

    void showToast(String message);

    void hideProgress();

    void showBindResult(BaseResult result);
}
