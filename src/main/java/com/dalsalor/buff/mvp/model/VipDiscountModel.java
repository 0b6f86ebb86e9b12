/*
 * Loads the VIP game list for VipDiscountContract.Model. It forwards the caller's map through a.a
 * to the compat_component CommonService and returns its VipGameListResult Observable unchanged.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.core.contract.VipDiscountContract;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.VipGameListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class VipDiscountModel extends BaseModel implements VipDiscountContract.Model
{

    Gson gson;
    Application application;

    public VipDiscountModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<VipGameListResult> getVipGameList(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .getVipGameList(map);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

}
