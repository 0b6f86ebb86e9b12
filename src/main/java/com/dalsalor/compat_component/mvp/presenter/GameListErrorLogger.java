package com.dalsalor.compat_component.mvp.presenter;

import android.util.Log;

public final class GameListErrorLogger implements vc.g_2 {
    @Override
    public final void accept(Object throwable) throws Exception {
        // String.valueOf turns a null message into "null", so Log.e gets a non-null string.
        Log.e("getGameList", String.valueOf(((Throwable) throwable).getMessage()));
    }
}
