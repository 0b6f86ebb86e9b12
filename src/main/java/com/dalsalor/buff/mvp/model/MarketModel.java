/*
 * Feeds the market home screen with two separate lookups, the server list and the prop list, both
 * sent through the com.dalsalor.buff CommonService. Each returns the service's Observable
 * untouched for the presenter to subscribe to and schedule.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.base.contract.MarketContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.GetServerListResult;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class MarketModel extends BaseModel implements MarketContract {
    Gson gson;
    Application application;

    public MarketModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<GetServerListResult> getMarketHomeServer(Map<String, Object> map) {
        return mRepositoryManager.a(CommonService.class).getMarketHomeServer(map);
    }

    @Override
    public Observable<MarketPropListResult> getMarketHomeList(Map<String, Object> map) {
        return mRepositoryManager.a(CommonService.class).getMarketHomeList(map);
    }
}
