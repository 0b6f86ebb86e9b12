/*
 * Loads a goods item's details for display and reports a share result to the server. Both methods
 * build a parameter map, add the common parameters and call the model on the IO scheduler with two
 * immediate retries, then handle the result on the main thread. Successful responses go to the
 * view. The share report also handles an expired session, while its failures are only logged.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.core.contract.GoodsDetailContractModel;
import com.dalsalor.buff.core.contract.GoodsDetailView;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.model.entity.GoodsDetailResult;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContractModel, GoodsDetailView> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public GoodsDetailPresenter(GoodsDetailContractModel model, GoodsDetailView rootView) {
        super(model, rootView);
    }

    /**
     * Sends only goodsNo. Any non-zero code shows the message text returned by the server.
     */
    public void loadGoodsDetail(String goodsNo){
        Map<String, Object> params = new HashMap<>();
        params.put("goodsNo", goodsNo);
        mModel.getGoodsDetail(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GoodsDetailResult>() {
                    @Override
                    public void accept(GoodsDetailResult result) throws Exception {
                        if(result.getCode() == 0){
                            rootView.showGoodsDetail(result);
                        }else {
                            rootView.showMessage(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.e("getDetail", e.getMessage());
                        // rootView is checked for null before the fixed network-error text is
                        // shown, since the error may arrive after the view is gone.
                        if(rootView!=null) {
                            rootView.showMessage("网络异常!");
                        }
                    }
                });
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * platform is sent under the key success and account under the key type. The invite code is
     * read from preferences under invite_code. welfareId, subjectId and buyId are sent as empty
     * strings.
     */
    public void reportShareState(String platform, String account, int gameId, String goodsNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("success", platform);
        params.put("type", account);
        params.put("inviteCode", PreferencesUtils.getString(BuffApplication.getAppContext(), "invite_code"));
        params.put("classifygameId",gameId);
        params.put("welfareId","");
        params.put("subjectId","");
        params.put("buyId","");
        params.put("goodsNo", goodsNo);
        mModel.notifyShareState(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseDataResult>() {
                    @Override
                    public void accept(BaseDataResult result) throws Exception {
                        // Code 0 logs and then passes the returned data to showShareState. Code
                        // 1001 reports an expired session. Other codes are ignored without a view
                        // call.
                        if (result.getCode()==0){
                            LogUtils.e(tag,"通知服务器成功");

                            rootView.showShareState(result.getData());

                        }else if (result.getCode()==1001){
                            rootView.showSessionExpired();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only printed and logged; the view is not told that the
                        // report failed.
                        throwable.printStackTrace();
                        LogUtils.e(tag,"通知服务器失败");
                    }
                });

    }
}
