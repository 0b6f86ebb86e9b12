package com.dalsalor.buff.app.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBindCardResult;
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType;
import com.jess.arms.mvp.IModel;
import java.util.Map;

/**
 * Model contract of PlatformBalanceBindCardResultPresenter: the requests its model implements; the
 * presenter's other names for them delegate.
 */
public interface PlatformBalanceBindCardResultModel extends IModel {
    void checkCardStatus(Map<String, Object> map, PlatformBalanceBindCardType type, BaseDataModelObserver<BaseDataModel<PlatformBalanceBindCardResult>> observer);

    default void queryBindCardStatus(Map<String, Object> map, PlatformBalanceBindCardType type, BaseDataModelObserver<BaseDataModel<PlatformBalanceBindCardResult>> observer) {
        checkCardStatus(map, type, observer);
    }
}
