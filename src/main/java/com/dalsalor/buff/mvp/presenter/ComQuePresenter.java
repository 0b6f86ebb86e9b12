package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.base.contract.ComQueContract;
import com.dalsalor.buff.base.contract.ComQueView;
import com.dalsalor.compat_component.mvp.model.entity.ComQueResult;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.d_2;

import io.reactivex.a0.b.a_2;
import io.reactivex.functions.Consumer;
import io.reactivex.g0.b_2;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads the common-problem list and hands the whole result to the view.
 */
public class ComQuePresenter extends BasePresenter<ComQueContract,ComQueView> {
    RxErrorHandler errorHandler;
    Application application;
    c_2 imageLoader;
    d_2 appManager;

    public ComQuePresenter(ComQueContract model, ComQueView rootView) {
        super(model, rootView);
    }

    public void loadCommonProblems() {
        HashMap<String, Object> params = new HashMap<>();
        // The request carries only the common params. The result is forwarded whatever its code.
        model.commonproblemlist(addCommonParams(params)).subscribeOn(b_2.b())
                .observeOn(a_2.a())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<ComQueResult>() {
                    @Override
                    public void accept(ComQueResult result) throws Exception {
                        rootView.onCommonProblemsLoaded(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The network-error message is shown only if the view is still attached
                        // when the retries run out.
                        if (rootView != null) {
                            rootView.showMessage("网络异常");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
