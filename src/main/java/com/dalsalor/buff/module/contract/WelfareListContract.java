package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.compat_component.mvp.model.entity.GameWelfareResult;
import com.jess.arms.mvp.IModel;
import java.util.List;
import java.util.Map;

/**
 * Model contract of WelfareListPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface WelfareListContract extends IModel {
    void loadWelfareList(Map<String, Object> params, BaseDataModelObserver<BaseDataModel<List<GameWelfareResult.DataListBean>>> observer);

    default void fetchWelfareList(Map<String, Object> params, BaseDataModelObserver<BaseDataModel<List<GameWelfareResult.DataListBean>>> observer) {
        loadWelfareList(params, observer);
    }
}
