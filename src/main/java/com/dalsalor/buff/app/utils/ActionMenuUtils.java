package com.dalsalor.buff.app.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The forum's long-press menus (copy, delete, edit, report) and report reasons, shown at the foot
 * of the page, and the copying of a post's or floor's text.
 */
public class ActionMenuUtils {

    public interface OnMenuItemClickListener {
        /** item is the TextView tapped; its text is the label. */
        void onMenuItemClick(View item);
    }

    /**
     * Shows first and second; withThird adds a third item, "编辑" when thirdIsEdit, else "举报".
     */
    public static void showMenu(Activity activity, OnMenuItemClickListener listener, String first, String second,
                                boolean withThird, boolean thirdIsEdit) {
        if (withThird) {
            show(activity, listener, first, second, thirdIsEdit ? "编辑" : "举报");
        } else {
            show(activity, listener, first, second);
        }
    }

    public static void showReportMenu(Activity activity, OnMenuItemClickListener listener) {
        show(activity, listener, "垃圾广告", "色情消息", "人身攻击", "无关内容");
    }

    public static void copyText(Activity activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * The menu lies over the page's own content, so a dialog that an item opens on the tapped view
     * belongs to the page; the item is handed on before the menu is taken away. A tap beside the
     * items closes it.
     */
    private static void show(Activity activity, final OnMenuItemClickListener listener, String... labels) {
        final FrameLayout content = activity.findViewById(android.R.id.content);
        final FrameLayout shade = new FrameLayout(activity);
        shade.setBackgroundColor(0x80000000);
        shade.setOnClickListener(v -> content.removeView(shade));
        LinearLayout menu = new LinearLayout(activity);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        int padding = (int) (14 * activity.getResources().getDisplayMetrics().density);
        for (String label : labels) {
            TextView item = new TextView(activity);
            item.setText(label);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(v -> {
                listener.onMenuItemClick(v);
                content.removeView(shade);
            });
            menu.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        shade.addView(menu, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        content.addView(shade, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
