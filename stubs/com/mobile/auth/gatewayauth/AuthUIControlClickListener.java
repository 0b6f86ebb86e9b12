// Stand-in for Aliyun number-auth's AuthUIControlClickListener: clicks on the one-key login page's own controls
// (a control code, the page's context, the control's state as JSON).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
