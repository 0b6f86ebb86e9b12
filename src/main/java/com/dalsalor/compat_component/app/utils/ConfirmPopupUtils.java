/*
 * Builds and shows centred two-button confirmation popups over an activity, turning a tap on
 * cancel or confirm into ServiceCallback.onFailure or onSuccess. Each show method checks its
 * input, inflates a layout holding tv_title, tv_cancel and tv_confirm, and sizes a focusable
 * PopupWindow to 8/9 of the window width. It then wires the buttons, dims the activity to alpha
 * 0.5 and shows the window at the centre of root. Each show method stores its window in the static
 * popup field, so isPopupShowing and dismissPopup act on the most recently shown popup.
 */
package com.dalsalor.compat_component.app.utils;

import android.app.Activity;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class ConfirmPopupUtils {

    /**
     * Holds the most recently created popup for all show methods; it stays set after dismissal, so
     * isPopupShowing checks isShowing as well as null.
     */
    public static PopupWindow popup;


    /**
     * 弹窗是否显示
     *
     * @return 弹窗是否显示
     */
    public static boolean isPopupShowing() {
        return popup != null && popup.isShowing();
    }

    public static void dismissPopup() {
        // Does nothing when no popup was ever shown or the last one is already closed.
        if (isPopupShowing()) {
            popup.dismiss();
        }
    }


    /**
     * 显示二级弹出框
     *
     * @param activity 当前activity
     * @param title 标题
     * @param root 跟布局
     */
    public static void showButtonPopup(final Activity activity, String title, View root, final ServiceCallback callback, String content, String cancel, String confirm) {
        // With a null or empty title nothing is shown; the error is only logged and the callback
        // is never called.
        if(TextUtils.isEmpty(title)){
            LogUtils.e("ShowNoYesPopUtils", "title不能为空");
            return;
        }

        // At least one button label is required, or the popup would show no button at all.
        if(StringUtil.isEmpty(cancel) && StringUtil.isEmpty(confirm)){
            LogUtils.e("ShowNoYesPopUtils", "按钮不能同时为空");
            return;
        }

        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_app_base, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        // Divider between the two buttons; the branches below hide it whenever either button is
        // hidden, so a single button stands alone.
        View view = contentView.findViewById(R.id.v);

        tvTitle.setText(title);

        // Empty content hides tv_content with GONE so the layout closes the gap; every visibility
        // change is also passed to VdsAgent.
        if(!StringUtil.isEmpty(content)){
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvContent, View.VISIBLE);
        }else{
            tvContent.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvContent, View.GONE);
        }

        if(!StringUtil.isEmpty(cancel)){
            tvCancel.setText(cancel);
            tvCancel.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvCancel, View.VISIBLE);
        }else{
            tvCancel.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvCancel, View.GONE);
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);

        }

        if(!StringUtil.isEmpty(confirm)){
            tvConfirm.setText(confirm);
            tvConfirm.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvConfirm, View.VISIBLE);
        }else{
            tvConfirm.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvConfirm, View.GONE);
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
        }



        // Width is 8/9 of the window width with integer division, e.g. 1080 gives 960; the final
        // true makes the window focusable.
        final PopupWindow current = new PopupWindow(contentView, ScreenTools.getWindowsWidth(activity) * 8 / 9, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Both handlers dismiss the popup they belong to, then call the callback.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Dismissing first lets the dismiss listener restore full alpha before the
                // callback runs.
                current.dismiss();
                callback.onFailure();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                current.dismiss();
                callback.onSuccess();
            }
        });

        // The assignment inside the argument stores the new window in the static popup, so the
        // setters below and later isPopupShowing calls act on it.
        android.support.v4.media.c_2.t(popup = current);
        // 设置View 可点击
        popup.setTouchable(true);
        // 设置可关闭
        popup.setOutsideTouchable(true);

        // Restores full opacity on any dismissal, whether from a button, an outside touch or
        // dismissPopup.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AppUtils.setWindowAlpha(activity, 1.0f);
            }
        });
        // Dims the activity behind the popup until the dismiss listener above undoes it.
        AppUtils.setWindowAlpha(activity, 0.5f);
        // 设置显示位置
        PopupWindow window = popup;
        // Shown at the centre of the window that holds root with no offset; VdsAgent is then told
        // of the same call.
        window.showAtLocation(root, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(window, root, Gravity.CENTER, 0, 0);
    }


    /**
     * 默认二级弹出框
     */
    public static void showConfirmPopup(final Activity activity, final int layout, String title, View root, final ServiceCallback callback) {
        // Same title check as showButtonPopup; a null root then returns silently, without a log,
        // since showAtLocation needs a view to find its window.
        if(TextUtils.isEmpty(title)){
            LogUtils.e("ShowNoYesPopUtils", "title不能为空");
            return;
        }

        if(root == null){
            return;
        }

        // The caller's layout must contain tv_title, tv_cancel and tv_confirm; a missing id gives
        // null and the calls that follow throw NullPointerException.
        View contentView = LayoutInflater.from(activity).inflate(layout, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        tvTitle.setText(title);

        final PopupWindow current = new PopupWindow(contentView, ScreenTools.getWindowsWidth(activity) * 8 / 9, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        tvCancel.setOnClickListener(new PopupCloseClickListener(callback, current));

        tvConfirm.setOnClickListener(new DismissOnClickListener(callback, current));

        android.support.v4.media.c_2.t(popup = current);
        // 设置View 可点击
        popup.setTouchable(true);
        // 设置可关闭
        popup.setOutsideTouchable(true);

        // Unlike showButtonPopup, the dismiss listener here also receives the callback.
        popup.setOnDismissListener(new DismissListener(activity, callback));
        AppUtils.setWindowAlpha(activity, 0.5f);
        // 设置显示位置
        PopupWindow window = popup;
        window.showAtLocation(root, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(window, root, Gravity.CENTER, 0, 0);
    }

    /**
     * 默认二级弹出框
     */
    public static void showSpannedPopup(final FragmentActivity activity, final int layout, Spanned title, RelativeLayout root, final ServiceCallback callback) {
        // TextUtils.isEmpty takes any CharSequence, so a styled Spanned title is checked the same
        // way; unlike showConfirmPopup, root is not checked for null.
        if(TextUtils.isEmpty(title)){
            LogUtils.e("ShowNoYesPopUtils", "title不能为空");
            return;
        }

        View contentView = LayoutInflater.from(activity).inflate(layout, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        tvTitle.setText(title);

        final PopupWindow current = new PopupWindow(contentView, ScreenTools.getWindowsWidth(activity) * 8 / 9, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // These listeners call the callback before dismissing, the reverse of the order in
        // showButtonPopup.
        tvCancel.setOnClickListener(new CancelClickListener(callback, current));

        tvConfirm.setOnClickListener(new ConfirmClickListener(callback, current));

        android.support.v4.media.c_2.t(popup = current);
        // 设置View 可点击
        popup.setTouchable(true);
        // 设置可关闭
        popup.setOutsideTouchable(true);

        popup.setOnDismissListener(new DismissAlphaListener(activity, callback));
        AppUtils.setWindowAlpha(activity, 0.5f);
        // 设置显示位置
        PopupWindow window = popup;
        window.showAtLocation(root, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(window, root, Gravity.CENTER, 0, 0);
    }

}
