/*
 * Rebuilds a zaa from a Parcel, reading headed fields until the end position from
 * SafeParcelReader.p. Fields 1 and 2 are ints, and field 3 is an Intent.
 */
package signin.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zaa;

public final class SignInResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.p(parcel);
        // Fields missing from the parcel keep these defaults: both codes 0 and a null Intent.
        int statusCode = 0;
        int resultCode = 0;
        Intent signInIntent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // 低 16 位为字段编号
            switch (0xffff & header) {
                case 1:
                    statusCode = SafeParcelReader.k(parcel, header);
                    break;
                case 2:
                    resultCode = SafeParcelReader.k(parcel, header);
                    break;
                case 3:
                    signInIntent = SafeParcelReader.d(parcel, header, Intent.CREATOR);
                    break;
                default:
                    SafeParcelReader.o(parcel, header);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        return new zaa(statusCode, resultCode, signInIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        // Every slot of the returned array starts as null.
        return new zaa[size];
    }
}
