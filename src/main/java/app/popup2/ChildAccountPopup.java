/*
 * Builds a full-screen, focusable popup that lists the accounts from a CheckUserResult in a
 * vertical RecyclerView with a divider between rows. The adapter gets the result and the caller's
 * AccountPickListener, and picks are handled there. The cancel text only dismisses the popup.
 */
package app.popup2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.CheckUserResult;
import com.dalsalor.compat_component.mvp.ui.adapter.SelectAccountPopAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

public final class ChildAccountPopup extends PopupWindow {
    public interface AccountPickListener {
    }

    public ChildAccountPopup(Context context, CheckUserResult checkUserResult, final AccountPickListener listener) {
        View root = LayoutInflater.from(context).inflate(R.layout.pop_child_account, null);
        TextView tv_cancel = root.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // VdsAgent.onClick runs before the popup closes, so it still sees the click while
                // the view is showing.
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        RecyclerView rv_list = root.findViewById(R.id.rv_list);
        SelectAccountPopAdapter adapter = new SelectAccountPopAdapter(context, checkUserResult, listener);
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        rv_list.setAdapter(adapter);
        // The divider drawable is loaded from resources. If it cannot be found, construction stops
        // with IllegalArgumentException instead of adding a decoration with nothing to draw.
        DividerItemDecoration rvDivider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(context, R.drawable.recyclerview_divider);
        if (divider == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        rvDivider.setDrawable(divider);
        rv_list.addItemDecoration(rvDivider);
        setContentView(root);
        // With MATCH_PARENT in both directions the popup covers the whole window, and the
        // semi-transparent background fills the area around the layout.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup takes key and touch focus while it is shown.
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(-1342177280);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.Animation);
    }
}
