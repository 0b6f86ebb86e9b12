/*
 * Builds and shows a modal alert titled 安全警告 that shows the given text and two buttons. The dialog
 * cannot be closed by touching outside it or by pressing the back key.
 */
package app.security.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.growingio.android.sdk.autoburry.VdsAgent;

public final class SecurityWarningDialog {

    public static void show(Activity activity, String text, DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        CharSequence leftBtnDesc = "退出";
        if (!TextUtils.isEmpty(leftBtnDesc)) {
            // The positive button shows 退出 and runs the cancel listener.
            builder.setPositiveButton(leftBtnDesc, cancel);
        }

        CharSequence rightBtnDesc = "继续";
        if (!TextUtils.isEmpty(rightBtnDesc)) {
            // The negative button shows 继续 and runs the ok listener.
            builder.setNegativeButton(rightBtnDesc, ok);
        }

        builder.setTitle("安全警告");
        builder.setMessage(text);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new BackKeyListener());
        // Any failure from show is swallowed, so the caller gets no signal that the dialog did not
        // appear.
        try {
            dialog.show();
            VdsAgent.showDialog(dialog);
        } catch (Throwable ignored) {

        }
    }
}
