/*
 * Loads one limited-time discount activity for its screen. It passes the caller's map to
 * getDiscountActivityById on the com.dalsalor.buff CommonService and returns that Observable
 * without adding threading or error handling.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.app.contract.LimitTimeDiscountContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.LimitTimeDiscountResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class LimitTimeDiscountModel extends BaseModel implements LimitTimeDiscountContract {
    Gson gson;
    Application application;

    public LimitTimeDiscountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<LimitTimeDiscountResult> getDiscountActivityById(Map<String, Object> map) {
        return mRepositoryManager.a(CommonService.class).getDiscountActivityById(map);
    }
}
