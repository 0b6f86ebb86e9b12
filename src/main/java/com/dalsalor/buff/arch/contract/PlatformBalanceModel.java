package com.dalsalor.buff.arch.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceCheckUnlockCodeResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceSecurityCodeResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceUserStatusResult;
import com.jess.arms.mvp.IModel;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of PlatformBalancePresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface PlatformBalanceModel extends IModel {
    void checkPlatformBalanceUnlockCode(RequestBody body, BaseDataModelObserver<BaseDataModel<PlatformBalanceCheckUnlockCodeResult>> observer);
    void getPlatformBalance(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<PlatformBalanceResult>> observer);
    void sendPlatformBalanceUnlockCode(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<PlatformBalanceSecurityCodeResult>> observer);
    void getPlatformBalanceUserStatus(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<PlatformBalanceUserStatusResult>> observer);

    default void fetchUserStatus(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<PlatformBalanceUserStatusResult>> observer) {
        getPlatformBalanceUserStatus(map, observer);
    }

    default void fetchBalance(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<PlatformBalanceResult>> observer) {
        getPlatformBalance(map, observer);
    }

    default void fetchSecurityCode(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<PlatformBalanceSecurityCodeResult>> observer) {
        sendPlatformBalanceUnlockCode(map, observer);
    }

    default void checkUnlockCode(RequestBody body, BaseDataModelObserver<BaseDataModel<PlatformBalanceCheckUnlockCodeResult>> observer) {
        checkPlatformBalanceUnlockCode(body, observer);
    }
}
