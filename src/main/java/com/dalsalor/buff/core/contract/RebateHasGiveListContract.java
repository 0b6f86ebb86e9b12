package com.dalsalor.buff.core.contract;

import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of RebateHasGiveListPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface RebateHasGiveListContract extends IModel {
    Observable<RebateListResult> getRebateList4(Map<String, Object> map);

    default Observable<RebateListResult> getRebateList(Map<String, Object> map) {
        return getRebateList4(map);
    }
}
