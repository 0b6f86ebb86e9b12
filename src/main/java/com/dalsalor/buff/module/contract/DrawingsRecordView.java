package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.DrawingsRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * View contract of DrawingsRecordPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface DrawingsRecordView extends IView {
    void showRecords(List<DrawingsRecordResult.DataBean.ResultBean> records, boolean isRefresh);
    void showUserInfo(UserInfoResult userInfo);
    void showLoadResult();
    void onLoginInvalid();
    void showError(String message);

    default void showNoData() {
        showLoadResult();
    }

    default void needLogin() {
        onLoginInvalid();
    }

    default void showErrorMsg(String message) {
        showError(message);
    }
}
