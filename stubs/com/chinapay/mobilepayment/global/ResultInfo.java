// Stand-in for the ChinaPay SDK's ResultInfo: the outcome of a ChinaPay (UnionPay card) payment, handed back in
// the result intent under "resultInfo": a response code ("0000" paid; "1018" the user left) and a message.
package com.chinapay.mobilepayment.global;

import java.io.Serializable;

public class ResultInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String respCode;
    private final String respMsg;

    public ResultInfo(String respCode, String respMsg) {
        this.respCode = respCode;
        this.respMsg = respMsg;
    }

    public String getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }
}
