/*
 * Fetches the classify tag list and passes the whole result to the view. loadTagList sends only
 * the parameters that addCommonParams adds to an empty map. It runs the request on the io
 * scheduler, switches to the main thread and resubscribes up to twice with no delay before giving
 * up.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.base.contract.ClassifyListContract;
import com.dalsalor.buff.base.contract.ClassifyListView;
import com.dalsalor.compat_component.mvp.model.entity.ClassifyTagListResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ClassifyListPresenter extends BasePresenter<ClassifyListContract,ClassifyListView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ClassifyListPresenter(ClassifyListContract model, ClassifyListView rootView) {
        super(model, rootView);
    }

    public void loadTagList() {
        HashMap<String, Object> params = new HashMap<>();
        // Every response goes to onTagListLoaded whatever its code, so the view must check the
        // code itself. Only a transport error that is left after the two immediate retries becomes
        // the fixed 网络异常 message, and only while rootView is set.
        model.classify_taglist(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<ClassifyTagListResult>() {
                               @Override
                               public void accept(ClassifyTagListResult result) {
                                   rootView.onTagListLoaded(result);
                               }
                           },
                        e -> {if (rootView!=null){
                            rootView.showMessage("网络异常");
                        }
                        }
                );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
