package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.core.contract.RebateInfoContract;
import com.dalsalor.buff.core.contract.RebateInfoView;
import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.RebateInfoResult;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads rebate details and reports share results to the server.
 */
public class RebateInfoPresenter extends BasePresenter<RebateInfoContract, RebateInfoView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RebateInfoPresenter(RebateInfoContract model, RebateInfoView rootView) {
        super(model, rootView);
    }

    /**
     * 获取返利详情
     */
    public void loadRebateInfo(int typeId, int welfareId ,int id) {
        Map<String, Object> map = new HashMap<>();
        // typeId is sent as classifygameId and id is sent as applyResultId.
        map.put("classifygameId", typeId);
        map.put("welfareId", welfareId);
        map.put("applyResultId", id);
        // Retried up to two more times with no delay, and results arrive on the main thread.
        model.getRebateInfo(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<RebateInfoResult>() {
                    @Override
                    public void accept(RebateInfoResult rebateInfoResult) throws Exception {
                        // Only 1001 is split off. Every other code, failures included, reaches
                        // showRebateInfo, so the view must check the code itself.
                        if(rebateInfoResult.getCode() ==1001){
                            rootView.onLoginExpired();
                        }else {
                            rootView.showRebateInfo(rebateInfoResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network failure is only logged at debug level, and the view gets no
                        // callback.
                        LogUtils.d("getRebateInfo", throwable.getMessage());
                    }
                });
    }


    /**
     * 分享后通知服务器
     * @param success   是否成功
     * @param operating 分享类型
     * @param typeId   游戏id
     * @param welfareId 福利id
     */
    public void notifyShare(String success,String operating , int typeId, int welfareId) {
        Map<String, Object> map = new HashMap<>();
        map.put("success", success);
        map.put("type", operating);
        /*邀请码*/
        String invite_code = PreferencesUtils.getString(BuffApplication.getAppContext(), "invite_code");
        map.put("inviteCode", invite_code);
        //游戏id
        map.put("classifygameId",typeId);
        //福利id
        map.put("welfareId",welfareId);
        //专题id
        map.put("subjectId","");
        model.notifyShareState(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseDataResult>() {
                    @Override
                    public void accept(BaseDataResult dataResult) throws Exception {
                        // Codes other than 0 and 1001 are dropped without telling the view.
                        if (dataResult.getCode() == 0){
                            LogUtils.e(tag,"通知服务器成功");
                            rootView.onShareNotified(dataResult.getData());
                        }else if(dataResult.getCode() ==1001){
                            rootView.onLoginExpired();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure is only logged, and onShareNotified is never called.
                        throwable.printStackTrace();
                        LogUtils.e(tag,"通知服务器失败");
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
