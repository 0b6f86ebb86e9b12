/*
 * Declares an update binder interface with an abstract Stub, DEFAULT_VALUE zero, and a Proxy that
 * holds a remote IBinder.
 */
package app.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IUpdateService extends IInterface {
    public static abstract class Stub extends Binder implements IUpdateService {
        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }

        public static final class Proxy implements IUpdateService {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                // The binder is kept unchanged in a final field and returned by asBinder.
                this.remote = remote;
            }

            @Override  // android.os.IInterface
            public final IBinder asBinder() {
                return remote;
            }

        }

    }

}
