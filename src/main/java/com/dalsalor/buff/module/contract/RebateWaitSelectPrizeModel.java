package com.dalsalor.buff.module.contract;

import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of RebateWaitSelectPrizePresenter: the requests its model implements; the
 * presenter's other names for them delegate.
 */
public interface RebateWaitSelectPrizeModel extends IModel {
    Observable<RebateListResult> getRebateList7(Map<String, Object> map);

    default Observable<RebateListResult> getRebateList(Map<String, Object> map) {
        return getRebateList7(map);
    }
}
