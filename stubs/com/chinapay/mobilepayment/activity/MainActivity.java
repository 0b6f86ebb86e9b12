// Stand-in for the ChinaPay SDK's payment screen. No ChinaPay here, so every payment answers unpaid: the screen
// closes at once and hands back "resultInfo" = ResultInfo("1018", ...), the code for "the user left the
// payment", which the app's code reads as not paid. Only a test may change the answer, through
// setRespCodeForTests("0000").
package com.chinapay.mobilepayment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.chinapay.mobilepayment.global.ResultInfo;

public class MainActivity extends Activity {
    public static final String RESP_CODE_USER_LEFT = "1018";

    private static volatile String respCode = RESP_CODE_USER_LEFT;

    /** For tests only: the response code later payments answer (null puts back "1018", unpaid). */
    public static void setRespCodeForTests(String code) {
        respCode = code == null ? RESP_CODE_USER_LEFT : code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = respCode;
        Intent data = new Intent();
        data.putExtra("resultInfo", new ResultInfo(code, RESP_CODE_USER_LEFT.equals(code) ? "用户取消支付" : ""));
        setResult(RESULT_OK, data);
        finish();
    }
}
