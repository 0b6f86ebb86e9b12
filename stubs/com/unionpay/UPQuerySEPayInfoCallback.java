// Stand-in for the UnionPay SDK's UPQuerySEPayInfoCallback: the answer to a query of the phone's secure-element
// pay: its name, type and card count, or an error code from UPSEInfoResp.
package com.unionpay;

import android.os.Bundle;

public interface UPQuerySEPayInfoCallback {
    void onResult(String seName, String seType, int cardNumbers, Bundle reserved);

    void onError(String seName, String seType, String errorCode, String errorDesc);
}
