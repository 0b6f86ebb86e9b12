/*
 * Fetches the activity list for one collection and shows it through c. loadActiveList sends
 * collectionId with common params to b.queryNotice, which subscribes on Schedulers.io() and is
 * observed on the Android main thread.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.ActiveListResult;

import java.util.HashMap;

import app.mvp.contract.ActiveListView;
import app.mvp.contract.ActiveListContract;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ActiveListPresenter extends BasePresenter<ActiveListContract, ActiveListView> {
    public ActiveListPresenter(ActiveListContract model, ActiveListView rootView) {
        super(model, rootView);
    }

    public final void loadActiveList(int collectionId) {
        HashMap<String, Object> params = new HashMap<>();
        // collectionId is sent as given, with no check for zero or negative ids.
        params.put("collectionId", collectionId);
        BasePresenter.addCommonParams(params);
        android.support.v4.media.a_2.o(2, 0, b.queryNotice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActiveListResult activeListResult = (ActiveListResult) o;
                        // Only code 0 shows the list; any other code, including 1001, shows the
                        // server message as an error.
                        if (activeListResult.getCode() == 0) {
                            c.showActives(activeListResult);
                        } else {
                            c.showError(activeListResult.getMessage());
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The throwable itself is ignored. Whatever the failure, the view gets the
                        // fixed network-error text, and nothing is shown if c is null.
                        if (c != null) {
                            c.showError("网络异常");
                        }
                    }
                });
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
