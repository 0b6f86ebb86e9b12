/*
 * Declares a stats binder interface whose abstract Stub sets DEFAULT_VALUE to zero and whose Proxy
 * wraps a remote IBinder.
 */
package app.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IStatsService extends IInterface {
    public static abstract class Stub extends Binder implements IStatsService {
        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }

        public static final class Proxy implements IStatsService {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override  // android.os.IInterface
            public final IBinder asBinder() {
                // Gives back the binder from the constructor, so callers reach the same remote
                // object.
                return remote;
            }

        }

    }

}
