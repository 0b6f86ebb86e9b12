/*
 * Rebuilds a zzk from a SafeParcel-format Parcel. Fields are read until the bound from
 * SafeParcelReader.p, then passed to the zzk constructor in field order.
 */
package app.gms.availability;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzk;

public final class ServiceInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel paramParcel) {
        int i = SafeParcelReader.p(paramParcel);
        String str = null;
        IBinder localIBinder = null;
        boolean bool1 = false;
        boolean bool2 = false;
        while (paramParcel.dataPosition() < i) {
            int j = paramParcel.readInt();
            // The low 16 bits of each header pick the field: 1 is a String, 2 an IBinder, and 3
            // and 4 are booleans; unknown IDs go to SafeParcelReader.o. Missing fields default to
            // null or false, so a Parcel holding only field 1 gives a null binder and two false
            // flags.
            switch (0xFFFF & j) {
                default:
                    SafeParcelReader.o(paramParcel, j);
                    break;
                case 4:
                    bool2 = SafeParcelReader.i(paramParcel, j);
                    break;
                case 3:
                    bool1 = SafeParcelReader.i(paramParcel, j);
                    break;
                case 2:
                    localIBinder = SafeParcelReader.j(paramParcel, j);
                    break;
                case 1:
                    str = SafeParcelReader.e(paramParcel, j);
            }
        }
        SafeParcelReader.h(paramParcel, i);
        return new zzk(str, localIBinder, bool1, bool2);
    }

    @Override
    public final Object[] newArray(int paramInt) {
        return new zzk[paramInt];
    }
}
