package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Contract of VerifyPayPswCode: its model and view interfaces.
 */
public interface VerifyPayPswCodeContract {
    /**
     * Model contract of VerifyPayPswCodePresenter: the requests its model implements; the
     * presenter's other names for them delegate.
     */
    interface Model extends IModel {
        Observable<BaseResult> getCode(Map<String, Object> map);
        Observable<BaseResult> getVoiceCode(Map<String, Object> map);
        Observable<BaseResult> verifyCode(Map<String, Object> map);
    }

    /**
     * View contract of VerifyPayPswCodePresenter: what its screen implements; the presenter's other
     * names for those methods delegate.
     */
    interface View extends IView {
        void onVerifyCodeSuccess(BaseResult result);
        void forceLogout();
        void showErrorMessage(String message);
        void onSmsCodeResult(BaseResult result);
        void onVoiceCodeResult(BaseResult result);
        void injectComponent(AppComponent appComponent);

        default void showVerifySuccess(BaseResult result) {
            onVerifyCodeSuccess(result);
        }

        default void onLoginExpired() {
            forceLogout();
        }

        default void showError(String message) {
            showErrorMessage(message);
        }

        default void showCodeSent(BaseResult result) {
            onSmsCodeResult(result);
        }

        default void showVoiceCodeSent(BaseResult result) {
            onVoiceCodeResult(result);
        }
    }
}
