package com.dalsalor.buff.base.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetServerListResult;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of MarketPresenter: the requests its model implements; the presenter's other names
 * for them delegate.
 */
public interface MarketContract extends IModel {
    Observable<GetServerListResult> getMarketHomeServer(Map<String, Object> map);
    Observable<MarketPropListResult> getMarketHomeList(Map<String, Object> map);

    default Observable<MarketPropListResult> getMarketProps(Map<String, Object> map) {
        return getMarketHomeList(map);
    }

    default Observable<GetServerListResult> getServerList(Map<String, Object> map) {
        return getMarketHomeServer(map);
    }
}
