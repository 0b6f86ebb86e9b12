/*
 * Requests the search screen's data (paged game search results, a default keyword, recommendations
 * and two ranked lists) and also saves search content and loads a rebate account, each through one
 * model call. Every method builds a parameter map, passes it through addCommonParams, runs the
 * request on the io scheduler and delivers the result on the Android main thread. A failed request
 * is resubscribed up to two more times with no delay before the error consumer runs. Four of the
 * seven methods treat code 0 or 5 as data for the view, send 1001 to reLogin and show the server
 * message for any other code.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.module.contract.SearchDownApi;
import com.dalsalor.buff.module.contract.SearchDownView;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchDefaultKeyResult;
import com.dalsalor.buff.mvp.model.entity.SearchForYouRecResult;
import com.dalsalor.buff.mvp.model.entity.SearchGameListResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchNewDownChargeResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchNewHotResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SearchDownPresenter extends BasePresenter<SearchDownApi, SearchDownView> {

    public SearchDownPresenter(SearchDownApi model, SearchDownView rootView) {
        super(model, rootView);
    }

    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**搜索页面的游戏列表*/
    public void searchGameList(String gamenameKey, int pageNo, int pageSize){
        // pageNo and pageSize go into the map as Integer values. The map addCommonParams returns
        // is what the model receives.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("gamenameKey",gamenameKey);
        paramsMap.put("pageNo",pageNo);
        paramsMap.put("pageSize",pageSize);
        Map<String, Object> map = addCommonParams(paramsMap);
        mModel.getSearchGameList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<SearchGameListResult>() {
                    @Override
                    public void accept(SearchGameListResult res) throws Exception {
                        // pageNo is captured from this call, so the branch uses the page that was
                        // requested. Page 2 or above appends to the shown list. Page 1, 0 or a
                        // negative number replaces it.
                        if(pageNo > 1){
                            rootView.appendSearchGameList(res);
                        }else
                            rootView.showSearchGameList(res);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // After the retries run out, the view gets a fixed network-error text
                        // rather than the exception message. Nothing is shown if rootView is null.
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });
    }

    /**获取搜索默认关键词*/
    public void loadDefaultKey(){
        // The request has no parameters of its own; the map holds only what addCommonParams puts
        // in.
        HashMap<String, Object> paramsMap = new HashMap<>();
        Map<String, Object> map = addCommonParams(paramsMap);
        mModel.getSearchDefaultKey(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<SearchDefaultKeyResult>() {
                    @Override
                    public void accept(SearchDefaultKeyResult res) throws Exception {
                        // Codes 0 and 5 both count as data to show, and 1001 asks the view to log
                        // in again. Any other code shows res.getMessage(); for example, code 2
                        // shows the server's text.
                        if(res.getCode() == 0 || res.getCode() == 5){
                            rootView.showDefaultKey(res);
                        }else if (res.getCode() == 1001) {
                            rootView.reLogin();//重新登录
                        } else {
                            rootView.showErrorMessage(res.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The stack trace is printed before the fixed message is shown.
                        throwable.printStackTrace();
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });

    }

    /**获取为你推荐游戏*/
    public void loadForYouRec(){
        // Same flow as loadDefaultKey, except that the result goes to showForYouRec.
        HashMap<String, Object> paramsMap = new HashMap<>();
        Map<String, Object> map = addCommonParams(paramsMap);
        mModel.getSearchForYouRec(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<SearchForYouRecResult>() {
                    @Override
                    public void accept(SearchForYouRecResult res) throws Exception {
                        if(res.getCode() == 0 || res.getCode() == 5){
                            rootView.showForYouRec(res);
                        }else if (res.getCode() == 1001) {
                            rootView.reLogin();//重新登录
                        } else {
                            rootView.showErrorMessage(res.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });
    }


    /**
     * Unlike its neighbours, the success handler passes the result to showNewDownCharge whatever
     * its code. The error path prints no stack trace.
     */
    public void loadNewDownCharge(){
        HashMap<String, Object> paramsMap = new HashMap<>();
        Map<String, Object> map = addCommonParams(paramsMap);
        mModel.getSearchNewDownCharge(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<SearchNewDownChargeResult>() {
                    @Override
                    public void accept(SearchNewDownChargeResult res) throws Exception {
                        rootView.showNewDownCharge(res);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });


    }

    /**新游热榜*/
    public void loadNewHot(){
        // Same code handling as loadDefaultKey, with the result going to showNewHot.
        HashMap<String, Object> paramsMap = new HashMap<>();
        Map<String, Object> map = addCommonParams(paramsMap);
        mModel.getSearchNewHot(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<SearchNewHotResult>() {
                    @Override
                    public void accept(SearchNewHotResult res) throws Exception {
                        if(res.getCode() == 0 || res.getCode() == 5){
                            rootView.showNewHot(res);
                        }else if (res.getCode() == 1001) {
                            rootView.reLogin();//重新登录
                        } else {
                            rootView.showErrorMessage(res.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });
    }

    /**
     * Adds nothing beyond the base class cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Both strings are put into the map as given, and a null argument is stored as a null value.
     * Because of the retry below, the same save can be sent up to three times in all when attempts
     * fail.
     */
    public void saveSearchContent(String applyContent, String searchContent){
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("applyContent",applyContent);
        paramsMap.put("searchContent",searchContent);
        Map<String, Object> map = addCommonParams(paramsMap);
        mModel.getSearchSaveContent(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseIntResult>() {
                    @Override
                    public void accept(BaseIntResult res) throws Exception {
                        if(res.getCode() == 0 || res.getCode() == 5){
                            rootView.onSaveSearchContent(res);
                        }else if (res.getCode() == 1001) {
                            rootView.reLogin();//重新登录
                        } else {
                            rootView.showErrorMessage(res.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });

    }

    /**
     * index is sent as platformId and is also handed back to showRebateAccount, so the view can
     * tell which item the reply belongs to. type is always 1, and appUserId is put here before the
     * map goes through addCommonParams.
     */
    public void loadRebateAccount(int pfgameid, final int index){
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pfgameId", pfgameid);
        paramsMap.put("platformId", index);
        paramsMap.put("appUserId", AppParamsUtils.getAppUserId());
        paramsMap.put("type", 1);
        mModel.getRebateAccount(addCommonParams(paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GetRebateAccountResult>() {
                    @Override
                    public void accept(GetRebateAccountResult res) throws Exception {
                        // Only code 0 reaches the view; any other code is dropped without a
                        // message.
                        if(res.getCode() == 0){
                            rootView.showRebateAccount(res, index);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged under the tag getAccount, and the view is not
                        // told.
                        LogUtils.e("getAccount", throwable.getMessage());
                    }
                });
    }

}
