package com.dalsalor.buff.arch.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.buff.mvp.model.entity.MyCardInfoResult;
import com.jess.arms.mvp.IModel;
import java.util.Map;

/**
 * Model contract of PlatformBalanceMyCardPresenter: the requests its model implements; the
 * presenter's other names for them delegate.
 */
public interface PlatformBalanceMyCardModel extends IModel {
    void getMyCardInfo(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<MyCardInfoResult>> observer);
    void checkChangeBindCard(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<Integer>> observer);
    void verifyPayPassword(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<Object>> observer);

    default void checkBindStatus(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<Integer>> observer) {
        checkChangeBindCard(map, observer);
    }

    default void loadMyCardInfo(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<MyCardInfoResult>> observer) {
        getMyCardInfo(map, observer);
    }
}
