package com.dalsalor.buff.app;

import android.content.Context;
import android.content.Intent;

import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.common_component.utils.image_reader.ImageReaderActivity;
import com.dalsalor.compat_component.mvp.ui.activity.WebActivity;

import java.util.List;

/**
 * The forum screens' messages and the screens they open.
 */
public class BbsNavigator {

    public static void showToast(Context context, String msg) {
        ToastUtils.showToast(context, msg);
    }

    public static void showError(Context context, String msg) {
        ToastUtils.showToast(context, msg);
    }

    /** Opens a page of the web at url in the app's web screen. */
    public static void openWebPage(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /** Shows the pictures at the urls full screen, starting at index. */
    public static void openImagePreview(Context context, List<String> images, int index) {
        ImageReaderActivity.Launcher.start(context, index, images, null);
    }
}
