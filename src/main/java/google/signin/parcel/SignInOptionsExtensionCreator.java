/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a Parcel by reading tagged fields up to
 * an end position, and creates typed arrays of it for the Parcelable machinery.
 */
package google.signin.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInOptionsExtensionCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.p(parcel);
        int versionCode = 0;
        int extensionType = 0;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            // The low 16 bits of a header select the field. For example, 0x00040002 & 65535 = 2
            // selects extensionType. Fields may arrive in any order, and absent ones stay 0 or
            // null.
            int j = 65535 & i;
            switch (j) {
            case 2:
                extensionType = SafeParcelReader.k(parcel, i);
                break;
            case 1:
                versionCode = SafeParcelReader.k(parcel, i);
                break;
            case 3:
                bundle = SafeParcelReader.b(parcel, i);
                break;
            // Field ids other than 1, 2 and 3 are passed with their header to SafeParcelReader.o
            // and are not stored.
            default:
                SafeParcelReader.o(parcel, i);
                break;
            }
        }
        SafeParcelReader.h(parcel, end);
        return new GoogleSignInOptionsExtensionParcelable(versionCode, extensionType, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInOptionsExtensionParcelable[size];
    }

}
