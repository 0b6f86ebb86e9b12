/*
 * Loads the sections of a recommendation screen for one template: the top area, VIP games, newbie
 * welfare and a paged card list. Each request is fetched on an IO thread and handed to the view on
 * the main thread, after up to two immediate retries. The VIP request is made only for a logged-in
 * user. Newbie welfare is the only request whose map goes through buildPostBody instead of
 * addCommonParams. Failures of the top, VIP and card requests call showError with a true flag; a
 * welfare failure is only logged.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.annotation.SuppressLint;
import android.util.Log;

import com.dalsalor.buff.app.contract.RecommendTestService;
import com.dalsalor.buff.app.contract.RecommendTestView;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.dalsalor.buff.mvp.model.entity.RecommendVipGameResult;
import com.dalsalor.common.utils.AppParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * @description 推荐测试
 */
public class RecommendTestPresenter extends BasePresenter<RecommendTestService, RecommendTestView> {

    public RecommendTestPresenter(RecommendTestService model, RecommendTestView rootView) {
        super(model, rootView);
    }

    /**
     * templateId is sent as is, and the answer goes to showRecomTop with no code check.
     */
    public void loadRecomTop(int templateId) {
        Map<String, Object> params = new HashMap<>();
        params.put("templateId", templateId);
        model.getRecomTop(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<RecomTopResult>() {
                    @Override
                    public void accept(RecomTopResult recomTopResult) throws Exception {
                        rootView.showRecomTop(recomTopResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null) {
                            // Every error path in this class that reaches the view passes true as
                            // the second argument, after the retries are used up.
                            rootView.showError("网络异常",true);
                        }
                    }
                });

    }

    public void loadRecommendVipGame(int templateId) {
        // Returns before building anything when logged out, so the view gets neither data nor an
        // error in that case.
        if (!AppParamsUtils.isLogin())
            return;
        Map<String, Object> params = new HashMap<>();
        params.put("templateId", templateId);
        model.getRecommendVipGame(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<RecommendVipGameResult>() {
                    @Override
                    public void accept(RecommendVipGameResult recommendVipGameResult) throws Exception {
                        rootView.showRecommendVipGame(recommendVipGameResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null) {
                            rootView.showError("网络异常",true);
                        }
                    }
                });

    }

    /**
     * Suppresses the lint warning about discarding the Disposable returned by subscribe.
     */
    @SuppressLint("CheckResult")
    public void loadNewbieWelfare(){
        HashMap<String, Object> params = new HashMap<>();
        // The empty map goes through buildPostBody rather than addCommonParams, which is the form
        // newbieWelfare takes. In the error lambda, String.valueOf turns a null message into the
        // text "null", because Android's Log.e rejects a null message.
        model.newbieWelfare(buildPostBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(
                        result -> rootView.showNewbieWelfare(result),
                        throwable -> { Log.e("TAG",String.valueOf(throwable.getMessage())); });
    }

    /**
     * pageSize is fixed at 6; pageNo is sent and also decides, on return, whether the cards are
     * appended or replace the list.
     */
    public void loadRecomCard(int pageNo, int templateId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 6);
        params.put("templateId", templateId);
        model.getRecomCard(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<RecommendListResult>() {
                    @Override
                    public void accept(RecommendListResult result) throws Exception {
                        // pageNo 2 goes to showMoreRecomCards; pageNo 1, and also 0 or below, goes
                        // to showRecomCards and so replaces the list.
                        if (pageNo > 1) {
                            rootView.showMoreRecomCards(result);
                        } else {
                            rootView.showRecomCards(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null) {
                            // Card failures share the same text and flag as the top and VIP
                            // requests, so the view cannot tell which of them failed.
                            rootView.showError("网络异常",true);
                        }
                    }
                });

    }
}
