/*
 * Model with one request that forwards a map to CommonService.commonProblem and returns the raw
 * Observable. Once onDestroy sets a to null, commonProblem2 throws at a.a().
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.WebQueContract;

import java.util.HashMap;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class WebQueModel extends BaseModel implements WebQueContract {

    public WebQueModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final Observable commonProblem2(HashMap params) {
        return ((CommonService) a.a()).commonProblem(params);
    }
}
