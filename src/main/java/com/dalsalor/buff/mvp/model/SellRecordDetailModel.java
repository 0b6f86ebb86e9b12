/*
 * Handles one sell record for SellRecordDetailApi: a detail query built from a map, plus price and
 * status changes sent as caller-built RequestBody objects. All three are forwarded through a.a to
 * the buff CommonService and return the service Observable untouched. The model orders nothing, so
 * sequencing a change against a detail load is left to the presenter.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.module.contract.SellRecordDetailApi;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.SellRecordDetailResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class SellRecordDetailModel extends BaseModel implements SellRecordDetailApi
{
    Gson gson;
    Application application;

    public SellRecordDetailModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<SellRecordDetailResult> getSellRecordDetail2(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .getSellRecordDetail(map);
    }

    @Override
    public Observable<BaseResult> modifyPrice(RequestBody body)
    {
        return a.a(CommonService.class)
                .modifyPrice(body);
    }

    @Override
    public Observable<BaseResult> modifyStatus(RequestBody body)
    {
        return a.a(CommonService.class)
                .modifyStatus(body);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

}
