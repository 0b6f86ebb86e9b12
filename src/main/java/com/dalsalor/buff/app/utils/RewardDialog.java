package com.dalsalor.buff.app.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.buff.R;

/**
 * Asks how many of the user's money (芥子) to give a post's author, with a word to them, over the
 * page that anchor belongs to.
 */
public class RewardDialog {

    public interface RewardCallback {
        void onReward(int amount, String comment);
    }

    /** Confirming with an amount closes the dialog and hands amount and word to the callback. */
    public static void show(Activity activity, long money, View anchor, final RewardCallback callback) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_reward, (ViewGroup) null);
        final PopupWindow popup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0xB0000000));
        ((TextView) contentView.findViewById(R.id.tv_content)).setText("您有" + money + "芥子");
        final EditText amount = contentView.findViewById(R.id.et_amount);
        final EditText comment = contentView.findViewById(R.id.et_comment);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> popup.dismiss());
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (TextUtils.isEmpty(amount.getText())) {
                return;
            }
            popup.dismiss();
            callback.onReward(Integer.parseInt(amount.getText().toString()), comment.getText().toString());
        });
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}
