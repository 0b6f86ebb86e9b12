/*
 * Takes a BaseResult and ignores it; the cast is its only effect, and it throws for any other
 * type.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import io.reactivex.functions.Consumer;

public final class BaseResultNoopConsumer2 implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        BaseResult it = (BaseResult) obj;
    }
}
