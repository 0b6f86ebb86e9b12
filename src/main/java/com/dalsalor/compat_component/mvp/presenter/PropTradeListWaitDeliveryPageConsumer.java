/*
 * Routes a PropTradeListResult to the PropTradeListWaitDeliveryPresenter view, appending to or
 * replacing the list according to the page number captured when the consumer was built.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import io.reactivex.functions.Consumer;

public final class PropTradeListWaitDeliveryPageConsumer implements Consumer {
    public final PropTradeListWaitDeliveryPresenter presenter;
    /**
     * The page the request asked for; on success it decides between appending and replacing.
     */
    public final int page;

    public PropTradeListWaitDeliveryPageConsumer(PropTradeListWaitDeliveryPresenter propTradeListWaitDeliveryPresenter, int i) {
        this.presenter = propTradeListWaitDeliveryPresenter;
        this.page = i;
    }

    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        PropTradeListResult propTradeListResult = (PropTradeListResult) obj;
        // A null result is ignored, with no view call at all.
        if (propTradeListResult != null) {
            if (propTradeListResult.getCode() == 0) {
                // Page 2 or higher appends via showMoreTradeList; page 1, 0 or a negative value
                // replaces the list.
                if (this.page > 1) {
                    this.presenter.view.showMoreTradeList(propTradeListResult);
                } else {
                    this.presenter.view.showTradeList(propTradeListResult);
                }
            } else if (propTradeListResult.getCode() == 1001) {
                // Code 1001 only hides loading, and any other non-zero code shows the server
                // message through showError.
                this.presenter.view.hideLoading();
            } else {
                this.presenter.view.showError(propTradeListResult.getMessage());
            }
        }
    }
}
