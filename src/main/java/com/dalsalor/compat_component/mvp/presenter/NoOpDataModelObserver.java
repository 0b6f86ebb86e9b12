/*
 * Empty subclass of BaseDataModelObserver: the constructor hands the Lifecycle to the superclass,
 * and both callbacks have empty bodies, so only the superclass's own handling runs.
 */
package com.dalsalor.compat_component.mvp.presenter;

import androidx.lifecycle.Lifecycle;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver;

import org.jetbrains.annotations.NotNull;

/* Observer that ignores both success and error results. */
public final class NoOpDataModelObserver extends BaseDataModelObserver<BaseDataModel<Object>> {
    public NoOpDataModelObserver(Lifecycle lifecycle) {
        super(lifecycle);
    }

    @Override
    public final void onSuccess(@NotNull BaseDataModel<Object> baseDataModel) {
    }

    /**
     * The error code and message are discarded without logging.
     */
    @Override
    public final void onError(int i, @NotNull String str) {
    }
}
