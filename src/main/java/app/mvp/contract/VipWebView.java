package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of VipWebPresenter.
 */
public interface VipWebView extends IView {

    void showToast(String msg);

    void hideProgress();

    void showFanList(FanUserListResult result);

    /**
     * Overloads MainView's showUserInfo with a boolean; an implementer of both needs both.
     */
    void showUserInfo(UserInfoResult result, boolean isLoadAgain);

    void onLogout();
}
