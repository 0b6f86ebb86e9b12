/*
 * Defers one of two actions as a Kotlin Function0, with the constructor overload fixing kind. A
 * YPDownLoadManager context makes invoke run that manager's install for the file path in data. An
 * Activity context makes invoke place a phone call to the number in data.
 */
package com.dalsalor.buff.download;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dalsalor.compat_component.mvp.ui.view.CustomerServiceFloatViewNew;
import kotlin.jvm.functions.Function0;

public final class InstallOrDialInvoker implements Function0 {
    public final int kind;
    public final String data;
    public final Object context;

    public InstallOrDialInvoker(YPDownLoadManager context, String data) {
        this.kind = 0;
        this.context = context;
        this.data = data;
    }

    public InstallOrDialInvoker(Activity context, String data) {
        this.kind = 1;
        this.data = data;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        String str = this.data;
        Object object = this.context;
        switch (i) {
            case 0:
                return YPDownLoadManager.installDeferred((YPDownLoadManager) object, str);
            default:
                Activity activity = (Activity) object;
                int i1 = CustomerServiceFloatViewNew.defaultType;
                Intent intent = new Intent();
                // ACTION_CALL starts the call directly instead of only opening the dialer, and
                // "tel:" joined to data forms the number URI, so data "12345" gives tel:12345.
                intent.setAction("android.intent.action.CALL");
                intent.setData(Uri.parse("tel:" + str));
                activity.startActivity(intent);
                return null;
        }
    }
}
