/*
 * Requests a rebate list through CommonService.getRebateList, the call it shares with the other
 * two rebate list models, and forwards its map as given.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.RebateHasGiveListContract;

import java.util.HashMap;

import io.reactivex.Observable;

public class RebateHasGiveListModel extends BaseModel implements RebateHasGiveListContract {
    public RebateHasGiveListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IRebateHasGiveListModel
    public final Observable getRebateList(HashMap map) {
        return ((CommonService) this.a.a()).getRebateList(map);
    }

    @Override
    public final void onDestroy() {
        // getRebateList throws NullPointerException on a after this.
        this.a = null;
    }
}
