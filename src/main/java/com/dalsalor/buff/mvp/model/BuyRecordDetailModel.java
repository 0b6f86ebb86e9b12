/*
 * Serves the purchase-record detail screen: it reads one record's detail, selects a pay channel,
 * pays or cancels the trade order and fetches a download object, each through one CommonService
 * call. selectPayChannel and tradePayOrder hit the same service methods as BuyAccountModel, so a
 * change to those endpoints affects both screens.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BuyRecordDetailContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BuyRecordDetailResult;
import com.dalsalor.buff.mvp.model.entity.DownLoadObject;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;
import io.reactivex.Observable;

public class BuyRecordDetailModel extends BaseModel implements BuyRecordDetailContract {
    Gson gson;
    Application application;

    public BuyRecordDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BuyRecordDetailResult> getBuyRecordDetail2(Map<String, Object> params) {
        // The contract name carries a 2 suffix but the service method is getBuyRecordDetail.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBuyRecordDetail(params);
    }

    @Override
    public Observable<BaseIntResult> selectPayChannel(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).selectPayChannel(params);
    }

    @Override
    public Observable<BaseResult> cancelTradeOrder(Map<String, Object> params) {
        // The cancel reply is the generic BaseResult and no record is refreshed here, so the
        // caller has to re-request the detail to show the new state.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).cancelTradeOrder(params);
    }

    @Override
    public Observable<DownLoadObject> getDownloadObject(Map<String, Object> params) {
        // A plain pass-through; the DownLoadObject reply is handed to the caller without
        // inspection.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDownloadObject(params);
    }

    @Override
    public Observable<OrderPayResult> tradePayOrder(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).tradePayOrder(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
