// Stand-in for the UnionPay TSM service's QueryVendorPayStatusResult: the parcel that carries the answer of a
// vendor-pay status query (field a, a Bundle) under the key "result". No TSM service exists here, so none arrives.
package com.unionpay.tsmservice.mini.result;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class QueryVendorPayStatusResult implements Parcelable {
    public Bundle a;

    public QueryVendorPayStatusResult(Bundle bundle) {
        this.a = bundle;
    }

    protected QueryVendorPayStatusResult(Parcel in) {
        this.a = in.readBundle(QueryVendorPayStatusResult.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(a);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QueryVendorPayStatusResult> CREATOR = new Creator<QueryVendorPayStatusResult>() {
        @Override
        public QueryVendorPayStatusResult createFromParcel(Parcel in) {
            return new QueryVendorPayStatusResult(in);
        }

        @Override
        public QueryVendorPayStatusResult[] newArray(int size) {
            return new QueryVendorPayStatusResult[size];
        }
    };
}
