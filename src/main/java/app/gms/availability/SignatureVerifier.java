/*
 * Decides whether a package carries one of the signatures in GoogleSignatures.knownSignatures by
 * comparing its single signing certificate against each candidate in turn.
 */
package app.gms.availability;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import app.gms.availability.j_2;

import javax.annotation.CheckReturnValue;

@CheckReturnValue
public final class SignatureVerifier {

    public static SignatureVerifier instance;

    public SignatureVerifier(Context paramContext)
    {
        paramContext.getApplicationContext();
    }

    public static CertificateHash matchSignature(PackageInfo paramPackageInfo, CertificateHash...paramVarArgs)
    {
        // A package with null signatures, or with any count other than one, matches nothing and
        // gets null; the warning is logged for every count other than one.
        if (paramPackageInfo.signatures == null)
            return null;
        if (paramPackageInfo.signatures.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        }

        j_2 candidate = new j_2(paramPackageInfo.signatures[0].toByteArray());
        // Candidates are tried in array order, and the first one whose equals accepts the j_2
        // built from the signature bytes is returned; reaching the end returns null.
        for (int i = 0; ; i += 1){
            if (i >= paramVarArgs.length) {
                return null;
            }   if ((paramVarArgs[i].equals(candidate)))
                return paramVarArgs[i];
        }
    }

    public static boolean isGoogleSigned(PackageInfo paramPackageInfo)
    {
        // Null package info or null signatures count as not matching and return false.
        if ((paramPackageInfo != null) && (paramPackageInfo.signatures != null)) {
            CertificateHash localCertificateHash = matchSignature(paramPackageInfo, GoogleSignatures.knownSignatures);
            if (localCertificateHash != null)
                return true;
        }
        return false;
    }
}
