/*
 * Serves the coupon screen with two com.dalsalor.buff CommonService calls: listing coupons and
 * claiming one from game info. Both return the service's Observable unchanged, so subscribing,
 * threading and error handling are left to the presenter.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.feature.contract.NewCouponActContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.CouponListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponReturnResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class NewCouponActModel extends BaseModel implements NewCouponActContract {
    Gson gson;
    Application application;

    public NewCouponActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<CouponListResult> getCouponList(Map<String, Object> map) {
        return mRepositoryManager.a(CommonService.class).getCouponList(map);
    }

    @Override
    public Observable<GetCouponReturnResult> gameInfoGetCoupon(Map<String, Object> map) {
        return mRepositoryManager.a(CommonService.class).gameInfoGetCoupon(map);
    }
}
