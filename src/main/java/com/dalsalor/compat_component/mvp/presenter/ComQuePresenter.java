/*
 * Fetches the common-question list through the model's queryList call and shows it in the view.
 * loadComQue sends only the common parameters and runs the request on the RxJava IO scheduler. It
 * returns to the Android main thread, so both callbacks can call the view directly.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.ComQueView;
import app.mvp.contract.ComQueContract;
import com.dalsalor.compat_component.mvp.model.entity.ComQueResult;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ComQuePresenter extends BasePresenter<ComQueContract, ComQueView> {

    public ComQuePresenter(ComQueContract model, ComQueView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    public final void loadComQue() {
        HashMap<String, Object> param = new HashMap<>();
        addCommonParams(param);
        android.support.v4.media.a_2.o(2, 0, mModel.queryList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer<ComQueResult>() {
                    @Override
                    public void accept(ComQueResult result) throws Exception {
                        // The result goes to the view unchecked, leaving any non-zero code for
                        // showComQuestions to handle.
                        mRootView.showComQuestions(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every kind of error maps to the same fixed text, shown only while a view
                        // is attached.
                        if (mRootView != null) {
                            mRootView.showError("网络异常");
                        }
                    }
                });
    }

}
