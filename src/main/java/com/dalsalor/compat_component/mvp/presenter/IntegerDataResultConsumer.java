/*
 * Delivers an integer-data result to the main presenter's view, which the my-game consumer and the
 * main error consumer also use.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.IntegerDataResult;

import io.reactivex.functions.Consumer;

public final class IntegerDataResultConsumer implements Consumer {
    public final MainPresenter presenter;

    public IntegerDataResultConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        IntegerDataResult result = (IntegerDataResult)o;
        // Code 0 shows the data, 1001 only hides progress, and any other code, e.g. 403, toasts
        // the server message.
        if (result.getCode() == 0)
            presenter.view.showIntegerData(result);
        else if (result.getCode() == 1001)
            presenter.view.hideProgress();
        else
            presenter.view.showToast(result.getMessage());
    }
}
