package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of RebateListPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface RebateListModel extends IModel {
    Observable<BaseResult> checkAgain(Map<String, Object> map);
    Observable<BaseResult> checkRecharge(Map<String, Object> map);
}
