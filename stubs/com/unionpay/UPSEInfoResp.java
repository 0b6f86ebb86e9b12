// Stand-in for the UnionPay SDK's UPSEInfoResp: the error codes that a query of the phone's secure-element pay
// (Huawei/Mi Pay ...) reports. The values are this stand-in's own; the app's code only passes them on.
package com.unionpay;

public class UPSEInfoResp {
    public static final String ERROR_NONE = "00";
    public static final String ERROR_NOT_READY = "01";
    public static final String ERROR_NOT_SUPPORT = "02";
    public static final String ERROR_TIMEOUT = "03";
}
