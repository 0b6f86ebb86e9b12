/*
 * Rebuilds a zaj from a Parcel, reading headed fields until the end position from
 * SafeParcelReader.p. Field 1 becomes an int status, field 2 a ConnectionResult and field 3 a
 * ResolveAccountResponse.
 */
package signin.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zaj;

public final class ResolveAccountResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.p(parcel);
        // Fields missing from the parcel keep these defaults: status 0 and null objects.
        int statusCode = 0;
        ConnectionResult connectionResult = null;
        ResolveAccountResponse resolveAccountResponse = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // 低 16 位为字段编号
            switch (0xffff & header) {
                case 1:
                    statusCode = SafeParcelReader.k(parcel, header);
                    break;
                case 2:
                    connectionResult = SafeParcelReader.d(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    resolveAccountResponse = SafeParcelReader.d(parcel, header, ResolveAccountResponse.CREATOR);
                    break;
                default:
                    SafeParcelReader.o(parcel, header);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        return new zaj(statusCode, connectionResult, resolveAccountResponse);
    }

    @Override
    public final Object[] newArray(int size) {
        // Every slot of the returned array starts as null.
        return new zaj[size];
    }
}
