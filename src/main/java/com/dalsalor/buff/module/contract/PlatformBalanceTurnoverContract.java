package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceTurnoverCodeResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceTurnoverResult;
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType;
import com.jess.arms.mvp.IModel;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of PlatformBalanceTurnoverPresenter: the requests its model implements; the
 * presenter's other names for them delegate.
 */
public interface PlatformBalanceTurnoverContract extends IModel {
    void loadAvailBalance(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<String>> observer);
    void loadTurnoverCode(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<PlatformBalanceTurnoverCodeResult>> observer);
    void transferBalance(RequestBody body, PlatformBalanceTurnoverType type, BaseDataModelObserver<BaseDataModel<PlatformBalanceTurnoverResult>> observer);

    default void fetchTurnoverCode(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<PlatformBalanceTurnoverCodeResult>> observer) {
        loadTurnoverCode(map, observer);
    }

    default void fetchNotice(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<String>> observer) {
        loadAvailBalance(map, observer);
    }

    default void postTurnover(RequestBody body, PlatformBalanceTurnoverType type, BaseDataModelObserver<BaseDataModel<PlatformBalanceTurnoverResult>> observer) {
        transferBalance(body, type, observer);
    }
}
