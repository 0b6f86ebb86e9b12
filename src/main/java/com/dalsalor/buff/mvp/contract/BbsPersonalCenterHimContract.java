package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.Issue.BbsBaseResult;
import com.dalsalor.buff.mvp.model.entity.Issue.CheackAttention;
import com.dalsalor.buff.mvp.model.entity.Issue.ProfileInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Contract of BbsPersonalCenterHim: its model and view interfaces.
 */
public interface BbsPersonalCenterHimContract {
    /**
     * Model contract of BbsPersonalCenterHimPresenter: the requests its model implements; the
     * presenter's other names for them delegate.
     */
    interface BbsPersonalCenterHimModel extends IModel {
        Observable<ProfileInfo> getProfileInfo2(Map<String, Object> map);
        Observable<CheackAttention> getCheackAttention2(Map<String, Object> map);
        Observable<BbsBaseResult> getAttentionUser2(Map<String, Object> map);
        Observable<BbsBaseResult> getAttentionCancel2(Map<String, Object> map);

        default Observable<ProfileInfo> getProfile(Map<String, Object> map) {
            return getProfileInfo2(map);
        }

        default Observable<CheackAttention> checkAttention(Map<String, Object> map) {
            return getCheackAttention2(map);
        }

        default Observable<BbsBaseResult> followUser(Map<String, Object> map) {
            return getAttentionUser2(map);
        }

        default Observable<BbsBaseResult> unfollowUser(Map<String, Object> map) {
            return getAttentionCancel2(map);
        }
    }

    /**
     * View contract of BbsPersonalCenterHimPresenter: what its screen implements; the presenter's
     * other names for those methods delegate.
     */
    interface BbsPersonalCenterHimView extends IView {
        void onFollowResult(BbsBaseResult result);
        void onUnfollowResult(BbsBaseResult result);
        void showProfileInfo(ProfileInfo info);
        void showAttentionState(CheackAttention friendShip);
        void onLoginExpired();
        void showLoading(String message);

        default void showProfile(ProfileInfo info) {
            showProfileInfo(info);
        }

        default void showProfileUnavailable() {
            // The screen has no handler for this call, so it does nothing.
        }

        default void showError(String message) {
            showMessage(message);
        }

        default void showAttention(CheackAttention friendShip) {
            showAttentionState(friendShip);
        }
    }
}
