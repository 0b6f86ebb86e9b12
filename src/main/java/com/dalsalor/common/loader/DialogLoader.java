/*
 * Shows loading dialogs that hold an animated indicator and tracks them so they can be queried or
 * closed together. showLoading builds the indicator through LoaderCreator, sizes the dialog window
 * and centres it. It then registers the dialog in LOADERS and shows it. isLoading and stopLoading
 * scan that list.
 */
package com.dalsalor.common.loader;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common_component.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

/**
 * Loading的创建工具类
 */
public class DialogLoader {
    private static final int LOADER_SIZE_SCALE = 8;
    private static final int LOADER_OFFSET_SCALE = 10;
    /**
     * Each showLoading appends its dialog here and its dismiss listener removes it, so isLoading
     * and stopLoading check only dialogs not yet dismissed.
     */
    private static final ArrayList<AppCompatDialog> LOADERS = new ArrayList<>();
    /**
     * The enum constant's name, which LoaderCreator resolves as an indicator class name.
     */
    private static final String DEFAULT_LOADER = LoaderStyle.LineScalePulseOutRapidIndicator.name();

    public static boolean isLoading(){
        for (AppCompatDialog loader : LOADERS){
            if (loader != null && loader.isShowing()){
                return true;
            }
        }
        return false;
    }

    public static void showLoading(Context context, Enum<LoaderStyle> type) {
        showLoading(context, type.name());
    }

    /**
     * Each dialog was made non-cancelable in showLoading, so cancelable is switched back on before
     * cancel, which also fires the dismiss listener.
     */
    public static void stopLoading() {
        for (AppCompatDialog loader : LOADERS) {
            if (loader != null && loader.isShowing()) {
                loader.setCancelable(true);
                loader.cancel();
            }
        }
    }

    public static void showLoading(Context context, String type) {
        final AppCompatDialog dialog = new AppCompatDialog(context, R.style.load_dialog);
        final AVLoadingIndicatorView avLoadingIndicatorView = LoaderCreator.create(type, context);
        dialog.setContentView(avLoadingIndicatorView);
        // context must be an Activity; any other Context throws ClassCastException on these casts.
        final int deviceWidth = ScreenTools.getWindowsWidth((Activity) context);
        final int deviceHeight = ScreenTools.getWindowsHeight((Activity) context);
        final Window dialogWindow = dialog.getWindow();
        // Returning true for the first back press, with repeat count 0, consumes it, so back does
        // not close the dialog; together with setCancelable(false) only code can close it.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
            }
        });
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                LOADERS.remove(dialog);
            }
        });
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Integer division by 8 in each dimension: a 1080x1920 window gives a 135x240 dialog.
            lp.width = deviceWidth / LOADER_SIZE_SCALE;
            lp.height = deviceHeight / LOADER_SIZE_SCALE;
            lp.gravity = Gravity.CENTER;
        }
        // Registered before show, so isLoading reports true as soon as the dialog is showing.
        LOADERS.add(dialog);
        dialog.show();
        VdsAgent.showDialog(dialog);
    }

    public static void showLoading(Context context) {
        showLoading(context, DEFAULT_LOADER);
    }
}
