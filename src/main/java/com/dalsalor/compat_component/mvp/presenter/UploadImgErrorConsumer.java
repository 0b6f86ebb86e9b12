package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

/**
 * The error half of the arbitration form's picture upload: only logs; the picked pictures are not
 * added.
 */
public final class UploadImgErrorConsumer implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) {
        LogUtils.e("ApplyArbitrationPresenter", String.valueOf(throwable.getMessage()));
    }
}
