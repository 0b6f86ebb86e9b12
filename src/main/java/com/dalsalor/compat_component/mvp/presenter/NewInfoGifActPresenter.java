/*
 * Binds the new-info gift screen's model and view through com.jess.arms.mvp.BasePresenter named in
 * full, rather than the unqualified BasePresenter the other presenters extend, and adds no
 * requests.
 */
package com.dalsalor.compat_component.mvp.presenter;

import contract.NewInfoGifActModelContract;
import contract.NewInfoGifActViewContract;

public class NewInfoGifActPresenter extends com.jess.arms.mvp.BasePresenter<NewInfoGifActModelContract, NewInfoGifActViewContract> {
    public NewInfoGifActPresenter(NewInfoGifActModelContract model, NewInfoGifActViewContract rootView) {
        super(model, rootView);
    }








    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
