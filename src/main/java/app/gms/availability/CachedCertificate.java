/*
 * Lazily loads certificate bytes through loadCertificateBytes and holds them only weakly, so the
 * garbage collector may drop them and a later call reloads them. The shared EMPTY_CACHE starts out
 * empty, which forces the first load.
 */
package app.gms.availability;

import java.lang.ref.WeakReference;

public abstract class CachedCertificate extends CertificateHash {
    public static final WeakReference<byte[]> EMPTY_CACHE = new WeakReference(null);

    public WeakReference<byte[]> cache;

    public CachedCertificate(byte[] paramArrayOfByte) {
        super(paramArrayOfByte);
        this.cache = EMPTY_CACHE;
    }

    @Override
    public final byte[] getCertificateBytes() {
        // Locking the instance stops two threads from loading and replacing the cache at the same
        // time.
        synchronized (this) {
            byte[] arrayOfByte = (byte[]) this.cache.get();
            if (arrayOfByte == null) {
                arrayOfByte = loadCertificateBytes();
                WeakReference<byte[]> localWeakReference = new WeakReference(arrayOfByte);
                this.cache = localWeakReference;
            }
            return arrayOfByte;
        }
    }

    public abstract byte[] loadCertificateBytes();
}
