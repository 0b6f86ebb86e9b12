package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.base.contract.ClassifyWholeContract;
import com.dalsalor.buff.base.contract.ClassifyWholeView;
import com.dalsalor.buff.mvp.model.entity.ClassifyTagListResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Fetches the same classify tag list as the tag-list presenter and forwards it unchanged to this
 * view.
 */
public class ClassifyWholePresenter extends BasePresenter<ClassifyWholeContract,ClassifyWholeView>{
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ClassifyWholePresenter(ClassifyWholeContract model, ClassifyWholeView rootView) {
        super(model, rootView);
    }

    public void loadTagList() {
        HashMap<String, Object> params = new HashMap<>();
        // No filter params are added. The response is forwarded without checking its code, so an
        // error payload reaches onTagListLoaded too.
        model.classify_taglist(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<ClassifyTagListResult>() {
                               @Override
                               public void accept(ClassifyTagListResult result) throws Exception {
                                   rootView.onTagListLoaded(result);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // The view may be detached by the time every retry has failed, so
                                // it is checked before showing the network-error message.
                                if (rootView!=null) {
                                    rootView.showMessage("网络异常");
                                }
                            }
                        }
                );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
