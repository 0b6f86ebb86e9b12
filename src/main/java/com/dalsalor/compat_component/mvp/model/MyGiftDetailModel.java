/*
 * Exposes one user-centre gift-detail request, passing an ArrayMap of parameters to CommonService
 * and returning its Observable untouched. Unlike its sibling gift models, this class declares no
 * onDestroy override.
 */
package com.dalsalor.compat_component.mvp.model;

import android.util.ArrayMap;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import contract.MyGiftDetailModelContract;

public class MyGiftDetailModel extends BaseModel implements MyGiftDetailModelContract {

    public MyGiftDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable getUsercentralGiftDetail(ArrayMap map) {
        return ((CommonService) a.a()).getUsercentralGiftDetail(map);
    }
}
