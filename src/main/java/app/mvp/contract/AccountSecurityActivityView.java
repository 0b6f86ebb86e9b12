package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of AccountSecurityPresenter.
 */
public interface AccountSecurityActivityView extends IView {

    void onSuccess();

    /**
     * This single-argument showUserInfo differs from MainView's and VipWebView's, so each is its
     * own overload.
     */
    void showUserInfo(UserInfoResult result);

    void showWechatBind(BindWechatRsult result, String access_token);

    void showBindResult(BaseResult resp, String openid, String auth_code);

    /** Shows the message, as showToast callers expect. */
    default void showToast(String message) {
        showMessage(message);
    }
}
