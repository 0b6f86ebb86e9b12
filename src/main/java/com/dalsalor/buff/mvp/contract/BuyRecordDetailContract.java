/*
 * Declares the requests for a purchase-record detail screen: fetching the record, picking a pay
 * channel, cancelling or paying the trade order, and fetching a download object. Each goes from a
 * parameter map to an RxJava Observable. Only getBuyRecordDetail has a default, which returns
 * getBuyRecordDetail2's Observable as is, so implementers supply the five abstract methods.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BuyRecordDetailResult;
import com.dalsalor.buff.mvp.model.entity.DownLoadObject;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of BuyRecordDetailPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface BuyRecordDetailContract extends IModel {
    Observable<BuyRecordDetailResult> getBuyRecordDetail2(Map<String, Object> params);
    Observable<BaseIntResult> selectPayChannel(Map<String, Object> params);
    Observable<BaseResult> cancelTradeOrder(Map<String, Object> params);
    Observable<DownLoadObject> getDownloadObject(Map<String, Object> params);
    Observable<OrderPayResult> tradePayOrder(Map<String, Object> params);

    default Observable<BuyRecordDetailResult> getBuyRecordDetail(Map<String, Object> params) {
        return getBuyRecordDetail2(params);
    }
}
