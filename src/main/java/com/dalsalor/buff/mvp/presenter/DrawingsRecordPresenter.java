/*
 * Presenter for a paged withdrawal-record list plus a user-info fetch, pulling data from the model
 * and pushing it into the view. Requests run on an RxJava IO thread with results on the main
 * thread, and failing requests are retried up to two extra times without delay. Page replies end
 * in one of three ways: a non-empty list is shown, a missing or empty page shows the no-data
 * state, and code 1001 or any other code prompts login or shows the server message.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.module.contract.DrawingsRecordContract;
import com.dalsalor.buff.module.contract.DrawingsRecordView;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class DrawingsRecordPresenter extends BasePresenter<DrawingsRecordContract, DrawingsRecordView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader appManager;
    AppManager imageLoader;

    public DrawingsRecordPresenter(DrawingsRecordContract model, DrawingsRecordView rootView) {
        super(model, rootView);
    }

    /**
     * Requests one page of ten records; pageNo is sent as given, and isRefresh is passed through
     * untouched to showRecords for the view to interpret. appUserId is added only for a logged-in
     * user.
     */
    public void loadRecords(int pageNo, boolean isRefresh) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("pageNo", pageNo);
        maps.put("pageSize", 10);
        if (AppParamsUtils.isLogin())
            maps.put("appUserId", AppParamsUtils.getAppUserId());
        mModel.pageextendwithdrawal(addCommonParams(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(t -> {
                    if (t.getCode() == 0) {
                        if (t.getDataPage() != null) {
                            // A null result list and an empty one both fall to showNoData, so a
                            // request for page 3 that returns zero items shows the no-data state
                            // instead of calling showRecords.
                            if (t.getDataPage().getResult() != null && t.getDataPage().getResult().size() > 0) {
                                rootView.showRecords(t.getDataPage().getResult(), isRefresh);
                            } else {
                                rootView.showNoData();
                            }
                        }else{
                            rootView.showNoData();
                        }

                    }else if(t.getCode()==1001){
                        rootView.needLogin();
                    } else  {
                        rootView.showErrorMsg(t.getMessage());
                    }
                }, e -> {
                    // A transport error, after the retries, also shows the no-data state and not
                    // an error message, unlike loadUserInfo below.
                    e.printStackTrace();
                    if (rootView != null)
                        rootView.showNoData();
                });
    }


    public void loadUserInfo() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("appUserId", AppParamsUtils.getAppUserId());
        mModel.getUserInfo(addCommonParams(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(t -> {
                    if (t.getCode() == 0) {
                        if (t.getData() != null)
                            rootView.showUserInfo(t);
                    } else if (t.getCode() == 1001) {
                        rootView.needLogin();
                    } else {
                        rootView.showErrorMsg(t.getMessage());
                    }
                }, e -> {
                    LogUtils.e("UserPresenter", e.getMessage());
                    if (rootView != null)
                        rootView.showErrorMsg("网络异常");
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
