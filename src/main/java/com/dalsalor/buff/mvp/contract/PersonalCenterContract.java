package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.Issue.ProfileInfo;
import com.dalsalor.buff.mvp.model.entity.MessageNewCount;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Contract of PersonalCenter: its model and view interfaces.
 */
public interface PersonalCenterContract {
    /**
     * View contract of PersonalCenterFragmentPresenter: what its screen implements; the presenter's
     * other names for those methods delegate.
     */
    interface PersonalCenterContractView extends IView {
        void showProfileInfo(ProfileInfo profileInfo);
        void showToast(String msg);
        void showMessageCount(MessageNewCount messageNewCount);
        void onBbsLogout();
        void onLoginExpired();

        default void onProfileCode103() {
            // The screen has no handler for this call, so it does nothing.
        }

        default void onProfileCode104() {
            // The screen has no handler for this call, so it does nothing.
        }

        default void showError(String msg) {
            showToast(msg);
        }

        default void showMessageNewCount(MessageNewCount messageNewCount) {
            showMessageCount(messageNewCount);
        }
    }

    /**
     * Model contract of PersonalCenterFragmentPresenter: the requests its model implements; the
     * presenter's other names for them delegate.
     */
    interface PersonalCenterFragmentModelContract extends IModel {
        Observable<ProfileInfo> getProfileInfo(Map<String, Object> map);
        Observable<MessageNewCount> getPushMessageResult(Map<String, Object> map);

        default Observable<MessageNewCount> getMessageNewCount(Map<String, Object> map) {
            return getPushMessageResult(map);
        }
    }
}
