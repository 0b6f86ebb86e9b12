/*
 * Turns TSM query callbacks into messages on the given handler, which PayHandlerCallback handles.
 * An error becomes what 1, with arg1 set to 4000 and obj set to a combined string. A result
 * becomes what 4000, carrying the query Bundle.
 */
package app.sepay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.unionpay.tsmservice.mini.result.QueryVendorPayStatusResult;

import tsm.BaseResultCallback;

public final class QueryResultCallback extends BaseResultCallback {

    /**
     * 4000 is the message code for a result and also arg1 of error messages. PayHandlerCallback
     * reports an error only when arg1 is 4000.
     */
    public final int successCode = 4000;
    public final Handler handler;

    public QueryResultCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void onError(String errorCode, String errorDesc) {
        String errorStr = android.support.v4.media.b_2.j(errorCode, errorDesc);
        Handler handler = this.handler;
        handler.sendMessage(Message.obtain(handler, 1, successCode, 0, errorStr));
    }

    @Override
    public final void onResult(Bundle bundle) {
        // successCode is a final 4000, so this check passes for every result.
        if (successCode == 4000) {
            // 获取查询结果
            bundle.setClassLoader(QueryVendorPayStatusResult.class.getClassLoader());
            // The class loader is set first so the Bundle can unparcel the
            // QueryVendorPayStatusResult stored under "result".
            QueryVendorPayStatusResult result = (QueryVendorPayStatusResult) bundle.get("result");
            Bundle queryResult = result.a;
            Handler handler = this.handler;
            handler.sendMessage(Message.obtain(handler, 4000, queryResult));
        }
    }

}
