/*
 * Lists the user's bound bank cards and unbinds a card, each with a single CommonService call that
 * takes the caller's map.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import app.mvp.contract.BankListContractModel;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

public class BankListModel extends BaseModel implements BankListContractModel {

    public BankListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable requestGiftListA(HashMap hashMap) {
        // requestGiftListA returns the bound card list from getappuserbindbankcardlist.
        return ((CommonService) mRepositoryManager.a()).getappuserbindbankcardlist(hashMap);
    }

    @Override
    public final Observable requestGiftListB(HashMap hashMap) {
        // requestGiftListB sends the map to appuserunbindbankcard without checking its contents.
        return ((CommonService) mRepositoryManager.a()).appuserunbindbankcard(hashMap);
    }

    @Override
    public final void onDestroy() {
        mRepositoryManager = null;
    }
}
