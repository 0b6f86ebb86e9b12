/*
 * Shows a drop-down of four OS filter choices for a MarketActivity host. Tapping a choice calls
 * selectOs with its code and closes the popup, while tapping the v view only closes it. Each
 * listener casts host to MarketActivity at click time, so another ServerFilterHost fails with
 * ClassCastException only when an option is tapped.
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
import com.dalsalor.compat_component.mvp.ui.activity.MarketActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class ServerOsFilterPopup extends PopupWindow {
    public ServerOsFilterPopup(Context context, ServerFilterPopup.ServerFilterHost host) {
        // This alias lets the anonymous listeners dismiss the popup, because inside them this
        // refers to the listener.
        PopupWindow popupWindow = this;
        View view1 = LayoutInflater.from(context).inflate(R.layout.pop_market_os_filter, (ViewGroup) null);
        TextView textView = (TextView) view1.findViewById(R.id.tv_look);
        TextView textView2 = (TextView) view1.findViewById(R.id.tv_android);
        TextView textView3 = (TextView) view1.findViewById(R.id.tv_ios);
        TextView textView4 = (TextView) view1.findViewById(R.id.tv_all);
        // OS filter values: -1 look, 1 Android, 2 iOS, 0 all
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public final void onClick(View view) {
                VdsAgent.onClick(this, view);
                ((MarketActivity) host).selectOs(-1);
                // Every option calls selectOs before dismissing, so the host gets the choice
                // before the popup closes.
                popupWindow.dismiss();
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public final void onClick(View view) {
                VdsAgent.onClick(this, view);
                ((MarketActivity) host).selectOs(1);
                popupWindow.dismiss();
            }
        });
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public final void onClick(View view) {
                VdsAgent.onClick(this, view);
                ((MarketActivity) host).selectOs(2);
                popupWindow.dismiss();
            }
        });
        textView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public final void onClick(View view) {
                VdsAgent.onClick(this, view);
                ((MarketActivity) host).selectOs(0);
                popupWindow.dismiss();
            }
        });
        // Tapping the v view dismisses without calling selectOs.
        view1.findViewById(R.id.v).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public final void onClick(View view) {
                VdsAgent.onClick(this, view);
                popupWindow.dismiss();
            }
        });
        setContentView(view1);
        // The height wraps the options instead of filling the screen, and the popup uses
        // Up_Down_Animation as ServerFilterPopup does.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Because it is focusable and has a background set, the popup also closes on the back key
        // or on a touch outside it.
        setFocusable(true);
        // Semi-transparent black backdrop
        setBackgroundDrawable(new ColorDrawable(-1342177280));
        setAnimationStyle(R.style.Up_Down_Animation);
    }
}
