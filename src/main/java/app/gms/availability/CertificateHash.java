/*
 * Base for certificates identified by a 25-byte value. The constructor rejects any other length
 * and keeps Arrays.hashCode of those bytes, which both hashCode and k return. equals matches any
 * q_2 first by that hash, then by the full bytes read through the other object's i(). Subclasses
 * supply the bytes through getCertificateBytes.
 */
package app.gms.availability;

import android.os.RemoteException;
import android.util.Log;

import e9.q_2;
import e9.r_2;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateHash extends r_2 {
    public final int hash;

    public CertificateHash(byte[] paramArrayOfByte) {
        boolean bool;
        if (paramArrayOfByte.length == 25) {
            bool = true;
        } else {
            bool = false;
        }
        if (!bool){
            throw new IllegalArgumentException();
        }
        this.hash = Arrays.hashCode(paramArrayOfByte);
    }

    /**
     * ISO-8859-1 maps each char up to 0xFF to exactly one byte, and every Java platform must
     * support it. The catch therefore only turns an impossible checked exception into an
     * AssertionError.
     */
    public static byte[] toBytes(String paramString) {
        try {
            byte[] arrayOfByte = paramString.getBytes("ISO-8859-1");
            return arrayOfByte;
        }catch (UnsupportedEncodingException localUnsupportedEncodingException) {
            throw new AssertionError(localUnsupportedEncodingException);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean bool = false;
        if ((obj == null) || (!(obj instanceof q_2))) {
            return false;
        }
        try {
            q_2 holder = (q_2) obj;
            // A differing hash settles inequality without fetching bytes across the remote call.
            if (holder.k() != this.hash)
                return false;

            n9.a_2 wrapper = holder.i();
            if (wrapper == null)
                return false;


            byte[] arrayOfByte = (byte[]) n9.b_2.m(wrapper);
            boolean bool1 = Arrays.equals(getCertificateBytes(), arrayOfByte);

            if (bool1)
                bool = true;

            return bool;
        } catch (RemoteException remoteException) {
            Log.e("GoogleCertificates", "Failed to get Google certificates from remote", remoteException);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final n9.a_2 i() {
        byte[] localObject = getCertificateBytes();
        n9.b_2<byte[]> localobjectWrapper = new n9.b_2<>(localObject);
        return localobjectWrapper;
    }

    @Override
    public final int k() {
        return this.hash;
    }

    public abstract byte[] getCertificateBytes();
}
