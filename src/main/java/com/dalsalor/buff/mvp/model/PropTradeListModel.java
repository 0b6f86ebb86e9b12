/*
 * Holds the single request of this contract, getPropRedNum, which returns a PropRedNumResult for
 * the caller's map. It loads no trades itself, because the other PropTradeList models do that.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.app.contract.PropTradeListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.PropRedNumResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class PropTradeListModel extends BaseModel implements PropTradeListContract {
    Gson gson;
    Application application;

    public PropTradeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The map is passed straight through; this model adds no keys of its own.
     */
    @Override
    public Observable<PropRedNumResult> getPropRedNum(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPropRedNum(map);
    }

    /**
     * Defers to BaseModel on destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
