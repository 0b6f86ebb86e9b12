/*
 * Rebuilds a GoogleSignInAccount from a safe-parcelable Parcel. It reads tagged fields until the
 * object's end position, then passes them to the account's constructor in that constructor's
 * argument order. Fields may arrive in any order, because each header carries its own id.
 */
package google.signin.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Uri uri = null;
        String str5 = null;
        String str6 = null;
        ArrayList arrayList = null;
        String str7 = null;
        String str8 = null;
        // Each local keeps its default (null or 0) when its field id never appears, and that
        // default goes into the constructor.
        long j = 0;
        int i = 0;

        int end = SafeParcelReader.p(parcel);
        // Loops until the read position reaches the end offset obtained before the loop.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    i = SafeParcelReader.k(parcel, header);
                    break;
                case 2:
                    str = SafeParcelReader.e(parcel, header);
                    break;
                case 3:
                    str2 = SafeParcelReader.e(parcel, header);
                    break;
                case 4:
                    str3 = SafeParcelReader.e(parcel, header);
                    break;
                case 5:
                    str4 = SafeParcelReader.e(parcel, header);
                    break;
                case 6:
                    uri = (Uri) SafeParcelReader.d(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    str5 = SafeParcelReader.e(parcel, header);
                    break;
                case 8:
                    j = SafeParcelReader.m(parcel, header);
                    break;
                case 9:
                    str6 = SafeParcelReader.e(parcel, header);
                    break;
                case 10:
                    arrayList = SafeParcelReader.g(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    str7 = SafeParcelReader.e(parcel, header);
                    break;
                case 12:
                    str8 = SafeParcelReader.e(parcel, header);
                    break;
                // Any id outside 1 to 12 reaches this branch instead of a named field.
                default:
                    SafeParcelReader.o(parcel, header);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        return new GoogleSignInAccount(i, str, str2, str3, str4, uri, str5, j, str6, arrayList, str7, str8);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i whose entries are all null.
        return new GoogleSignInAccount[i];
    }
}
