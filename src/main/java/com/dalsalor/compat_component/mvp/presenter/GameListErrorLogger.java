/*
 * Logs a throwable's message at error level under the tag getGameList, where fetchGameList uses it
 * as its error handler.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.util.Log;
import io.reactivex.functions.Consumer;

public final class GameListErrorLogger implements Consumer {
    @Override
    public final void accept(Object throwable) throws Exception {
        Log.e("getGameList", String.valueOf(((Throwable) throwable).getMessage()));
    }
}
