/*
 * Fetches the default search keyword for the MyGameView. loadSearchDefaultKey sends a map that
 * holds no keys of its own, filled only by the base addCommonParams. The call runs on the io
 * scheduler with up to two resubscribes, and the result is handled on the main thread. Codes 0 and
 * 5 are both passed to showSearchDefaultKey, 1001 reports an expired login, and other codes show
 * the server message.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.base.contract.MyGameContract;
import com.dalsalor.buff.base.contract.MyGameView;
import com.dalsalor.compat_component.mvp.model.entity.SearchDefaultKeyResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MyGamePresenter extends BasePresenter<MyGameContract, MyGameView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MyGamePresenter(MyGameContract model, MyGameView rootView) {
        super(model, rootView);
    }

    public void loadSearchDefaultKey() {
        // The map starts empty, so whatever addCommonParams adds is the whole request.
        HashMap<String, Object> map = new HashMap<>();
        mModel.getSearchDefaultKey(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<SearchDefaultKeyResult>() {
                    @Override
                    public void accept(SearchDefaultKeyResult searchDefaultKeyResult) throws Exception {
                        // Code 5 is treated like success, so showSearchDefaultKey must cope with a
                        // result that may differ from a code-0 one.
                        if (searchDefaultKeyResult.getCode() == 0 || searchDefaultKeyResult.getCode() == 5) {
                            mRootView.showSearchDefaultKey(searchDefaultKeyResult);
                        } else if (searchDefaultKeyResult.getCode() == 1001) {
                            // 1001 is checked after 0 and 5, so an expired login is reported
                            // through the view's login handler rather than as text.
                            mRootView.showLoginExpired();
                        } else {
                            mRootView.showMessage(searchDefaultKeyResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The stack trace is printed and then the view, if still attached, gets
                        // the fixed network-error text.
                        throwable.printStackTrace();
                        if (mRootView != null) {
                            mRootView.showMessage("网络异常");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
