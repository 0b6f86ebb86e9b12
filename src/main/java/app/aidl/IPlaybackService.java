/*
 * Declares the playback binder interface: an abstract Stub with DEFAULT_VALUE set to zero and a
 * Proxy storing a remote IBinder.
 */
package app.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IPlaybackService extends IInterface {
    public static abstract class Stub extends Binder implements IPlaybackService {
        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }

        public static final class Proxy implements IPlaybackService {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                // Stored once in a final field and handed back by asBinder.
                this.remote = remote;
            }

            @Override  // android.os.IInterface
            public final IBinder asBinder() {
                return remote;
            }

        }

    }

}
