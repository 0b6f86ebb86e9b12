package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;

/**
 * View contract for the account info screen.
 */
public interface AccountInfoView extends IView {
    void showError(String message);

    void onRequestComplete();

    void showUserInfo(UserInfoResult info);

    /**
     * Receives a generic BaseResult, so the view must read the outcome from it.
     */
    void onOperationResult(BaseResult result);
}
