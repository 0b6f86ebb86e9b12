package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import io.reactivex.functions.Consumer;

public final class PublicAccountBindResultConsumer implements Consumer {
    public final PublicAccountBindActPresenter presenter;
    public final boolean enabled;

    public PublicAccountBindResultConsumer(PublicAccountBindActPresenter publicAccountBindActPresenter, boolean enabled) {
        this.presenter = publicAccountBindActPresenter;
        this.enabled = enabled;
    }

    /**
     * Sets binding to the flag given at construction when the result code is 0, and back to the
     * previous state otherwise.
     */
    @Override
    public final void accept(Object obj) {
        BaseResult it = (BaseResult) obj;
        this.presenter.view.setBindingEnabled(it.getCode() == 0 ? this.enabled : !this.enabled);
    }
}
