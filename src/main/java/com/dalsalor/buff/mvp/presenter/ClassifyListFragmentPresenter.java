/*
 * Loads one page of a tag-based game list and hands it to the view. requestList builds the query
 * map and chooses one of two model endpoints by isHotTag. It merges the common parameters through
 * addCommonParams, runs the call on the io scheduler and delivers the result on the main thread.
 * The subscription is registered with addDisposable, so onPause can drop any request still in
 * flight. A page ends up in onListLoaded or onNoMoreData, and a failure shows a fixed message.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.base.contract.ClassifyListFragmentContract;
import com.dalsalor.buff.base.contract.ClassifyListFragmentView;
import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ClassifyListFragmentPresenter extends BasePresenter<ClassifyListFragmentContract,ClassifyListFragmentView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ClassifyListFragmentPresenter(ClassifyListFragmentContract model, ClassifyListFragmentView rootView) {
        super(model, rootView);
    }

    public void requestList(int isAll, final int pageNo, int isCunCu, final int hotOrNew, int isTopStatus, final boolean isRefresh,final boolean isHotTag) {
        Map<String,Object> params=new HashMap<>();
        // Every page asks for 10 items. The hot-tag path sends only pageNo and pageSize. The other
        // path also sends bufftagId from isAll, hotornew from hotOrNew and userId from
        // isTopStatus.
        params.put("pageNo",pageNo);
        params.put("pageSize",10);
        if (!isHotTag){
            params.put("bufftagId",isAll);
            params.put("hotornew",hotOrNew);
            params.put("userId",isTopStatus);
        }
        Consumer<ClassifyXjhuiListFragmentResult> onSuccess=new Consumer<ClassifyXjhuiListFragmentResult>() {
            @Override
            public void accept(ClassifyXjhuiListFragmentResult result) throws Exception {
                // The response is used only when its code is 0 and it carries a data page;
                // otherwise the view is never told. A page number past the last page ends paging:
                // with getTotalPages() of 3, pageNo 3 is delivered and pageNo 4 calls
                // onNoMoreData.
                if (result.getCode()==0&&result.getDataPage()!=null){
                    if (pageNo<=result.getDataPage().getTotalPages()){
                        rootView.onListLoaded(result.getDataPage(),isRefresh,hotOrNew);
                    }else{
                        rootView.onNoMoreData();
                    }
                }
            }
        };
        Consumer<Throwable> onError=new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // A failure is reported only while rootView is set.
                if (rootView!=null) {
                    rootView.showMessage("网络异常");
                }
            }
        };
        if (isHotTag){
            // RetryWithDelay(2,0) resubscribes up to two more times with no pause before onError
            // runs, so one request can reach the server three times.
            addDisposable(model.getapiclassifygamehottagpage(addCommonParams(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retryWhen(new RetryWithDelay(2,0)).subscribe(onSuccess,onError));
        }else
            addDisposable(model.pagetaggame(addCommonParams(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retryWhen(new RetryWithDelay(2,0)).subscribe(onSuccess,onError));
    }

    /**
     * The page is paused: the requests still running are dropped (a later load starts new ones).
     */
    public void onPause() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
