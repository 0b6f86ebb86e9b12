/*
 * Supplies the role-market screen with its sale list and game categories. Each request casts a.a()
 * to CommonService and returns the Observable unsubscribed, and onDestroy clears a, ending use of
 * the model.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.ClassifyCategoryResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.RoleMarketContract;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * <p>描述：游戏角色市场的model层</p>
 */
public class RoleMarketModel extends BaseModel implements RoleMarketContract {
    public RoleMarketModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable getRoleSaleList(HashMap hashMap) {
        return ((CommonService) this.a.a()).getRoleSaleList(hashMap);
    }

    /**
     * Unlike getRoleSaleList's raw HashMap, this takes a typed Map<String, Object> and returns
     * ClassifyCategoryResult, so callers get typed category data.
     */
    @Override
    public final Observable<ClassifyCategoryResult> getclassifyGameCategorie(Map<String, Object> map) {
        return ((CommonService) this.a.a()).getclassifyGameCategorie(map);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
