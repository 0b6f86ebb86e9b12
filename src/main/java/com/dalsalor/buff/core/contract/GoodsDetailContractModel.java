package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.model.entity.GoodsDetailResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of GoodsDetailPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface GoodsDetailContractModel extends IModel {
    Observable<GoodsDetailResult> getGoodsDetails2(Map<String, Object> stringObjectMap);
    Observable<BaseDataResult> notifyShareState(Map<String,Object> stringObjectMap);

    default Observable<GoodsDetailResult> getGoodsDetail(Map<String, Object> stringObjectMap) {
        return getGoodsDetails2(stringObjectMap);
    }
}
