/*
 * Retrieves rebate info through CommonService.getRebateInfo, a different call from the rebate list
 * models, and passes the query map unchanged.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.RebateInfoContract;

import java.util.HashMap;

import io.reactivex.Observable;

public class RebateInfoModel extends BaseModel implements RebateInfoContract {
    public RebateInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IRebateInfoModel
    public final Observable getRebateInfo(HashMap map) {
        return ((CommonService) this.a.a()).getRebateInfo(map);
    }

    @Override
    public final void onDestroy() {
        // Clearing a ends use, and getRebateInfo called afterwards throws NullPointerException.
        this.a = null;
    }
}
