package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Contract of ToBalance: its model and view interfaces.
 */
public interface ToBalanceContract {
    /**
     * Model contract of ToBalancePresenter: the requests its model implements; the presenter's
     * other names for them delegate.
     */
    interface Model extends IModel {
        Observable<UserInfoResult> getUserInfo(Map<String, Object> map);
        Observable<BaseResult> toBalance(RequestBody map);
    }

    /**
     * View contract of ToBalancePresenter: what its screen implements; the presenter's other names
     * for those methods delegate.
     */
    interface View extends IView {
        void onTransferResult(BaseResult result);
        void onLoginExpired();
        void showUserInfo(UserInfoResult result);

        default void onBalanceSuccess(BaseResult result) {
            onTransferResult(result);
        }

        default void onNotLogin() {
            onLoginExpired();
        }

        default void showError(String message) {
            showMessage(message);
        }

        default void onUserInfoLoaded(UserInfoResult result) {
            showUserInfo(result);
        }
    }
}
