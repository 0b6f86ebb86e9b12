/*
 * Declares the two requests of the arbitration detail screen, the detail fetch and the cancel,
 * plus two default names that forward to them.
 */
package com.dalsalor.buff.arch.contract;

import com.dalsalor.buff.mvp.model.entity.ArbitrationDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of ArbitrationDetailActivityPresenter: the requests its model implements; the
 * presenter's other names for them delegate.
 */
public interface ArbitrationDetailContract extends IModel {
    Observable<ArbitrationDetailResult> getArbitrationDetail2(Map<String, Object> params);
    Observable<BaseResult> cancelArbitration2(RequestBody params);

    /**
     * Goes to the cancel request with the given body, not to a separate state query.
     */
    default Observable<BaseResult> checkArbitrationState(RequestBody params) {
        return cancelArbitration2(params);
    }

    default Observable<ArbitrationDetailResult> getArbitrationDetail(Map<String, Object> params) {
        return getArbitrationDetail2(params);
    }
}
