/*
 * Adapts TSM callbacks into messages on a Handler. Errors post what 1, with resultWhat in arg1 and
 * the error text in obj. Results unpack the Bundle inside a QueryVendorPayStatusResult and post it
 * as what 4000. resultWhat is always 4000.
 */
package app.sepay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.unionpay.tsmservice.mi.mini.result.QueryVendorPayStatusResult;

import tsm.TsmCallback;

public final class SePayQueryResultCallback extends TsmCallback {
    public final int resultWhat;
    public final Handler handler;

    public SePayQueryResultCallback(Handler handler) {
        this.resultWhat = 4000;
        this.handler = handler;
    }

    @Override // tsm.TsmCallback
    public final void onError(String errorCode, String errorDesc) {
        String errorText = android.support.v4.media.b_2.j(errorCode, errorDesc);
        Handler handler = this.handler;
        handler.sendMessage(android.os.Message.obtain(handler, 1, this.resultWhat, 0, errorText));
    }

    @Override // tsm.TsmCallback
    public final void onResult(Bundle bundle) {
        if (this.resultWhat == 4000) {
            // The Parcelable "result" entry has to be read with a class loader that can find
            // QueryVendorPayStatusResult, otherwise unmarshalling it can fail.
            bundle.setClassLoader(QueryVendorPayStatusResult.class.getClassLoader());
            Bundle bundle2 = ((QueryVendorPayStatusResult) bundle.get("result")).a;
            Handler handler = this.handler;
            handler.sendMessage(android.os.Message.obtain(handler, 4000, bundle2));
        }
    }
}
