package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseStringResult;

import io.reactivex.functions.Consumer;

public final class VoucherStringResultConsumer implements Consumer {
    public final VoucherSelectListPresenter presenter;

    public VoucherStringResultConsumer(VoucherSelectListPresenter voucherSelectListPresenter) {
        this.presenter = voucherSelectListPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        BaseStringResult result = (BaseStringResult) obj;
        // Forwards every result as is, without reading its code, so failures reach
        // showString too.
        this.presenter.c.showString(result);
    }
}
