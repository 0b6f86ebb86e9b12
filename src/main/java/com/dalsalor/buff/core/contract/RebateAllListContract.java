package com.dalsalor.buff.core.contract;

import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of RebateAllListPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface RebateAllListContract extends IModel {
    Observable<RebateListResult> getRebateList2(Map<String, Object> map);

    default Observable<RebateListResult> getRebateList(Map<String, Object> map) {
        return getRebateList2(map);
    }
}
