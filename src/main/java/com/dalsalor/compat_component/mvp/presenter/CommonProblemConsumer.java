/*
 * Passes the data of a CommonProblemResult to WebQuePresenter's view when the code is 0, and shows
 * the result's message as an error for any other code.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.CommonProblemResult;
import io.reactivex.functions.Consumer;

public final class CommonProblemConsumer implements Consumer<CommonProblemResult> {
    public final WebQuePresenter presenter;

    public CommonProblemConsumer(WebQuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(CommonProblemResult commonProblemResult) throws Exception {
        // Code 1001 gets no case of its own here, so it also shows its message as an error.
        if (commonProblemResult.getCode() == 0){
            presenter.view.showProblemDetail(commonProblemResult.getData());
        }else {
            presenter.view.showError(commonProblemResult.getMessage());
        }
    }
}
