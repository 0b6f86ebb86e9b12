package app.prilator;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.unionpay.UPQuerySEPayInfoCallback;
import com.unionpay.UPSEInfoResp;
import com.unionpay.utils.UPUtils;

/**
 * Handler callback for one PrilaTorTask. It always returns false, so the Handler's own handleMessage
 * still runs after this one.
 */
public final class PrilaTorMessageHandler implements Handler.Callback {
    public final PrilaTorTask session;

    public PrilaTorMessageHandler(PrilaTorTask prilaTorTask) {
        this.session = prilaTorTask;
    }

    // what: 1 = query error, 4 = timeout, 4000 = vendor pay status result
    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        PrilaTorTask prilaTorTask;
        int what = message.what;
        prilaTorTask = this.session;
        if (what != 1) {
            if (what == 4) {
                // A timeout is reported only when it was armed for the vendor status query (arg1
                // 4000). The callback is cleared in every case, so a result arriving later can no
                // longer reach onResult.
                if (message.arg1 == 4000) {
                    prilaTorTask.notifyResult(prilaTorTask.vendorPayName, prilaTorTask.vendorPayAliasType, UPSEInfoResp.ERROR_NOT_SUPPORT, UPSEInfoResp.ERROR_TIMEOUT);
                }
                prilaTorTask.callback = null;
            } else if (what == 4000) {
                // A result arrived, so the pending timeout (what 4) is cancelled before anything
                // is reported.
                prilaTorTask.handler.removeMessages(4);
                Bundle bundle = (Bundle) message.obj;
                prilaTorTask.vendorPayName = bundle.getString("vendorPayName");
                prilaTorTask.vendorPayAliasType = bundle.getString("vendorPayAliasType");
                int vendorPayStatus = bundle.getInt("vendorPayStatus");
                String errorDesc = bundle.getString("errorDesc");
                int cardNumber = bundle.getInt("cardNumber", 0);
                // The alias type is stored under "se_type" only when it is non-empty and a context
                // exists.
                if (!TextUtils.isEmpty(prilaTorTask.vendorPayAliasType)) {
                    Context context = prilaTorTask.context;
                    if (context != null) {
                        UPUtils.e(context, prilaTorTask.vendorPayAliasType, "se_type");
                    }
                }
                String payName = prilaTorTask.vendorPayName;
                String aliasType = prilaTorTask.vendorPayAliasType;
                // Status 0 continues, 1 is reported as not ready, and any other value as not
                // supported with the vendor's errorDesc.
                if (vendorPayStatus != 0) {
                    if (vendorPayStatus != 1) {
                        prilaTorTask.notifyResult(payName, aliasType, UPSEInfoResp.ERROR_NOT_SUPPORT, errorDesc);
                        return false;
                    }
                    prilaTorTask.notifyResult(payName, aliasType, UPSEInfoResp.ERROR_NOT_READY, "not ready");
                    return false;
                }
                // Success needs at least one card. A missing "cardNumber" key defaults to 0 and is
                // reported as not ready.
                if (cardNumber > 0) {
                    String resultPayName = prilaTorTask.vendorPayName;
                    String resultAliasType = prilaTorTask.vendorPayAliasType;
                    prilaTorTask.clearPending();
                    UPQuerySEPayInfoCallback callback = prilaTorTask.callback;
                    if (callback != null) {
                        callback.onResult(resultPayName, resultAliasType, cardNumber, bundle);
                    }
                    return false;
                }
                prilaTorTask.notifyResult(payName, aliasType, UPSEInfoResp.ERROR_NOT_READY, "card number 0");
            }
        } else {
            // An error also cancels the timeout. Only errors tagged with arg1 4000 are reported,
            // and the error text is taken from message.obj.
            prilaTorTask.handler.removeMessages(4);
            if (message.arg1 == 4000) {
                prilaTorTask.notifyResult(prilaTorTask.vendorPayName, prilaTorTask.vendorPayAliasType, UPSEInfoResp.ERROR_NOT_SUPPORT, (String) message.obj);
            }
        }
        return false;
    }
}
