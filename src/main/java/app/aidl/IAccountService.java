/*
 * Declares a binder interface with an abstract Stub, whose DEFAULT_VALUE is set to zero, and a
 * Proxy that wraps a remote IBinder.
 */
package app.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IAccountService extends IInterface {
    public static abstract class Stub extends Binder implements IAccountService {
        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }

        public static final class Proxy implements IAccountService {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override  // android.os.IInterface
            public final IBinder asBinder() {
                // Hands back the binder given to the constructor, unchanged, so callers reach that
                // same remote object.
                return remote;
            }

        }

    }

}
