/*
 * Declares the download binder interface: an abstract Stub with a DEFAULT_VALUE of zero and a
 * Proxy holding a remote IBinder.
 */
package app.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IDownloadService extends IInterface {
    public static abstract class Stub extends Binder implements IDownloadService {
        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }

        public static final class Proxy implements IDownloadService {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                // The proxy keeps this reference for its whole life, since the field is final.
                this.remote = remote;
            }

            @Override  // android.os.IInterface
            public final IBinder asBinder() {
                return remote;
            }

        }

    }

}
