package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.RebateInfoResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of RebateInfoPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface RebateInfoContract extends IModel {
    Observable<RebateInfoResult> getRebateInfo3(Map<String, Object> map);
    Observable<BaseDataResult> notifyShareState(Map<String, Object> map);

    default Observable<RebateInfoResult> getRebateInfo(Map<String, Object> map) {
        return getRebateInfo3(map);
    }
}
