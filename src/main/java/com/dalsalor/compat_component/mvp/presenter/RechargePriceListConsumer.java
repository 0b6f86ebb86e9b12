/*
 * Handles a PriceListResult: code 0 shows the price list, 1001 hides loading, and any other code
 * is ignored with no error shown.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.PriceListResult;
import io.reactivex.functions.Consumer;

public final class RechargePriceListConsumer implements Consumer {
    public final RechargePresenter presenter;

    public RechargePriceListConsumer(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        PriceListResult priceListResult = (PriceListResult) o;
        if (priceListResult.getCode() == 0) {
            presenter.rootView.showPriceList(priceListResult);
        } else if (priceListResult.getCode() == 1001) {
            presenter.rootView.hideLoading();
        }
    }
}
