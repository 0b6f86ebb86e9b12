/*
 * Click handler that checks a real name and an ID-card number typed into two EditTexts on
 * PropTradeConfirmActivity. When both pass, it sends them to the presenter's verifyIdentity
 * request. Each failed check shows a toast through ToastUtils and returns without sending a
 * request. Replies go to PropTradeConfirmResultConsumer and errors go to
 * PropTradeConfirmErrorConsumer2, and both receive the same presenter.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.PropTradeConfirmErrorConsumer2;
import com.dalsalor.compat_component.mvp.presenter.PropTradeConfirmPresenter;
import com.dalsalor.compat_component.mvp.presenter.PropTradeConfirmResultConsumer;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.BaseActivity;

import java.util.HashMap;

import app.mvp.contract.PropTradeConfirmContract;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.dalsalor.common_component.utils.ToastUtils;

/**
 * 提交姓名和身份证号的点击监听
 */
public final class PropTradeConfirmRealNameSaveClickListener implements View.OnClickListener {

    public final PropTradeConfirmActivity activity;
    public final EditText idCardEdit;
    public final EditText nameEdit;

    /**
     * Argument order matters: the first EditText becomes idCardEdit and the second becomes
     * nameEdit. Swapping them would apply the name and ID length checks to the wrong fields.
     */
    public PropTradeConfirmRealNameSaveClickListener(PropTradeConfirmActivity activity, EditText editText, EditText editText2) {
        super();
        this.activity = activity;
        this.idCardEdit = editText;
        this.nameEdit = editText2;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        EditText idCardEdit = this.idCardEdit;
        boolean idCardEmpty = android.support.v4.media.c_2.y(idCardEdit);
        BaseActivity activity = this.activity;
        // c_2.y is checked on both fields. Control reaches the length checks only when it returns
        // false for each of them; every other case falls through to the single toast at the end.
        if (!idCardEmpty) {
            EditText nameEdit = this.nameEdit;
            if (!android.support.v4.media.c_2.y(nameEdit)) {
                // Length is measured on the untrimmed text. For example, a one-character name
                // shows this toast, while two characters pass.
                if (nameEdit.getText().toString().length() < 2) {
                    ToastUtils.show(0, "\u8bf7\u8f93\u5165\u60a8\u7684\u771f\u5b9e\u59d3\u540d", activity);
                    return;
                }
                // Only a lower bound is applied here: 17 characters fail, while 18 or more go on
                // to the request.
                if (idCardEdit.getText().toString().length() < 18) {
                    ToastUtils.show(0, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u8eab\u4efd\u8bc1\u53f7", activity);
                    return;
                }
                PropTradeConfirmPresenter presenter = (PropTradeConfirmPresenter) activity.mPresenter;
                String name = nameEdit.getText().toString();
                String idCard = idCardEdit.getText().toString();
                HashMap map = android.support.v4.media.a_2.n("name", name, "idcard", idCard);
                PropTradeConfirmContract model = presenter.mModel;
                BasePresenter.addCommonParams(map);
                // The request subscribes on the IO scheduler, and its consumers run on the main
                // thread.
                android.support.v4.media.a_2.o(2, 0, model.verifyIdentity(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                        .subscribe(new PropTradeConfirmResultConsumer(presenter),
                        new PropTradeConfirmErrorConsumer2(presenter));
                return;
            }
        }
        ToastUtils.show(0, "\u8bf7\u8f93\u5165\u59d3\u540d\u548c\u8eab\u4efd\u8bc1\u53f7", activity);
    }
}
