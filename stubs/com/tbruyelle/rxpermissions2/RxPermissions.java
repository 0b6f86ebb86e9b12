// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not on Maven Central): asks for runtime
// permissions in an Rx stream. Here no system prompt can be shown, so ensure(...) answers at once
// whether every permission is granted already (a test grants them through Robolectric's shadows).
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.ObservableTransformer;

public class RxPermissions {
    /** The item a request stream starts from. */
    public static final Object TRIGGER = new Object();

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Maps each item of the stream to whether all the permissions are granted. */
    public <T> ObservableTransformer<T, Boolean> ensure(final String... permissions) {
        return upstream -> upstream.map(item -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        });
    }
}
