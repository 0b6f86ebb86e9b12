package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;

/**
 * Three UserInfoResult and two BaseResult callbacks are kept apart only by their suffix letters.
 */
public interface RegisterLoginView extends IView {

    void showVoiceCodeResult(BaseResult result);

    void showSendCodeResult(BaseResult result);

    void showVerifyType(int status);

    void showSendCodeError(String msg);

    void showBindPhoneResult(UserInfoResult result);

    void showLoginResult(UserInfoResult result);

    void showErrorMessage(String msg);

    void showRegisterResult(UserInfoResult result);

    /** The name some callers use for {@link #showSendCodeResult}. */
    default void showBaseResult(BaseResult result) {
        showSendCodeResult(result);
    }

    /** The name some callers use for {@link #showVoiceCodeResult}. */
    default void showBaseResultA(BaseResult result) {
        showVoiceCodeResult(result);
    }

    /** The name some callers use for {@link #showErrorMessage}. */
    default void showError(String msg) {
        showErrorMessage(msg);
    }

    /** The name some callers use for {@link #showSendCodeError}. */
    default void showUserError(String msg) {
        showSendCodeError(msg);
    }

    /** The name some callers use for {@link #showErrorMessage}. */
    default void showUserErrorA(String msg) {
        showErrorMessage(msg);
    }

    /** The name the phone-and-code login's result goes by (a code 2 asks for the family code). */
    default void showUserInfo(UserInfoResult result) {
        showRegisterResult(result);
    }

    /** The name the WeChat-bound login's result goes by (the phone bound to the WeChat openId). */
    default void showUserInfoA(UserInfoResult result) {
        showBindPhoneResult(result);
    }

    /** The name the family-code registration's result goes by. */
    default void showUserInfoB(UserInfoResult result) {
        showLoginResult(result);
    }

    /** The name some callers use for {@link #showVerifyType}. */
    default void showUserStatus(int status) {
        showVerifyType(status);
    }
}
