package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.buff.mvp.model.entity.PageData;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceListResult;
import com.jess.arms.mvp.IModel;
import java.util.Map;

/**
 * Model contract of PlatformBalanceListPresenter: the requests its model implements; the
 * presenter's other names for them delegate.
 */
public interface PlatformBalanceListModel extends IModel {
    void getPlatformBalanceList(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<PageData<PlatformBalanceListResult>>> observer);

    default void getBalanceList(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<PageData<PlatformBalanceListResult>>> observer) {
        getPlatformBalanceList(map, observer);
    }
}
