/*
 * Delivers a page of PropTradeListResult to PropTradeListAllPresenter's view, using the page
 * number captured at construction to choose between replacing and appending the list.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import io.reactivex.functions.Consumer;

public final class OrderListSubscriber implements Consumer<PropTradeListResult> {
    public final PropTradeListAllPresenter presenter;
    public final int page;

    public OrderListSubscriber(PropTradeListAllPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public final void accept(PropTradeListResult propTradeListResult) throws Exception {

        // A null result is dropped without touching the view.
        if (propTradeListResult != null){
            if (propTradeListResult.getCode() == 0){
                // Page 1 or lower replaces the list through showTradeList; page 2 and up append
                // through showTradeListMore, so page 3 appends.
                if (page > 1){
                    presenter.view
                            .showTradeListMore(propTradeListResult);
                }else {
                    presenter.view
                            .showTradeList(propTradeListResult);
                }
            }else if (propTradeListResult.getCode() == 1001){
                // Code 1001 only hides progress; any other non-zero code toasts the server
                // message.
                presenter.view.hideProgress();
            }else {
                presenter.view.showToast(propTradeListResult.getMessage());
            }
        }

    }
}
