/*
 * Serves two topic requests for one view. loadTopicList sends a type id and page number to
 * getBankDetail and hands the reply to a CommentListConsumer built with that page number.
 * loadTopicSubject sends a subject id, the user entry when logged in and the common parameters to
 * getBankCodeList. Both run on the RxJava IO scheduler with callbacks on the Android main thread.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.InfoTopicContract;
import app.mvp.contract.InfoTopicView;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class InfoTopicPresenter extends BasePresenter<InfoTopicContract, InfoTopicView> {

    public InfoTopicPresenter(InfoTopicContract model, InfoTopicView rootView) {
        super(model, rootView);
    }


    public final void loadTopicList( int pageNo, String id) {
        HashMap<String, Object> param = android.support.v4.media.b_2.s("typeId", id);
        // No pageSize entry is added, so the request carries typeId and pageNo plus the common
        // parameters.
        param.put("pageNo", pageNo);

        addCommonParams(param);
        // The success consumer gets this presenter and the requested page number, and errors go to
        // an InfoTopicErrorLogConsumer.
        android.support.v4.media.a_2.o(2, 0, mModel.getBankDetail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new CommentListConsumer(this, pageNo), new InfoTopicErrorLogConsumer(this));
    }

    public final void loadTopicSubject(String subjectId) {
        HashMap<String, Object> param = android.support.v4.media.b_2.s("subjectid", subjectId);

        if (AppParamsUtils.isLogin()) {
            android.support.v4.media.b_2.A(param, "appUserId");
        }
        addCommonParams(param);
        android.support.v4.media.a_2.o(2, 0, mModel.getBankCodeList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer<XjhuiSubjectResult>() {
                    @Override
                    public void accept(XjhuiSubjectResult xjhuiSubjectResult) throws Exception {
                        // Code 0 passes the whole subject result to the view, and any other code
                        // shows the server's message.
                        if (xjhuiSubjectResult.getCode() == 0) {
                            mRootView.showSubjectList(xjhuiSubjectResult);
                        } else {
                            mRootView.showError(xjhuiSubjectResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are logged and, while a view is attached, shown as the fixed
                        // network-error text.
                        if (mRootView != null) {
                            // The log call also sits inside the null check, so nothing is logged
                            // once the view is gone.
                            LogUtils.e("getXjhuiList", throwable.getMessage());
                            mRootView.showError("网络异常");
                        }
                    }
                });
    }

}
