/*
 * Wires UserInfoActivity's view fields and click handling from a root view, in the ButterKnife
 * binding style. The constructor looks up each view by id, casting it where the field has a
 * narrower type, and stores it on the activity. For each clickable row it also attaches a
 * debounced listener that forwards to onViewClicked, and keeps that view in a field here. unbind
 * undoes both steps: it clears the activity's fields, then detaches and drops each listener. A
 * binding can be unbound only once.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats null as the sign that clearing has
     * already happened.
     */
    public UserInfoActivity target;

    /**
     * The twelve fields below each hold a view that received a click listener, so that unbind can
     * detach it later. Several of these views have no field on the activity.
     */
    public View view6952;
    public View view6936;
    public View view6950;
    public View view6943;
    public View view6933;
    public View view6935;
    public View view6939;
    public View view6942;
    public View view6299;
    public View view6958;
    public View view6957;
    public View view6290;

    /**
     * source is the root searched by id. Each findRequired call throws IllegalStateException
     * naming the quoted field or method when the id is missing. castView and the AsType lookups
     * also throw when the view is of the wrong class, so a mismatched layout fails here at bind
     * time.
     */
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        // Reused for every clickable view: the view is fetched once, then cast into the activity
        // field where one exists, kept here, and given its listener.
        View view;
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
        target.tvSociaty = Utils.findRequiredViewAsType(source, R.id.tv_sociaty, "field 'tvSociaty'", TextView.class);
        target.tvPayPswState = Utils.findRequiredViewAsType(source, R.id.tv_pay_psw_state, "field 'tvPayPswState'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
        // A view that is both a field and clickable is looked up untyped first, so the same
        // instance can be cast for the field and also receive the listener.
        view = Utils.findRequiredView(source, R.id.rl_acc_bind, "field 'rl_acc_bind' and method 'onViewClicked'");
        target.rl_acc_bind = Utils.castView(view, R.id.rl_acc_bind, "field 'rl_acc_bind'", RelativeLayout.class);
        view6952 = view;
        // Each view gets its own listener, and each listener holds the activity until unbind
        // detaches it.
        view.setOnClickListener(new PayPswClickListener(target));
        target.tv_bind_num = Utils.findRequiredViewAsType(source, R.id.tv_bind_num, "field 'tv_bind_num'", TextView.class);
        target.iv_arrow5 = Utils.findRequiredViewAsType(source, R.id.iv_arrow5, "field 'iv_arrow5'", ImageView.class);
        target.tv_verified_status = Utils.findRequiredViewAsType(source, R.id.tv_verified_status, "field 'tv_verified_status'", TextView.class);
        target.sw_sms = Utils.findRequiredViewAsType(source, R.id.sw_sms, "field 'sw_sms'", Switch.class);
        target.tv_wechat_status = Utils.findRequiredViewAsType(source, R.id.tv_wechat_status, "field 'tv_wechat_status'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bind_publicaccount, "field 'bind_publicaccount' and method 'onViewClicked'");
        // This field is a plain View, so no cast is needed.
        target.bind_publicaccount = view;
        view6936 = view;
        view.setOnClickListener(new PayPswClickListener(target));
        // line3 gets a field but no listener, so unbind clears it only on the activity.
        target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
        view = Utils.findRequiredView(source, R.id.bank, "field 'bank' and method 'onViewClicked'");
        target.bank = view;
        view6950 = view;
        view.setOnClickListener(new PayPswClickListener(target));
        target.bindcount = Utils.findRequiredViewAsType(source, R.id.bindcount, "field 'bindcount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rlWechat' and method 'onViewClicked'");
        target.rlWechat = Utils.castView(view, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
        view6943 = view;
        view.setOnClickListener(new PayPswClickListener(target));
        // From here on the views only take clicks; the activity has no field for them, so the
        // fields in this class are the only place they are kept.
        view = Utils.findRequiredView(source, R.id.rl_avatar, "method 'onViewClicked'");
        view6933 = view;
        view.setOnClickListener(new PayPswClickListener(target));
        view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onViewClicked'");
        view6935 = view;
        view.setOnClickListener(new PayPswClickListener(target));
        view = Utils.findRequiredView(source, R.id.btn_login_out, "method 'onViewClicked'");
        view6939 = view;
        view.setOnClickListener(new PayPswClickListener(target));
        view = Utils.findRequiredView(source, R.id.rl_pay_psw, "method 'onViewClicked'");
        view6942 = view;
        view.setOnClickListener(new PayPswClickListener(target));
        view = Utils.findRequiredView(source, R.id.rl_verified, "method 'onViewClicked'");
        view6299 = view;
        // This row is the one view given VerifiedClickListener; like PayPswClickListener it calls
        // target.onViewClicked with the clicked view.
        view.setOnClickListener(new VerifiedClickListener(target));
        view = Utils.findRequiredView(source, R.id.ll_sms, "method 'onViewClicked'");
        view6958 = view;
        view.setOnClickListener(new PayPswClickListener(target));
        view = Utils.findRequiredView(source, R.id.rl_sign_verify, "method 'onViewClicked'");
        view6957 = view;
        view.setOnClickListener(new PayPswClickListener(target));
        view = Utils.findRequiredView(source, R.id.rl_withdraw_zfb_manager, "method 'onViewClicked'");
        view6290 = view;
        view.setOnClickListener(new PayPswClickListener(target));
    }

    /**
     * A second call throws, because the first call sets target to null before it clears anything.
     */
    @Override
    public final void unbind() {
        UserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every activity field set in the constructor is cleared here, including the ones whose
        // views also carry listeners; the click-only views are handled below.
        target.titleLayout = null;
        target.tvSociaty = null;
        target.tvPayPswState = null;
        target.ivAvatar = null;
        target.tvAccount = null;
        target.tvNickname = null;
        target.rlParent = null;
        target.rl_acc_bind = null;
        target.tv_bind_num = null;
        target.iv_arrow5 = null;
        target.tv_verified_status = null;
        target.sw_sms = null;
        target.tv_wechat_status = null;
        target.bind_publicaccount = null;
        target.line3 = null;
        target.bank = null;
        target.bindcount = null;
        target.rlWechat = null;

        // Each listener is detached before the view reference is dropped, so the view no longer
        // reaches the activity through that listener.
        view6952.setOnClickListener(null);
        view6952 = null;
        view6936.setOnClickListener(null);
        view6936 = null;
        view6950.setOnClickListener(null);
        view6950 = null;
        view6943.setOnClickListener(null);
        view6943 = null;
        view6933.setOnClickListener(null);
        view6933 = null;
        view6935.setOnClickListener(null);
        view6935 = null;
        view6939.setOnClickListener(null);
        view6939 = null;
        view6942.setOnClickListener(null);
        view6942 = null;
        view6299.setOnClickListener(null);
        view6299 = null;
        view6958.setOnClickListener(null);
        view6958 = null;
        view6957.setOnClickListener(null);
        view6957 = null;
        view6290.setOnClickListener(null);
        view6290 = null;
    }
}
