/*
 * Rebuilds a Feature from a SafeParcel-format Parcel. It reads tagged fields up to the bound from
 * SafeParcelReader.p, then passes the name, the int and the long to the Feature constructor.
 */
package app.gms.availability;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {

      /*
         * (non-Javadoc)
         * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
         */
    @Override
    public final Object createFromParcel(Parcel paramParcel) {
        int i = SafeParcelReader.p(paramParcel);
        String str = null;
        int j = 0;
        long l = -1L;
        while (paramParcel.dataPosition() < i) {
            int k = paramParcel.readInt();
            // The low 16 bits of each header select the field: 1 is the name, 2 an int and 3 a
            // long, and other IDs go to SafeParcelReader.o. A Parcel without field 3 yields -1 for
            // the long, while a missing name stays null and a missing field 2 stays 0.
            switch (0xFFFF & k) {
                default:
                    SafeParcelReader.o(paramParcel, k);
                    break;
                case 3:
                    l = SafeParcelReader.m(paramParcel, k);
                    break;
                case 2:
                    j = SafeParcelReader.k(paramParcel, k);
                    break;
                case 1:
                    str = SafeParcelReader.e(paramParcel, k);
            }
        }
        SafeParcelReader.h(paramParcel, i);
        return new Feature(str, j, l);
    }

     /*
         * (non-Javadoc)
         * @see android.os.Parcelable.Creator#newArray(int)
         */
    @Override
    public final Object[] newArray(int paramInt) {
        return new Feature[paramInt];
    }
}
