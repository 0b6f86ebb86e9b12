package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Contract of VipWeb: its model and view interfaces.
 */
public interface VipWebContract {
    /**
     * Model contract of VipWebPresenter: the requests its model implements; the presenter's other
     * names for them delegate.
     */
    interface Model extends IModel {
        Observable<UserInfoResult> getUserInfo(Map<String, Object> map);
        Observable<FanUserListResult> get_fanuserlist(Map<String, Object> map);
        Observable<BaseResult> impBindSdk(Map<String, Object> params);
    }

    /**
     * View contract of VipWebPresenter: what its screen implements; the presenter's other names for
     * those methods delegate.
     */
    interface View extends IView {
        void onLoginSuccess(UserInfoResult result, boolean isReload);
        void logout();
        void showToastMessage(String message);
        void onFanListResult(FanUserListResult result);
        void reloadPage();

        default void showUserInfo(UserInfoResult result, boolean isReload) {
            onLoginSuccess(result, isReload);
        }

        default void onLoginExpired() {
            logout();
        }

        default void showError(String message) {
            showToastMessage(message);
        }

        default void showFanUserList(FanUserListResult result) {
            onFanListResult(result);
        }

        default void onSdkBound() {
            reloadPage();
        }
    }
}
