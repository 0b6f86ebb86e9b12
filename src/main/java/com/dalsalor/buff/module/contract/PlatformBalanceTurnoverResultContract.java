package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceTurnoverResult;
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType;
import com.jess.arms.mvp.IModel;

/**
 * Model contract of PlatformBalanceTurnoverResultPresenter: the requests its model implements; the
 * presenter's other names for them delegate.
 */
public interface PlatformBalanceTurnoverResultContract extends IModel {
    void loadTransferResult(String orderId, PlatformBalanceTurnoverType type, BaseDataModelObserver<BaseDataModel<PlatformBalanceTurnoverResult>> observer);

    default void fetchTurnoverResult(String orderId, PlatformBalanceTurnoverType type, BaseDataModelObserver<BaseDataModel<PlatformBalanceTurnoverResult>> observer) {
        loadTransferResult(orderId, type, observer);
    }
}
