/*
 * Logs the same way as GameListErrorLogger, but is the error handler of fetchFilteredGameList; a
 * null message is logged as the text null.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.util.Log;
import io.reactivex.functions.Consumer;

public final class GameListErrorLogger2 implements Consumer {
    @Override
    public final void accept(Object throwable) throws Exception {
        Log.e("getGameList", String.valueOf(((Throwable) throwable).getMessage()));
    }
}
