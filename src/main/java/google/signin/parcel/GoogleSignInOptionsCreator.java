/*
 * Rebuilds GoogleSignInOptions from a safe-parcelable Parcel. It reads the nine tagged fields in
 * whatever order they appear, then turns the extension list into a map before calling the
 * constructor. The extension list itself is not passed on; only the map built from it is.
 */
package google.signin.parcel;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These locals keep their defaults (0, false, null) for any field id missing from the
        // parcel.
        int i = 0;
        ArrayList arrayList = null;
        Account account = null;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        String str = null;
        String str2 = null;
        ArrayList arrayList2 = null;

        int end = SafeParcelReader.p(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    i = SafeParcelReader.k(parcel, header);
                    break;
                case 2:
                    arrayList2 = SafeParcelReader.g(parcel, header, Scope.CREATOR);
                    break;
                case 3:
                    account = (Account) SafeParcelReader.d(parcel, header, Account.CREATOR);
                    break;
                case 4:
                    z = SafeParcelReader.i(parcel, header);
                    break;
                case 5:
                    z2 = SafeParcelReader.i(parcel, header);
                    break;
                case 6:
                    z3 = SafeParcelReader.i(parcel, header);
                    break;
                case 7:
                    str = SafeParcelReader.e(parcel, header);
                    break;
                case 8:
                    str2 = SafeParcelReader.e(parcel, header);
                    break;
                case 9:
                    arrayList = SafeParcelReader.g(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                    break;
                // Reached for any id outside 1 to 9.
                default:
                    SafeParcelReader.o(parcel, header);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        // Referencing the creator makes sure GoogleSignInOptions is initialised
        Object creator = GoogleSignInOptions.CREATOR;
        // Map the extensions by their key
        HashMap hashMap = new HashMap();
        // With no field 9 the map stays empty. If two extensions share a key, only the later one
        // stays in the map, because put replaces the earlier entry.
        if (arrayList != null) {
            for (GoogleSignInOptionsExtensionParcelable parcelable : (List<GoogleSignInOptionsExtensionParcelable>) arrayList) {
                hashMap.put(parcelable.b, parcelable);
            }
        }
        return new GoogleSignInOptions(i, arrayList2, account, z, z2, z3, str, str2, hashMap);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i whose entries are all null.
        return new GoogleSignInOptions[i];
    }
}
