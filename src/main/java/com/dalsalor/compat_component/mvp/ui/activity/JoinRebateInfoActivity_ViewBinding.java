/*
 * Binds the views of the JoinRebateInfoActivity layout into the activity's fields and sends clicks
 * from eight views to its single onClick method. The constructor resolves every id under the given
 * root and stores the view on the activity, casting most views to the field's widget type. Views
 * that take a click are also held in this object. Two of them, tv_recharge and btn_help, are held
 * only here and never placed on the activity. unbind clears the target, every activity field and
 * every listener, and a second call throws.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;

public class JoinRebateInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads it to detect a repeated call.
     */
    public JoinRebateInfoActivity target;
    /**
     * Each of these eight fields holds the exact view whose listener the constructor set. unbind
     * uses them to detach the listener and then nulls them.
     */
    public View reselectView;
    public View closeView;
    public View commitView;
    public View detailView;
    public View copyView;
    public View attentionView;
    public View rechargeView;
    public View helpView;

    public JoinRebateInfoActivity_ViewBinding(final JoinRebateInfoActivity activity, View source) {
        this.target = activity;
        // Lookups run in the order written. The first id missing from the layout, or of another
        // widget type, throws IllegalStateException naming the description string, and the views
        // after it stay unbound.
        activity.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
        activity.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        activity.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        activity.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // The RecyclerView fields are only located here; no adapter or layout manager is attached
        // by this code.
        activity.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        activity.tvGiveType = Utils.findRequiredViewAsType(source, R.id.tv_give_type, "field 'tvGiveType'", TextView.class);
        activity.tvGiveTime = Utils.findRequiredViewAsType(source, R.id.tv_give_time, "field 'tvGiveTime'", TextView.class);
        activity.tvCommitTime = Utils.findRequiredViewAsType(source, R.id.tv_commit_time, "field 'tvCommitTime'", TextView.class);
        activity.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        activity.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        activity.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
        activity.tvJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_join_time, "field 'tvJoinTime'", TextView.class);
        activity.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        activity.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
        activity.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
        // The description names both the field and the handler, so a failed lookup reports both
        // uses of the id. The view is stored in reselectView as well as in mReselectBtn.
        View view = Utils.findRequiredView(source, R.id.btn_reselect, "field 'mReselectBtn' and method 'onClick'");
        activity.mReselectBtn = Utils.castView(view, R.id.btn_reselect, "field 'mReselectBtn'", TextView.class);
        this.reselectView = view;
        // Rapid repeat clicks are debounced: a tap that lands before the previous accepted tap is
        // released on the next frame is ignored. For example, a double tap on btn_reselect within
        // one frame calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners forward to the same onClick, which receives the clicked
                // view. A tap on tv_copy, for instance, arrives as onClick(tv_copy view), and the
                // handler can tell the views apart only by that argument.
                activity.onClick(v);
            }
        });
        activity.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        activity.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
        // This view is cast to GameNameTextView, so the element at tv_name must be that class or a
        // subclass, or the type check throws.
        activity.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", GameNameTextView.class);
        activity.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
        activity.ll_close = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'll_close'", LinearLayout.class);
        activity.ll_blank_content = Utils.findRequiredViewAsType(source, R.id.ll_blank_content, "field 'll_blank_content'", LinearLayout.class);
        activity.tv_rebate_content = Utils.findRequiredViewAsType(source, R.id.tv_rebate_content, "field 'tv_rebate_content'", TextView.class);
        // Same pattern as btn_reselect: the activity gets the typed ImageView, and closeView keeps
        // the raw view so its listener can be cleared.
        View view2 = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
        activity.iv_close = Utils.castView(view2, R.id.iv_close, "field 'iv_close'", ImageView.class);
        this.closeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.tv_low_price = Utils.findRequiredViewAsType(source, R.id.tv_low_price, "field 'tv_low_price'", TextView.class);
        activity.rv_status = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'rv_status'", RecyclerView.class);
        activity.tvStatusTip = Utils.findRequiredViewAsType(source, R.id.tv_status_tip, "field 'tvStatusTip'", TextView.class);
        activity.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        activity.tvStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_status2, "field 'tvStatus2'", TextView.class);
        activity.rvAward = Utils.findRequiredViewAsType(source, R.id.rv_award, "field 'rvAward'", RecyclerView.class);
        // The same pattern applies to tv_commit, with commitView keeping the handle.
        View view3 = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
        activity.tvCommit = Utils.castView(view3, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        this.commitView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.llSelectAward = Utils.findRequiredViewAsType(source, R.id.ll_select_award, "field 'llSelectAward'", LinearLayout.class);
        // The field type here is LinearLayout, and that is the type checked at this id.
        activity.rlMsg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rlMsg'", LinearLayout.class);
        activity.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        activity.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        // btn_detail is bound the same way, with detailView holding the view for cleanup.
        View view4 = Utils.findRequiredView(source, R.id.btn_detail, "field 'btnDetail' and method 'onClick'");
        activity.btnDetail = Utils.castView(view4, R.id.btn_detail, "field 'btnDetail'", TextView.class);
        this.detailView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.rlRecharge = Utils.findRequiredViewAsType(source, R.id.rl_recharge, "field 'rlRecharge'", RelativeLayout.class);
        activity.giveType = Utils.findRequiredViewAsType(source, R.id.give_type, "field 'giveType'", TextView.class);
        activity.giveTime = Utils.findRequiredViewAsType(source, R.id.give_time, "field 'giveTime'", TextView.class);
        activity.order = Utils.findRequiredViewAsType(source, R.id.order, "field 'order'", TextView.class);
        // tv_copy is bound the same way, with copyView holding the view for cleanup.
        View view5 = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
        activity.tvCopy = Utils.castView(view5, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        this.copyView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.commitTime = Utils.findRequiredViewAsType(source, R.id.commit_time, "field 'commitTime'", TextView.class);
        activity.Account = Utils.findRequiredViewAsType(source, R.id.account, "field 'Account'", TextView.class);
        activity.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
        activity.role = Utils.findRequiredViewAsType(source, R.id.role, "field 'role'", TextView.class);
        activity.joinTime = Utils.findRequiredViewAsType(source, R.id.join_time, "field 'joinTime'", TextView.class);
        activity.tvFast = Utils.findRequiredViewAsType(source, R.id.tv_fast, "field 'tvFast'", TextView.class);
        activity.ll_attention = Utils.findRequiredViewAsType(source, R.id.ll_attention, "field 'll_attention'", LinearLayout.class);
        // tv_attention is both a field and a click target. Its container ll_attention above is
        // bound as a plain layout with no listener.
        View view6 = Utils.findRequiredView(source, R.id.tv_attention, "field 'tv_attention' and method 'onClick'");
        activity.tv_attention = Utils.castView(view6, R.id.tv_attention, "field 'tv_attention'", TextView.class);
        this.attentionView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", LinearLayout.class);
        activity.ll_open_server = Utils.findRequiredViewAsType(source, R.id.ll_open_server, "field 'll_open_server'", LinearLayout.class);
        activity.tv_open_server_time = Utils.findRequiredViewAsType(source, R.id.tv_open_server_time, "field 'tv_open_server_time'", TextView.class);
        activity.rvGiftCode = Utils.findRequiredViewAsType(source, R.id.rv_gift_code, "field 'rvGiftCode'", RecyclerView.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // This view is stored as a plain View with no type check, so any widget at this id is
        // accepted. dividerStatus below works the same way.
        activity.layoutFillData = Utils.findRequiredView(source, R.id.layout_fillData, "field 'layoutFillData'");
        activity.tvPlatformStatus = Utils.findRequiredViewAsType(source, R.id.tv_platform_status, "field 'tvPlatformStatus'", TextView.class);
        activity.tvIssuanceStatus = Utils.findRequiredViewAsType(source, R.id.tv_issuance_status, "field 'tvIssuanceStatus'", TextView.class);
        activity.tvIssuanceProgressDesc = Utils.findRequiredViewAsType(source, R.id.tv_issuance_progress_desc, "field 'tvIssuanceProgressDesc'", TextView.class);
        activity.ivPlatformStatus = Utils.findRequiredViewAsType(source, R.id.iv_platform_status, "field 'ivPlatformStatus'", ImageView.class);
        activity.ivIssuanceStatus = Utils.findRequiredViewAsType(source, R.id.iv_issuance_status, "field 'ivIssuanceStatus'", ImageView.class);
        activity.dividerStatus = Utils.findRequiredView(source, R.id.divider_status, "field 'dividerStatus'");
        activity.llTriedTitle = Utils.findRequiredViewAsType(source, R.id.ll_tried_title, "field 'llTriedTitle'", LinearLayout.class);
        activity.tvRechargeDesc = Utils.findRequiredViewAsType(source, R.id.tv_recharge_desc, "field 'tvRechargeDesc'", TextView.class);
        activity.tvNamingTip = Utils.findRequiredViewAsType(source, R.id.tv_naming_tip, "field 'tvNamingTip'", TextView.class);
        activity.tvRectify = Utils.findRequiredViewAsType(source, R.id.tv_rectify, "field 'tvRectify'", TextView.class);
        // Only the method appears in the description because the activity has no field for this
        // view. rechargeView is the only reference to it, and unbind relies on it to clear the
        // listener.
        View view7 = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onClick'");
        this.rechargeView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // btn_help is handled like tv_recharge: it is a click target with no activity field, held
        // only in helpView.
        View view8 = Utils.findRequiredView(source, R.id.btn_help, "method 'onClick'");
        this.helpView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    @Override
    public final void unbind() {
        JoinRebateInfoActivity activity = this.target;
        // This guard throws when target is already null. Because of it, unbind may be called only
        // once per binding; the constructor is the only place that sets target.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so an exception later in this method still leaves
        // the binding marked as cleared.
        this.target = null;
        // Nulling every field means the activity holds no view after unbind. Code in the activity
        // that reads these fields later gets null, so such access must not outlive the binding.
        activity.titleLayout = null;
        activity.ivImg = null;
        activity.tvTitle = null;
        activity.tvStatus = null;
        activity.tvPrice = null;
        activity.rvList = null;
        activity.tvGiveType = null;
        activity.tvGiveTime = null;
        activity.tvCommitTime = null;
        activity.tvAccount = null;
        activity.tvArea = null;
        activity.tvRole = null;
        activity.tvJoinTime = null;
        activity.ll_bottom = null;
        activity.ll_list = null;
        activity.tv_msg = null;
        activity.mReselectBtn = null;
        activity.tv_remark = null;
        activity.remark = null;
        activity.tv_name = null;
        activity.tv_order = null;
        activity.ll_close = null;
        activity.ll_blank_content = null;
        activity.tv_rebate_content = null;
        activity.iv_close = null;
        activity.tv_low_price = null;
        activity.rv_status = null;
        activity.tvStatusTip = null;
        activity.ivStatus = null;
        activity.tvStatus2 = null;
        activity.rvAward = null;
        activity.tvCommit = null;
        activity.llSelectAward = null;
        activity.rlMsg = null;
        activity.tvTime = null;
        activity.time = null;
        activity.btnDetail = null;
        activity.rlRecharge = null;
        activity.giveType = null;
        activity.giveTime = null;
        activity.order = null;
        activity.tvCopy = null;
        activity.commitTime = null;
        activity.Account = null;
        activity.area = null;
        activity.role = null;
        activity.joinTime = null;
        activity.tvFast = null;
        activity.ll_attention = null;
        activity.tv_attention = null;
        activity.ll_img = null;
        activity.ll_open_server = null;
        activity.tv_open_server_time = null;
        activity.rvGiftCode = null;
        activity.recyclerView = null;
        activity.layoutFillData = null;
        activity.tvPlatformStatus = null;
        activity.tvIssuanceStatus = null;
        activity.tvIssuanceProgressDesc = null;
        activity.ivPlatformStatus = null;
        activity.ivIssuanceStatus = null;
        activity.dividerStatus = null;
        activity.llTriedTitle = null;
        activity.tvRechargeDesc = null;
        activity.tvNamingTip = null;
        activity.tvRectify = null;
        // Each held view has its listener removed before the reference is dropped. That releases
        // the anonymous listener, which captured the activity. Without rechargeView and helpView,
        // the listeners on tv_recharge and btn_help could not be reached here.
        this.reselectView.setOnClickListener(null);
        this.reselectView = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.commitView.setOnClickListener(null);
        this.commitView = null;
        this.detailView.setOnClickListener(null);
        this.detailView = null;
        this.copyView.setOnClickListener(null);
        this.copyView = null;
        this.attentionView.setOnClickListener(null);
        this.attentionView = null;
        this.rechargeView.setOnClickListener(null);
        this.rechargeView = null;
        this.helpView.setOnClickListener(null);
        // After this line every field of the binding is null. The object cannot be reused; a new
        // binding needs a fresh constructor call.
        this.helpView = null;
    }
}
