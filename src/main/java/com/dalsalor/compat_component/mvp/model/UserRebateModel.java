/*
 * Model that hands a query map to CommonService.getUserRebate and returns its raw Observable.
 * onDestroy sets the inherited field a to null, after which getUserRebate2 fails at a.a().
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.UserRebateContract;

import java.util.HashMap;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class UserRebateModel extends BaseModel implements UserRebateContract {

    public UserRebateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final Observable getUserRebate2(HashMap map) {
        return ((CommonService) a.a()).getUserRebate(map);
    }
}
