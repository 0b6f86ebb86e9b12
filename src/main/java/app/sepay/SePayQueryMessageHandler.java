/*
 * Turns messages on a SePayQueryTask's Handler into one outcome for that task. Error (what 1) and
 * timeout (what 4) messages report failure through notifyResult. A status message (what 4000)
 * carries a vendor Bundle, and its status and card count decide between notifyResult and the
 * task's UPQuerySEPayInfoCallback. The error and status paths both remove pending what-4 messages,
 * so the timeout cannot fire after an outcome has been handled. Every branch reads and writes the
 * task's shared fields.
 */
package app.sepay;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.unionpay.UPQuerySEPayInfoCallback;
import com.unionpay.UPSEInfoResp;
import com.unionpay.utils.UPUtils;

/**
 * Handler callback for one SePayQueryTask. It always returns false, so the Handler's own handleMessage
 * still runs after this one.
 */
public final class SePayQueryMessageHandler implements Handler.Callback {
    public final SePayQueryTask session;

    public SePayQueryMessageHandler(SePayQueryTask queryTask) {
        this.session = queryTask;
    }

    // what: 1 = query error, 4 = timeout, 4000 = vendor pay status result
    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        SePayQueryTask queryTask;
        int what = message.what;
        queryTask = this.session;
        if (what != 1) {
            if (what == 4) {
                // A failure is reported only when arg1 holds the status request code. The callback
                // is cleared either way, so a status result that arrives later finds no callback
                // in its card-count branch.
                if (message.arg1 == 4000) {
                    queryTask.notifyResult(queryTask.vendorPayName, queryTask.vendorPayAliasType, UPSEInfoResp.ERROR_NOT_SUPPORT, UPSEInfoResp.ERROR_TIMEOUT);
                }
                queryTask.callback = null;
            } else if (what == 4000) {
                // Cancels the pending timeout now that the status has arrived.
                queryTask.handler.removeMessages(4);
                Bundle bundle = (Bundle) message.obj;
                queryTask.vendorPayName = bundle.getString("vendorPayName");
                queryTask.vendorPayAliasType = bundle.getString("vendorPayAliasType");
                int vendorPayStatus = bundle.getInt("vendorPayStatus");
                String errorDesc = bundle.getString("errorDesc");
                // A missing key gives 0, which ends in the "card number 0" result below.
                int cardNumber = bundle.getInt("cardNumber", 0);
                if (!TextUtils.isEmpty(queryTask.vendorPayAliasType)) {
                    Context context = queryTask.context;
                    if (context != null) {
                        UPUtils.e(context, queryTask.vendorPayAliasType, "se_type");
                    }
                }
                String payName = queryTask.vendorPayName;
                String aliasType = queryTask.vendorPayAliasType;
                // Status 0 means ready, 1 gives ERROR_NOT_READY, and any other value, e.g. 2,
                // gives ERROR_NOT_SUPPORT with the vendor's errorDesc.
                if (vendorPayStatus != 0) {
                    if (vendorPayStatus != 1) {
                        queryTask.notifyResult(payName, aliasType, UPSEInfoResp.ERROR_NOT_SUPPORT, errorDesc);
                        return false;
                    }
                    queryTask.notifyResult(payName, aliasType, UPSEInfoResp.ERROR_NOT_READY, "not ready");
                    return false;
                }
                // With status 0 and cardNumber 3, the callback receives 3 and the whole Bundle.
                // With 0 cards, the result is ERROR_NOT_READY instead.
                if (cardNumber > 0) {
                    // These are read before clearPending runs, so the callback gets the values as
                    // they stood before that call.
                    String resultPayName = queryTask.vendorPayName;
                    String resultAliasType = queryTask.vendorPayAliasType;
                    queryTask.clearPending();
                    UPQuerySEPayInfoCallback callback = queryTask.callback;
                    if (callback != null) {
                        callback.onResult(resultPayName, resultAliasType, cardNumber, bundle);
                    }
                    return false;
                }
                queryTask.notifyResult(payName, aliasType, UPSEInfoResp.ERROR_NOT_READY, "card number 0");
            }
        } else {
            queryTask.handler.removeMessages(4);
            // arg1 is the request code that SePayQueryResultCallback puts into error messages
            // (4000), and obj holds the error text.
            if (message.arg1 == 4000) {
                queryTask.notifyResult(queryTask.vendorPayName, queryTask.vendorPayAliasType, UPSEInfoResp.ERROR_NOT_SUPPORT, (String) message.obj);
            }
        }
        return false;
    }
}
