/*
 * Fetches a game collection topic by subject id and hands it to the view. loadCollectionTopic
 * sends the subject id, the user entry when logged in and the common parameters to
 * requestGameListD. It runs on the RxJava IO scheduler and calls back on the Android main thread.
 * This presenter does not override onDestroy.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.GameCollectionTopicContract;
import app.mvp.contract.GameCollectionTopicView;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class GameCollectionTopicPresenter extends BasePresenter<GameCollectionTopicContract, GameCollectionTopicView> {

    public GameCollectionTopicPresenter(GameCollectionTopicContract model, GameCollectionTopicView rootView) {
        super(model, rootView);
    }


    public final void loadCollectionTopic(String mSubjectId) {
        // The key is spelled subjectid in lowercase, as in loadTopicSubject of InfoTopicPresenter.
        HashMap<String, Object> param = android.support.v4.media.b_2.s("subjectid", mSubjectId);

        if (AppParamsUtils.isLogin()) {
            android.support.v4.media.b_2.A(param, "appUserId");
        }
        addCommonParams(param);
        android.support.v4.media.a_2.o(2, 0, mModel.requestGameListD(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer<XjhuiSubjectResult>() {
                    @Override
                    public void accept(XjhuiSubjectResult xjhuiSubjectResult) throws Exception {
                        // The result is passed on whatever its code, while failures raise a toast
                        // with the fixed network-error text.
                        mRootView.showSubject(xjhuiSubjectResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView != null) {
                            mRootView.showToast("网络异常");
                        }
                    }
                });
    }

}
