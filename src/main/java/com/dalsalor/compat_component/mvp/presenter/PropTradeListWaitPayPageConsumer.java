/*
 * Delivers one page of a PropTradeListResult to the view, replacing or appending the list by the
 * page fixed at construction, or hiding loading or showing an error by result code.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import io.reactivex.functions.Consumer;

/**
 * 道具列表结果的消费者
 */
public final class PropTradeListWaitPayPageConsumer implements Consumer {
    public final PropTradeListWaitPayPresenter presenter;
    /**
     * Page this consumer was built for; values above 1 append, while 1, 0 or negatives replace the
     * list.
     */
    public final int page;

    public PropTradeListWaitPayPageConsumer(PropTradeListWaitPayPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void accept(Object o) throws Exception {
        PropTradeListResult propTradeListResult = (PropTradeListResult) o;
        // A null result makes no view call at all.
        if (propTradeListResult != null){
            if (propTradeListResult.getCode() == 0){
                if (page > 1){
                    presenter.rootView.showMoreTradeList(propTradeListResult);
                }else{
                    presenter.rootView.showTradeList(propTradeListResult);
                }
            }else if (propTradeListResult.getCode() == 1001){
                presenter.rootView.hideLoading();
            }else{
                presenter.rootView.showError(propTradeListResult.getMessage());
            }
        }

    }
}
