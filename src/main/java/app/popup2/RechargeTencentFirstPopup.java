/*
 * Full-screen notice popup built from a fixed layout; its only wired control is a close button
 * that dismisses it.
 */
package app.popup2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.compat_component.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class RechargeTencentFirstPopup extends PopupWindow {
    public RechargeTencentFirstPopup(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_recharge_tencent_first, (ViewGroup) null);
        TextView tvClose = (TextView) contentView.findViewById(R.id.btn_close);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public final void onClick(View v) {
                // Reports the tap to VdsAgent before dismissing, so the click is recorded even
                // though the window then closes.
                VdsAgent.onClick(this, v);
                RechargeTencentFirstPopup.this.dismiss();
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
}
