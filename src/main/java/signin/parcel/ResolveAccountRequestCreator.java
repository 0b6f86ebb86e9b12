/*
 * Rebuilds a zah from a Parcel, reading headed fields until the end position from
 * SafeParcelReader.p. Field 1 becomes an int status and field 2 a ResolveAccountRequest.
 */
package signin.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zah;

public final class ResolveAccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.p(parcel);
        // Fields missing from the parcel keep these defaults: status 0 and a null request.
        int statusCode = 0;
        ResolveAccountRequest resolveAccountRequest = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // 低 16 位为字段编号
            switch (0xffff & header) {
                case 1:
                    statusCode = SafeParcelReader.k(parcel, header);
                    break;
                case 2:
                    resolveAccountRequest = SafeParcelReader.d(parcel, header, ResolveAccountRequest.CREATOR);
                    break;
                default:
                    SafeParcelReader.o(parcel, header);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        return new zah(statusCode, resolveAccountRequest);
    }

    @Override
    public final Object[] newArray(int size) {
        // Every slot of the returned array starts as null.
        return new zah[size];
    }
}
