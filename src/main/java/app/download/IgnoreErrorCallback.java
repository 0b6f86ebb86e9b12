/*
 * Error callback that discards its Throwable argument and returns null.
 */
package app.download;

import app.functions.Function1;

public final class IgnoreErrorCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        return null;
    }
}
