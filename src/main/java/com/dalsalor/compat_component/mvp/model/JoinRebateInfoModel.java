package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.presenter.CopiedGiftCodeObserver;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.PrizeModel;

import java.util.HashMap;

import lc.l_2;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

import ab.f_2;

public class JoinRebateInfoModel extends BaseModel implements PrizeModel {


    public JoinRebateInfoModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final l_2 checkRecharge2(HashMap map) {
        return ((CommonService) a.a()).checkRecharge(map);
    }

    @Override
    public final l_2 checkAgain2(HashMap map) {
        return ((CommonService) a.a()).checkAgain(map);
    }

    @Override
    public final l_2 attentionGame2(HashMap map) {
        return ((CommonService) a.a()).attentionGame(map);
    }

    @Override
    public final l_2 getJoinRebateDetail2(HashMap map) {
        return ((CommonService) a.a()).getJoinRebateDetail(map);
    }

    @Override
    public final l_2 getAttentionStatus4(HashMap map) {
        return ((CommonService)a.a()).getAttentionStatus(map);
    }

    @Override
    public final l_2<BaseResult> selectPrize(RequestBody requestBody) {
        return ((CommonService) a.a()).selectPrize(requestBody);
    }

    @Override
    public final l_2 cancelAttention2(HashMap map) {
        return ((CommonService) a.a()).cancelAttention(map);
    }

    @Override
    public final l_2<BaseResult> changeActivityModel2(RequestBody requestBody) {
        return ((CommonService) a.a()).changeActivityModel(requestBody);
    }

    @Override
    public final void copyWelfareGiftCode(RequestBody crackRebateWelfareRequest, CopiedGiftCodeObserver observer) {
        ((CommonService) a.a()).copiedWelfareGiftCode(crackRebateWelfareRequest)
                .subscribeOn(tc.a_2.c)
                .observeOn(mc.a_2.a())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(observer);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }


}
