/*
 * Shows a full-screen dialog over an activity that lists the version code and name, storage
 * permission state, package name, IMEI and guest id, plus a button that flips the static
 * ToastUtils.toastShowing flag. Static entry points open either this dialog or a FoobarGateDialog
 * and report each shown dialog to VdsAgent. The click-driven helpers pass the clicked view to
 * VdsAgent first. The activity given to the constructor is kept for onCreate's permission check
 * and package name.
 */
package com.dalsalor.common.listener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.common_component.utils.permission.BuffPermissionGroup;
import com.dalsalor.common_component.utils.permission.Permission;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.BuffApplication;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class FoobarDialog extends AppCompatDialog {
    /**
     * Set only by the constructor and read in onCreate, so it must be non-null by the time the
     * dialog is shown.
     */
    Activity mActivity;

    public FoobarDialog(Activity activity) {
        super(activity, R.style.customDialog_1);
        this.mActivity = activity;
    }

    public static void openDialog(Activity activity, View v) {
        launchDialog(activity, v);
    }

    public static void onToggleClick(Button btn, View v) {
        toggleScreenshotFlag(btn, v);
    }

    /**
     * Opens the gate dialog instead of this one, passing it a SwitchClickListener built from 0 and
     * the activity. Unlike the other entry points, it records no click.
     */
    public static void go(Activity activity) {
        Dialog dialog = new FoobarGateDialog(activity, new SwitchClickListener(0, activity));
        dialog.show();
        VdsAgent.showDialog(dialog);
    }

    private static void launchDialog(Activity activity, View v) {
        VdsAgent.lambdaOnClick(v);
        Dialog dialog = new FoobarDialog(activity);
        dialog.show();
        VdsAgent.showDialog(dialog);
    }

    private static void toggleScreenshotFlag(Button btn, View v) {
        VdsAgent.lambdaOnClick(v);
        // The flag is static, so the new value outlives this dialog and becomes the starting text
        // of the next dialog's button.
        ToastUtils.toastShowing = !ToastUtils.toastShowing;
        btn.setText("截*屏: " + ToastUtils.toastShowing);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // 17 is Gravity.CENTER, and the -1 values below are MATCH_PARENT, so with the decor
            // padding cleared the window fills the screen.
            window.setGravity(17);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = -1;
            lp.height = -1;
            window.setAttributes(lp);
        }
        setContentView(R.layout.dialog_foobar);
        TextView tv1 = findViewById(R.id.tv1);
        String msg = "版本号 : " +
                BuffApplication.versionCode +
                "   版本名称 : " +
                BuffApplication.versionName +
                "\n当前环境 : 正式环境" +
                "\nSD卡权限 : " + (Permission.hasPermissions(mActivity, BuffPermissionGroup.STORAGE) ? "已获得" : "未获得") +
                "\n包名 : " + mActivity.getPackageName() +
                "\nlast_time : 03111941" +
                "\nimei : " + AppParamsUtils.getIMEI() +
                "\nguestid : " + GuestIdManager.getInstance().getGuestId();
        tv1.setText(msg);

        final Button btn = (Button) findViewById(R.id.sdfsd);
        // The text is taken from the current flag before the listener is attached, so it shows the
        // real state before any toggle.
        btn.setText("截*屏: " + ToastUtils.toastShowing);
        findViewById(R.id.sdfsd).setOnClickListener(
                new ClickDispatcher(0, btn));
    }
}
