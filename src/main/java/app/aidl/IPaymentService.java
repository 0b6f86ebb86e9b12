/*
 * Declares a payment binder interface with an abstract Stub, DEFAULT_VALUE zero, and a Proxy
 * around a remote IBinder.
 */
package app.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IPaymentService extends IInterface {
    public static abstract class Stub extends Binder implements IPaymentService {
        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }

        public static final class Proxy implements IPaymentService {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override  // android.os.IInterface
            public final IBinder asBinder() {
                // Returns the stored binder as is; the Proxy adds no wrapping of its own around
                // it.
                return remote;
            }

        }

    }

}
