/*
 * Backs the bound-card list screen with two CommonService calls, one reading the user's bound bank
 * cards and one unbinding a card. Neither result is cached here, so after an unbind the caller
 * must request the list again to show the change.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.arch.contract.BankListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;
import io.reactivex.Observable;

public class BankListModel extends BaseModel implements BankListContract {
    Gson gson;
    Application application;

    public BankListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResult> appuserunbindbankcard(Map<String, Object> map) {
        // Returns the generic BaseResult rather than a card list, so the updated list has to come
        // from getappuserbindbankcardlist.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).appuserunbindbankcard(map);
    }

    @Override
    public Observable<BindBankListBean> getappuserbindbankcardlist(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getappuserbindbankcardlist(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
