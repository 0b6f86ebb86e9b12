package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;

/**
 * View contract for the account info screen.
 */
public interface ToBalanceView extends IView {

    void showError(String strs);

    void onLoginExpired();

    void showOperationResult(BaseResult result);

    void showUserInfo(UserInfoResult userInfo);

    /** The name some callers use for {@link #showOperationResult}. */
    default void onOperationResult(BaseResult result) {
        showOperationResult(result);
    }

    /** Ends the loading state, as onRequestComplete callers expect. */
    default void onRequestComplete() {
        hideLoading();
    }
}
