package contract;

import com.dalsalor.compat_component.mvp.model.entity.NumResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of UserPresenter: what its screen shows.
 */
public interface UserViewContract extends IView {

    void showCouponCount(NumResult data);

    void onLoginInvalid();

    void showUserInfo(UserInfoResult data);

    void updateNumRedPoint(NumResult data);

    /** The name some callers use for {@link #onLoginInvalid}. */
    default void onNotLogin() {
        onLoginInvalid();
    }

    /** Shows the message, as showError callers expect. */
    default void showError(String message) {
        showMessage(message);
    }
}
