// Stand-in for a ChinaPay SDK internal (obfuscated; kept under the name the app's code uses): field a holds the
// name of the R class the SDK's screens read their resources from; the app sets it before a payment.
package com.chinapay.mobilepayment.utils;

public final class c_2 {
    public static String a;

    private c_2() {
    }
}
