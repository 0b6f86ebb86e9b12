/*
 * Rebuilds a ConnectionResult from a SafeParcel-format Parcel. It reads tagged fields until the
 * data position reaches the bound returned by SafeParcelReader.p, then passes the four collected
 * values to the constructor.
 */
package app.gms.availability;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator {

    /*
         * (non-Javadoc)
         * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
         */
    @Override
    public final Object createFromParcel(Parcel paramParcel) {
        int i = SafeParcelReader.p(paramParcel);
        int j = 0;
        PendingIntent localPendingIntent = null;
        String str = null;
        int k = 0;
        while (paramParcel.dataPosition() < i) {
            int m = paramParcel.readInt();
            // Each field starts with an int header whose low 16 bits are its ID: 1 and 2 are ints,
            // 3 is the PendingIntent and 4 is the String. Any other ID goes to SafeParcelReader.o
            // rather than being stored. Example: header 0x00080002 selects ID 2 and is read
            // through k. Absent fields keep 0 or null.
            switch (0xFFFF & m) {
                default:
                    SafeParcelReader.o(paramParcel, m);
                    break;
                case 4:
                    str = SafeParcelReader.e(paramParcel, m);
                    break;
                case 3:
                    localPendingIntent = SafeParcelReader.d(paramParcel, m, PendingIntent.CREATOR);
                    break;
                case 2:
                    k = SafeParcelReader.k(paramParcel, m);
                    break;
                case 1:
                    j = SafeParcelReader.k(paramParcel, m);
            }
        }
        SafeParcelReader.h(paramParcel, i);
        return new ConnectionResult(j, k, localPendingIntent, str);
    }

    /*
     * (non-Javadoc)
     * @see android.os.Parcelable.Creator#newArray(int)
     */
    @Override
    public final Object[] newArray(int paramInt) {
        // Returns a ConnectionResult array with paramInt null slots.
        return new ConnectionResult[paramInt];
    }
}
