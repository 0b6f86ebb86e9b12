/*
 * Accepts a BaseResult emission and does nothing with it; the cast only rejects an item of another
 * type with a ClassCastException.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import io.reactivex.functions.Consumer;

public final class BaseResultNoopConsumer implements Consumer {
    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        BaseResult baseResult = (BaseResult) obj;
    }
}
