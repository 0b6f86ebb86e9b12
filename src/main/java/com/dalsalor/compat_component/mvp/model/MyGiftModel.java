/*
 * Supplies the paged list of the user's gifts by passing the parameter map straight to
 * CommonService; MyGiftPresenter fills that map with pageNo and appUserId.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import contract.MyGiftModelContract;

public class MyGiftModel extends BaseModel implements MyGiftModelContract {

    public MyGiftModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }


    @Override
    public final Observable getMyGift(HashMap params) {
        return ((CommonService) a.a()).getMyGift(params);
    }

    @Override
    public final void onDestroy() {
        // After a is nulled, later getMyGift calls throw NullPointerException.
        this.a = null;
    }
}
