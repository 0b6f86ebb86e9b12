/*
 * Binds the views of the IdentityAuthActivityActivity layout into that activity's fields and sends
 * clicks on five of them to its onViewClicked method. The constructor looks up each id under the
 * given root, checks the widget type and stores the view on the activity. Clickable views are also
 * kept here so that unbind can detach their listeners. unbind clears both sides and may run only
 * once.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.compat_component.R;

public class IdentityAuthActivityActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind; a null value is how unbind knows it
     * already ran.
     */
    public IdentityAuthActivityActivity target;
    public View getVerifyView;
    public View okView;
    public View payProtocolView;
    public View serverProtocolView;
    public View commitView;

    public IdentityAuthActivityActivity_ViewBinding(final IdentityAuthActivityActivity activity, View source) {
        this.target = activity;
        // Each lookup throws IllegalStateException if the id is missing from the layout or the
        // view has another type, and the message carries the description string, so a layout
        // mismatch fails at bind time.
        activity.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        activity.id_3 = Utils.findRequiredViewAsType(source, R.id.id_3, "field 'id_3'", TextView.class);
        activity.verifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'verifyCode'", EditText.class);
        // A clickable view is found once as a plain View and then cast for the activity field. The
        // same instance is kept in getVerifyView, so unbind can still detach its listener after
        // the activity field is cleared.
        View view = Utils.findRequiredView(source, R.id.tv_get_verify, "field 'tvGetVerify' and method 'onViewClicked'");
        activity.tvGetVerify = Utils.castView(view, R.id.tv_get_verify, "field 'tvGetVerify'", TextView.class);
        this.getVerifyView = view;
        // The debouncing listener drops a click that arrives before the last accepted one is
        // released on the next frame, so two taps within one frame reach onViewClicked once. All
        // five listeners call the same method, which can tell the views apart only by the view
        // passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.tvVerifyTip = Utils.findRequiredViewAsType(source, R.id.tv_verify_tip, "field 'tvVerifyTip'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
        activity.ok = Utils.castView(view2, R.id.ok, "field 'ok'", ImageView.class);
        this.okView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.tv_pay_protocol, "field 'tvPayProtocol' and method 'onViewClicked'");
        activity.tvPayProtocol = Utils.castView(view3, R.id.tv_pay_protocol, "field 'tvPayProtocol'", TextView.class);
        this.payProtocolView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_server_protocol, "field 'tvServerProtocol' and method 'onViewClicked'");
        activity.tvServerProtocol = Utils.castView(view4, R.id.tv_server_protocol, "field 'tvServerProtocol'", TextView.class);
        this.serverProtocolView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
        activity.commit = Utils.castView(view5, R.id.commit, "field 'commit'", TextView.class);
        this.commitView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    public final void unbind() {
        IdentityAuthActivityActivity activity = this.target;
        // A second unbind finds target already null and throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        activity.name = null;
        activity.id_3 = null;
        activity.verifyCode = null;
        activity.tvGetVerify = null;
        activity.tvVerifyTip = null;
        activity.ok = null;
        activity.tvTip = null;
        activity.tvPayProtocol = null;
        activity.tvServerProtocol = null;
        activity.commit = null;
        // Clearing each listener drops the anonymous listener that captured the activity, so the
        // view no longer refers to it.
        this.getVerifyView.setOnClickListener(null);
        this.getVerifyView = null;
        this.okView.setOnClickListener(null);
        this.okView = null;
        this.payProtocolView.setOnClickListener(null);
        this.payProtocolView = null;
        this.serverProtocolView.setOnClickListener(null);
        this.serverProtocolView = null;
        this.commitView.setOnClickListener(null);
        this.commitView = null;
    }
}
