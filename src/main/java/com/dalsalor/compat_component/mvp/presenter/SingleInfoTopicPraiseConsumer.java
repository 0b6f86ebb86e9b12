/*
 * A praise-result consumer with three outcomes by code. Code 0 passes the result to showPraise,
 * 1001 switches the view to its empty state, and any other code shows the server message through
 * showError.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.InfoTopicPraiseResult;
import io.reactivex.functions.Consumer;

public final class SingleInfoTopicPraiseConsumer implements Consumer {
    public final SingleInfoTopicPresenter presenter;

    public SingleInfoTopicPraiseConsumer(SingleInfoTopicPresenter singleInfoTopicPresenter) {
        this.presenter = singleInfoTopicPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        InfoTopicPraiseResult it = (InfoTopicPraiseResult) obj;
        if (it.getCode() == 0) {
            this.presenter.view.showPraise(it);
        } else if (it.getCode() == 1001) {
            this.presenter.view.showEmpty();
        } else {
            this.presenter.view.showError(it.getMessage());
        }
    }
}
