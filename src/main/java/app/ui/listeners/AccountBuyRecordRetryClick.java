/*
 * Click handler bound to one record id that closes cancelPopup and then requests that record
 * through the presenter's model. The request map holds "id" and then goes through
 * BasePresenter.addCommonParams. The call runs on the RxJava io scheduler, and its result arrives
 * on the Android main thread at AccountBuyRecordConsumer or AccountBuyRecordErrorConsumer, both
 * built around the same presenter.
 */
package app.ui.listeners;

import android.view.View;

import com.dalsalor.compat_component.mvp.presenter.AccountBuyRecordConsumer;
import com.dalsalor.compat_component.mvp.presenter.AccountBuyRecordErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.AccountBuyRecourdPresenter;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.ui.fragment.AccountBuyRecourdFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import app.mvp.contract.AccountBuyRecordContract;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class AccountBuyRecordRetryClick implements View.OnClickListener {
    public final AccountBuyRecourdFragment fragment;
    /**
     * The record id is fixed at construction, so every click on this instance requests the same
     * record.
     */
    public final int id;

    public AccountBuyRecordRetryClick(AccountBuyRecourdFragment accountBuyRecourdFragment, int i) {
        this.fragment = accountBuyRecourdFragment;
        this.id = i;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        AccountBuyRecourdFragment accountBuyRecourdFragment2 = this.fragment;
        // The popup closes before the request starts, so it is already gone whether the request
        // succeeds or fails.
        accountBuyRecourdFragment2.cancelPopup.dismiss();
        AccountBuyRecourdPresenter presenter = accountBuyRecourdFragment2.presenter;
        HashMap<String, Object> map = new HashMap<>();
        // The int is autoboxed to Integer because the map holds Object values.
        map.put("id", this.id);
        AccountBuyRecordContract model = presenter.model;
        // The map is passed to requestRecord only after this call, so anything this call puts into
        // it goes out with the request.
        BasePresenter.addCommonParams(map);
        // subscribeOn moves the request onto the io scheduler, and observeOn makes both consumers
        // run on the main thread.
        android.support.v4.media.a_2.o(2, 0, model.requestRecord(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new AccountBuyRecordConsumer(presenter),
                new AccountBuyRecordErrorConsumer(presenter));
    }
}
