package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.buff.download.IUIProgress;
import com.dalsalor.data_component.entity.DownloadTaskEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands each download task change that DownloadBridge emits to a screen that shows progress
 * (ADownloadActivity passes itself with kind 2), while the screen can draw it.
 */
public final class DownloadUpdateCallback implements Function1<DownloadTaskEntity, Unit> {
    public final Object target;
    public final int kind;

    public DownloadUpdateCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(DownloadTaskEntity task) {
        IUIProgress screen = (IUIProgress) target;
        if (screen.canDrawProgress()) {
            screen.notifyProgress(task.getPlatformId(), task.getPfGameId(), task.getOffset(), task.getTotal(), task.getStatus());
        }
        return Unit.INSTANCE;
    }
}
