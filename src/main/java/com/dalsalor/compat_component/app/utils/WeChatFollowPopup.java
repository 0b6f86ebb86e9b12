/*
 * Shows a centred popup after the WeChat public-account query returns. The response's bind state
 * decides whether the OK button and divider are shown and which text is used. The fromGiftOrder
 * flag can replace that text with a gift-order message. Before showing, the activity window is
 * dimmed to half alpha. Cancel, dismiss and OK are each handled by a separate listener object that
 * receives the popup or the activity.
 */
package com.dalsalor.compat_component.app.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common_component.dialog.ClickDispatcher;
import com.dalsalor.common_component.utils.BuffFlavorChecker;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.WeChartPublicRes;
import com.growingio.android.sdk.autoburry.VdsAgent;
import io.reactivex.functions.Consumer;

public final class WeChatFollowPopup implements Consumer {

    public final Activity activity;

    public final View anchorView;

    /**
     * False replaces the title with the gift-order string whatever the bind state is; true keeps
     * the bind-state text.
     */
    public final boolean fromGiftOrder;

    public WeChatFollowPopup(Activity activity, View anchorView, boolean showBtn) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.fromGiftOrder = showBtn;
    }

    @Override
    public void accept(Object o) {

        WeChartPublicRes result = (WeChartPublicRes) o;

        // A null response shows nothing.
        if (result == null) return;

        // Bind state 2 turns on the OK button and divider; any other value hides them and shows
        // the notice-only text.
        boolean showBtn = result.getBindState() == 2;

        Activity activity = this.activity;

        final View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_order_game_success, null);

        TextView mTvTitle = contentView.findViewById(R.id.tv_drawings_tips);
        TextView btnCancel = contentView.findViewById(R.id.btn_close);
        TextView btnOk = contentView.findViewById(R.id.btn_ok);
        View line = contentView.findViewById(R.id.line);

        if (showBtn) {
            line.setVisibility(View.VISIBLE);
            // Each visibility change is repeated to VdsAgent so the analytics SDK sees it.
            VdsAgent.onSetViewVisibility(line, View.VISIBLE);
            btnOk.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(btnOk, View.VISIBLE);
            // The build flavour picks between two title texts.
            if (BuffFlavorChecker.isYyb()) {
                mTvTitle.setText("关注BUFF手游官方公众号(example_account)，获得更及时的礼包福利和优惠券上新提醒。");
            } else {
                mTvTitle.setText("游戏上线后，您将收到APP信息通知。关注BUFF手游官方公众号，获得更及时的礼包福利和优惠券上新提醒。");
            }
        } else {
            btnOk.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(btnOk, View.GONE);
            line.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(line, View.GONE);
            mTvTitle.setText("上线通知将通过BUFF手游官方公众号发送。");
        }

        // Runs after the bind-state text is set, so it always wins when fromGiftOrder is false.
        if (!fromGiftOrder) {
            mTvTitle.setText(activity.getString(R.string.string_order_success_des_gift));
        }

        // Dims the activity to 0.5 alpha while the popup is shown.
        AppUtils.setWindowAlpha(activity, 0.5f);

        // Width is 89% of the window, e.g. 1080 px gives 961, and true makes the popup
        // focusable.
        final PopupWindow mPopWindow = new PopupWindow(contentView, (int) (ScreenTools.getWindowsWidth(activity) * 0.89d),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setAnimationStyle(R.style.Animation);

        mPopWindow.setTouchable(true);
        // Outside touches do not dismiss the popup, so it closes only through its buttons or the
        // back key.
        mPopWindow.setOutsideTouchable(false);
        // A background drawable with no bitmap gives the popup an empty background.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), (Bitmap) null));
        // Centred, so the anchor view only supplies the window token.
        mPopWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        // Tells the analytics SDK the popup was shown, with the same anchor and gravity.
        VdsAgent.showAtLocation(mPopWindow, anchorView, Gravity.CENTER, 0, 0);
        btnCancel.setTextColor(Color.parseColor("#35280B"));
        btnCancel.setOnClickListener(new ClickDispatcher(7, mPopWindow));
        mPopWindow.setOnDismissListener(new DismissAlphaResetListener(activity, 0));

        // The OK listener receives the popup, the bind-state flag and the activity.
        btnOk.setOnClickListener(new PopupDismissClickListener(mPopWindow, showBtn, activity));
    }
}
