/*
 * Requests the classify tag list from the model and hands the result to the view. loadClassifyTags
 * builds a map holding only the common parameters and runs the model call on the RxJava IO
 * scheduler. It delivers the outcome on the Android main thread, where success goes to
 * showClassifyTags and any error becomes the fixed network-error text.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.ClassifyWholeView;
import app.mvp.contract.ClassifyWholeContract;
import com.dalsalor.compat_component.mvp.model.entity.ClassifyTagListResult;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ClassifyWholePresenter extends BasePresenter<ClassifyWholeContract, ClassifyWholeView> {

    public ClassifyWholePresenter(ClassifyWholeContract model, ClassifyWholeView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    public final void loadClassifyTags() {
        HashMap<String, Object> param = new HashMap<>();
        addCommonParams(param);
        android.support.v4.media.a_2.o(2, 0, mModel.requestOrderQuery(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer<ClassifyTagListResult>() {
                    @Override
                    public void accept(ClassifyTagListResult result) throws Exception {
                        // The whole result is passed on without checking its code, so
                        // showClassifyTags receives non-zero codes as well.
                        mRootView.showClassifyTags(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView != null) {
                            mRootView.showError("网络异常");
                        }
                    }
                });
    }

}
