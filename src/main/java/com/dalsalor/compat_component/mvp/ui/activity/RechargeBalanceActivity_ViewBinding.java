/*
 * Binds RechargeBalanceActivity's views for ButterKnife. The constructor looks up every required
 * view under source, casts it to the field's type and stores it on the target. It also routes
 * clicks on the confirm button and the eight amount rows to target.onViewClicked, keeping those
 * nine views here so unbind can detach their listeners later. unbind clears every target field and
 * listener, and it may run only once per binding.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;

public class RechargeBalanceActivity_ViewBinding implements Unbinder {
    /**
     * These view fields exist only so unbind can remove their click listeners; the target holds
     * the same views through its typed fields.
     */
    public View btnConfirmView;
    /**
     * Set to null by the first unbind, which is how a second unbind is detected.
     */
    public RechargeBalanceActivity target;
    public View rl100View;
    public View rl10000View;
    public View rl1000View;
    public View rl30View;
    public View rl300View;
    public View rl50View;
    public View rl500View;
    public View rl5000View;

    /**
     * Every lookup is required. A missing id or a view of the wrong type makes Utils throw with
     * the quoted field description, so binding fails instead of leaving a field null.
     */
    public RechargeBalanceActivity_ViewBinding(RechargeBalanceActivity target, View source) {
        this.target = target;
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
        // Looking up and casting are separate steps here so the uncast view can be kept for unbind
        // and given the listener.
        View viewFindRequiredView = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(viewFindRequiredView, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        this.btnConfirmView = viewFindRequiredView;
        // DebouncingOnClickListener drops clicks on any debounced view until a re-enable runnable
        // posted to the main thread has run, so a double tap calls onViewClicked once. The clicked
        // view is passed through so the target can tell which control was hit.
        viewFindRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        // Each amount option pairs an ImageView with a clickable row. Only the row gets a
        // listener, and all rows share the one onViewClicked handler.
        target.iv30 = Utils.findRequiredViewAsType(source, R.id.iv30, "field 'iv30'", ImageView.class);
        View viewFindRequiredView2 = Utils.findRequiredView(source, R.id.rl_30, "field 'rl30' and method 'onViewClicked'");
        target.rl30 = Utils.castView(viewFindRequiredView2, R.id.rl_30, "field 'rl30'", RelativeLayout.class);
        this.rl30View = viewFindRequiredView2;
        viewFindRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv50 = Utils.findRequiredViewAsType(source, R.id.iv50, "field 'iv50'", ImageView.class);
        View viewFindRequiredView3 = Utils.findRequiredView(source, R.id.rl_50, "field 'rl50' and method 'onViewClicked'");
        target.rl50 = Utils.castView(viewFindRequiredView3, R.id.rl_50, "field 'rl50'", RelativeLayout.class);
        this.rl50View = viewFindRequiredView3;
        viewFindRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv100 = Utils.findRequiredViewAsType(source, R.id.iv100, "field 'iv100'", ImageView.class);
        View viewFindRequiredView4 = Utils.findRequiredView(source, R.id.rl_100, "field 'rl100' and method 'onViewClicked'");
        target.rl100 = Utils.castView(viewFindRequiredView4, R.id.rl_100, "field 'rl100'", RelativeLayout.class);
        this.rl100View = viewFindRequiredView4;
        viewFindRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv300 = Utils.findRequiredViewAsType(source, R.id.iv300, "field 'iv300'", ImageView.class);
        View viewFindRequiredView5 = Utils.findRequiredView(source, R.id.rl_300, "field 'rl300' and method 'onViewClicked'");
        target.rl300 = Utils.castView(viewFindRequiredView5, R.id.rl_300, "field 'rl300'", RelativeLayout.class);
        this.rl300View = viewFindRequiredView5;
        viewFindRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv500 = Utils.findRequiredViewAsType(source, R.id.iv500, "field 'iv500'", ImageView.class);
        View viewFindRequiredView6 = Utils.findRequiredView(source, R.id.rl_500, "field 'rl500' and method 'onViewClicked'");
        target.rl500 = Utils.castView(viewFindRequiredView6, R.id.rl_500, "field 'rl500'", RelativeLayout.class);
        this.rl500View = viewFindRequiredView6;
        viewFindRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv1000 = Utils.findRequiredViewAsType(source, R.id.iv1000, "field 'iv1000'", ImageView.class);
        View viewFindRequiredView7 = Utils.findRequiredView(source, R.id.rl_1000, "field 'rl1000' and method 'onViewClicked'");
        target.rl1000 = Utils.castView(viewFindRequiredView7, R.id.rl_1000, "field 'rl1000'", RelativeLayout.class);
        this.rl1000View = viewFindRequiredView7;
        viewFindRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv5000 = Utils.findRequiredViewAsType(source, R.id.iv5000, "field 'iv5000'", ImageView.class);
        View viewFindRequiredView8 = Utils.findRequiredView(source, R.id.rl_5000, "field 'rl5000' and method 'onViewClicked'");
        target.rl5000 = Utils.castView(viewFindRequiredView8, R.id.rl_5000, "field 'rl5000'", RelativeLayout.class);
        this.rl5000View = viewFindRequiredView8;
        viewFindRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv10000 = Utils.findRequiredViewAsType(source, R.id.iv10000, "field 'iv10000'", ImageView.class);
        View viewFindRequiredView9 = Utils.findRequiredView(source, R.id.rl_10000, "field 'rl10000' and method 'onViewClicked'");
        target.rl10000 = Utils.castView(viewFindRequiredView9, R.id.rl_10000, "field 'rl10000'", RelativeLayout.class);
        this.rl10000View = viewFindRequiredView9;
        viewFindRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The amount input, the two amount labels and the pay-type list are bound without
        // listeners.
        target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
        target.tv_5000 = Utils.findRequiredViewAsType(source, R.id.tv_5000, "field 'tv_5000'", TextView.class);
        target.tv_10000 = Utils.findRequiredViewAsType(source, R.id.tv_10000, "field 'tv_10000'", TextView.class);
        target.rvPayType = Utils.findRequiredViewAsType(source, R.id.rv_pay_type, "field 'rvPayType'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        // Guard: the first unbind nulls this.target, so a second call throws instead of clearing
        // twice.
        RechargeBalanceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulls every field the constructor set, so the target keeps no view references after
        // unbind.
        target.titleLayout = null;
        target.btnConfirm = null;
        target.tvBalance = null;
        target.tvAccount = null;
        target.iv30 = null;
        target.rl30 = null;
        target.iv50 = null;
        target.rl50 = null;
        target.iv100 = null;
        target.rl100 = null;
        target.iv300 = null;
        target.rl300 = null;
        target.iv500 = null;
        target.rl500 = null;
        target.iv1000 = null;
        target.rl1000 = null;
        target.iv5000 = null;
        target.rl5000 = null;
        target.iv10000 = null;
        target.rl10000 = null;
        target.et_num = null;
        target.tv_5000 = null;
        target.tv_10000 = null;
        target.rvPayType = null;
        // Listeners are removed before the stored views are dropped, because a view that outlives
        // the binding would otherwise still call into the target on click.
        this.btnConfirmView.setOnClickListener(null);
        this.btnConfirmView = null;
        this.rl30View.setOnClickListener(null);
        this.rl30View = null;
        this.rl50View.setOnClickListener(null);
        this.rl50View = null;
        this.rl100View.setOnClickListener(null);
        this.rl100View = null;
        this.rl300View.setOnClickListener(null);
        this.rl300View = null;
        this.rl500View.setOnClickListener(null);
        this.rl500View = null;
        this.rl1000View.setOnClickListener(null);
        this.rl1000View = null;
        this.rl5000View.setOnClickListener(null);
        this.rl5000View = null;
        this.rl10000View.setOnClickListener(null);
        this.rl10000View = null;
    }
}
