/*
 * Requests a page of open-server entries, filtered by day and by whether the entries are special,
 * and passes the page to the view. The TimeType enum names the three days a caller can choose.
 * loadOpenServerPage maps the chosen day to a number, adds paging, type and user id, and runs the
 * call on the IO scheduler with two immediate retries.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.core.contract.HomeTestOpenFragmentContractModel;
import com.dalsalor.buff.core.contract.IHomeTestOpenView;
import com.dalsalor.common.utils.AppParamsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class HomeTestOpenFragmentPresenter extends BasePresenter<HomeTestOpenFragmentContractModel, IHomeTestOpenView> {

    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public HomeTestOpenFragmentPresenter(HomeTestOpenFragmentContractModel model, IHomeTestOpenView rootView) {
        super(model, rootView);
    }

    public void loadOpenServerPage(int pageNo, TimeType timeType, boolean isSpecial, boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        // Maps today to 1, tomorrow to 2 and yesterday to 3. A null timeType throws before any
        // request is built, and the default branch leaves timeType out of the map.
        switch (timeType) {
            case today:
                params.put("timeType", 1);
                break;
            case tomorrow:
                params.put("timeType", 2);
                break;
            case yesterday:
                params.put("timeType", 3);
                break;
            default:
                break;
        }
        params.put("pageNo", pageNo);
        // Page size is fixed at 20 regardless of the caller. isSpecial selects openServerType 2,
        // otherwise 1.
        params.put("pageSize", 20);
        params.put("openServerType", isSpecial ? 2 : 1);
        params.put("userId", AppParamsUtils.getUserid());
        mModel.getGameOpenServerPage(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    int code = result.getCode();
                    result.getMessage();
                    // Pages are shown only for code 0 with a non-null page; all other responses
                    // are dropped silently.
                    if (code == 0 && result.getDataPage() != null) {
                        rootView.showOpenServerPage(result.getDataPage(), isRefresh);
                    }
                }, e -> {
                    e.printStackTrace();
                    if (rootView != null) {
                        rootView.showMessage("网络异常");
                    }
                });
    }

    public enum TimeType {
        yesterday, today, tomorrow
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
