package com.dalsalor.compat_component.mvp.presenter;

import android.util.Log;

/**
 * Logs like GameListErrorLogger, under the same "getGameList" tag, for the filtered list.
 */
public final class GameListErrorLogger2 implements vc.g_2 {
    @Override
    public final void accept(Object throwable) throws Exception {
        Log.e("getGameList", String.valueOf(((Throwable) throwable).getMessage()));
    }
}
