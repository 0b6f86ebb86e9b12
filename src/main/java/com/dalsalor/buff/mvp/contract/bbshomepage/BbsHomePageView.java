package com.dalsalor.buff.mvp.contract.bbshomepage;

import com.dalsalor.buff.mvp.model.entity.MessageNewCount;
import com.dalsalor.common.db.entity.BBSUserInfoResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of BbsHomePagePresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface BbsHomePageView extends IView {
    void showMessageCount(MessageNewCount response);
    void onCloudUserReported();
    void onDeviceCodeReported();
    void onUserInfoLoaded(BBSUserInfoResult data);
    void onLoginExpired();
    void onRequestFailed(String message);

    default void showUserInfo(BBSUserInfoResult data) {
        onUserInfoLoaded(data);
    }

    default void onUserInfoInvalid() {
        onLoginExpired();
    }

    default void showError(String message) {
        onRequestFailed(message);
    }
}
