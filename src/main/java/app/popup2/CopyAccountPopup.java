/*
 * Full-screen popup showing a rebate account's name and password, with a button that copies the
 * account name to the clipboard and closes the popup. The constructor's int picks a layout
 * variant. Variant 21 also locks the copy button behind a countdown that countdownHandler drives
 * by posting a message to itself each second. The copyLocked flag ties the countdown to the copy
 * click, and dismiss drops pending messages so the countdown ends with the popup.
 */
package app.popup2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import app.sdk.SdkHelper;

public final class CopyAccountPopup extends PopupWindow {
    /**
     * True while the countdown runs; the copy tap is ignored until the handler sets this back to
     * false.
     */
    public boolean copyLocked = false;
    /**
     * Each message shows this value and then lowers it by one; nothing resets it, so an instance
     * counts down only once.
     */
    public int countdownSeconds = 5;

    // 静态嵌套类
    public static class CountdownHandler extends Handler {
    }

    // 复制按钮倒计时Handler
    @SuppressLint({"HandlerLeak"})
    public final CountdownHandler countdownHandler = new CountdownHandler() {
        // Starting from 5, the button reads 5s, 4s, 3s, 2s and 1s, one second apart; the sixth
        // message finds 0, unlocks the copy and restores the label and dark text color.
        @Override
        public void handleMessage(Message msg) {
            CopyAccountPopup popup = CopyAccountPopup.this;
            if (popup.countdownSeconds <= 0) {
                popup.copyLocked = false;
                popup.copyButton.setText("复制账号");
                popup.copyButton.setTextColor(Color.parseColor("#141C20"));
                return;
            }
            popup.copyButton.setText("复制账号(" + popup.countdownSeconds + "s)");
            popup.countdownSeconds--;
            popup.countdownHandler.sendEmptyMessageDelayed(0, 1000L);
        }
    };
    public final TextView copyButton;

    /**
     * The handler uses Handler's no-argument constructor, so the popup must be built on a thread
     * with a Looper; account.getData() is read here without a null check.
     */
    public CopyAccountPopup(final Context context, final GetRebateAccountResult account, final int i) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_get_account, (ViewGroup) null);
        LinearLayout llParent = (LinearLayout) contentView.findViewById(R.id.ll_parent);
        LinearLayout llId = (LinearLayout) contentView.findViewById(R.id.ll_id);
        TextView tvAccount = (TextView) contentView.findViewById(R.id.tv_account);
        TextView tvIdLabel = (TextView) contentView.findViewById(R.id.id);
        View lenovo = contentView.findViewById(R.id.lenovo);
        TextView tvId = (TextView) contentView.findViewById(R.id.tv_id);
        TextView tvPassword = (TextView) contentView.findViewById(R.id.tv_password);
        TextView tvContent = (TextView) contentView.findViewById(R.id.tv_content);
        this.copyButton = (TextView) contentView.findViewById(R.id.btn_copy);
        tvAccount.setText(account.getData().getAccount());
        tvPassword.setText(account.getData().getPassword());
        lenovo.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(lenovo, View.GONE);
        // Variant 21 shows the ID row, hides the content text and starts the lock. Variants 12, 13
        // and 6 hide the ID row and pick a content string. Any other value keeps the layout's
        // texts, with the extra view still hidden.
        if (i == 21) {
            llId.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llId, View.VISIBLE);
            tvIdLabel.setText("联想ID");
            tvId.setText(account.getData().getChannelid());
            tvContent.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvContent, View.GONE);
            lenovo.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(lenovo, View.VISIBLE);
            this.copyLocked = true;
            this.copyButton.setTextColor(Color.parseColor("#CACACC"));
            // Queues the first message rather than running it here, so the 5s label appears on a
            // later looper pass.
            countdownHandler.sendEmptyMessage(0);
        } else if (i == 12) {
            llId.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llId, View.GONE);
            tvContent.setText(context.getResources().getString(R.string.get_account_content2));
            tvId.setText(account.getData().getChannelid());
        } else if (i == 13) {
            llId.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llId, View.GONE);
            tvId.setText(account.getData().getChannelid());
            tvContent.setText(context.getResources().getString(R.string.get_account_content3));
        } else if (i == 6) {
            llId.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llId, View.GONE);
            tvId.setText(account.getData().getChannelid());
            tvContent.setText(context.getResources().getString(R.string.get_account_content4));
        }

        this.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public final void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (!CopyAccountPopup.this.copyLocked) {
                    // The system clipboard service extends the android.text ClipboardManager it is
                    // cast to here, so the cast holds.
                    ClipboardManager cm = (ClipboardManager) context.getSystemService("clipboard");
                    cm.setText(account.getData().getAccount());
                    SdkHelper.showToast(0, "账号已复制，请到游戏中登录", context);
                    CopyAccountPopup.this.dismiss();
                }
            }
        });
        llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public final void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Variant 21 ignores background taps; every other variant closes on them.
                if (i != 21) {
                    CopyAccountPopup.this.dismiss();
                }
            }
        });
        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // ARGB 0xB0000000, which is black at alpha 0xB0 out of 0xFF, drawn behind the content.
        setBackgroundDrawable(new ColorDrawable(-1342177280));
        setAnimationStyle(R.style.Animation);
    }

    @Override
    public void dismiss() {
        // Clearing the queue after closing stops the countdown from reposting and updating the
        // button of a closed popup.
        super.dismiss();
        CountdownHandler handler = this.countdownHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages((Object) null);
        }
    }
}
