package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import contract.LimitTimeDiscountContract;

import java.util.HashMap;

import io.reactivex.Observable;

import ab.f_2;

public class LimitTimeDiscountModel extends BaseModel implements LimitTimeDiscountContract{


    public LimitTimeDiscountModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final Observable getDiscountActivityById2(HashMap map) {
        return ((CommonService)a.a()).getDiscountActivityById(map);
    }
}
