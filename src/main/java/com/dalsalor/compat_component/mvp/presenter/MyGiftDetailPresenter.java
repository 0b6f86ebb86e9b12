/*
 * Keeps a public Disposable that callers may set, and releases it when the presenter is destroyed.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.disposables.Disposable;

import contract.MyGiftDetailModelContract;
import contract.MyGiftDetailViewContract;

public class MyGiftDetailPresenter extends BasePresenter<MyGiftDetailModelContract, MyGiftDetailViewContract> {
    public Disposable disposable;


    public MyGiftDetailPresenter(MyGiftDetailModelContract model, MyGiftDetailViewContract rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers the case where no request was ever stored; disposing runs after
        // super.onDestroy.
        if (disposable != null) {
            disposable.dispose();
        }

    }
}
