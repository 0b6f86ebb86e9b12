/*
 * Declares a notification binder interface whose abstract Stub fixes DEFAULT_VALUE at zero and
 * whose Proxy wraps the IBinder it is given.
 */
package app.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface INotificationService extends IInterface {
    public static abstract class Stub extends Binder implements INotificationService {
        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }

        public static final class Proxy implements INotificationService {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override  // android.os.IInterface
            public final IBinder asBinder() {
                // asBinder returns exactly the binder passed in, so the Proxy and its caller share
                // one remote object.
                return remote;
            }

        }

    }

}
