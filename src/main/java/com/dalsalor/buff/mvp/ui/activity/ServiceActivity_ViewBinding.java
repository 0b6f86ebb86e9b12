/*
 * Binds ServiceActivity's annotated view fields from the inflated layout, wires its click
 * handlers, and clears both again on unbind. The constructor looks up each required view by id and
 * casts it, failing if any is missing. Three clickable views get a debouncing listener that
 * forwards to onViewClicked, and those views are kept in fields so unbind can detach the
 * listeners. unbind may run only once: it nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

public class ServiceActivity_ViewBinding implements Unbinder {
    private ServiceActivity target;

    /**
     * These three views are kept only so unbind can remove their click listeners. call_phone and
     * join_group have no matching field in the activity.
     */
    private View llOtherContactView;
    private View phoneCallView;
    private View qqGroupView;

    @UiThread
    public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
        this.target = target;

        View view;
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
        target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.mPhoneLayout, "field 'mPhoneLayout'", RelativeLayout.class);
        target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.mPhoneTv, "field 'mPhoneTv'", TextView.class);
        target.mGroupLayout = Utils.findRequiredViewAsType(source, R.id.mGroupLayout, "field 'mGroupLayout'", RelativeLayout.class);
        target.mGroupTv = Utils.findRequiredViewAsType(source, R.id.mGroupTv, "field 'mGroupTv'", TextView.class);
        target.all_com_item = Utils.findRequiredViewAsType(source, R.id.all_com_item, "field 'all_com_item'", LinearLayout.class);
        target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
        target.all_com_item_top = Utils.findRequiredViewAsType(source, R.id.all_com_item_top, "field 'all_com_item_top'", LinearLayout.class);
        target.arrow_tv = Utils.findRequiredViewAsType(source, R.id.arrow_tv, "field 'arrow_tv'", TextView.class);
        // llOtherContact is both a field and a click source. It is found once as a plain View,
        // then cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.llOtherContact, "field 'llOtherContact' and method 'onViewClicked'");
        target.llOtherContact = Utils.castView(view, R.id.llOtherContact, "field 'llOtherContact'", LinearLayout.class);
        llOtherContactView = view;
        // All three listeners share one entry point, onViewClicked, which switches on the clicked
        // view's id to pick the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.call_phone, "method 'onViewClicked'");
        phoneCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.join_group, "method 'onViewClicked'");
        qqGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceActivity target = this.target;
        // Fails on a second call. target is cleared before the fields, so repeated unbinding is
        // detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLayout = null;
        target.mPhoneLayout = null;
        target.mPhoneTv = null;
        target.mGroupLayout = null;
        target.mGroupTv = null;
        target.all_com_item = null;
        target.arrow = null;
        target.all_com_item_top = null;
        target.arrow_tv = null;
        target.llOtherContact = null;

        // Removing the listeners means these views no longer hold the anonymous listeners that
        // point back to the activity.
        llOtherContactView.setOnClickListener(null);
        llOtherContactView = null;

        phoneCallView.setOnClickListener(null);
        phoneCallView = null;

        qqGroupView.setOnClickListener(null);
        qqGroupView = null;
    }
}
