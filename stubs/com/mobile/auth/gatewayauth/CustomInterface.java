// Stand-in for Aliyun number-auth's CustomInterface: the click callback of a view the app adds to the one-key
// login page (AuthRegisterViewConfig).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
