package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.PriceModel;

import java.util.HashMap;

import lc.l_2;

import okhttp3.RequestBody;

/**
 * <p>描述：帐号回收</p>
 */
public class SellRecordDetailModel extends BaseModel implements PriceModel {
    public SellRecordDetailModel(f_2 repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public final l_2 getSellRecordDetail(HashMap hashMap) {
        return ((CommonService) this.a.a()).getSellRecordDetail(hashMap);
    }

    @Override
    public final l_2<BaseResult> modifyPrice(RequestBody requestBody) {
        return ((CommonService) this.a.a()).modifyPrice(requestBody);
    }

    @Override
    public final l_2<BaseResult> modifyStatus(RequestBody requestBody) {
        return ((CommonService) this.a.a()).modifyStatus(requestBody);
    }


    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
