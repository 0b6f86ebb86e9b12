/*
 * Binds each rebate record to an rcv_welfare_record_item row. The row shows the game name with its
 * suffix, title, description, order id, an auto-send marker and the game icon. It also has a
 * recharge button and a status label whose colors and button handlers depend on the record's
 * handle status. Icons load through the AppComponent's ImageLoader, which the constructor fetches
 * once from the Application. Every click handler is a new listener object built from this adapter
 * and the bound item, so a recycled row's buttons act on the item most recently bound to it.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.http.imageloader.ImageLoader;
import glide.ImageRequest;

import java.util.List;

/**
 * 返利记录列表 Adapter
 */
public final class RebateListAdapter extends BaseQuickAdapter<RebateListResult.DataPageBean.ResultBean, BaseViewHolder> {

    public final OnRecordActionListener listener;
    public final Context context;
    public final AppComponent appComponent;
    public final ImageLoader imageLoader;

    public RebateListAdapter(FragmentActivity context, List<RebateListResult.DataPageBean.ResultBean> list,
                             OnRecordActionListener listener) {
        super(R.layout.rcv_welfare_record_item, list);
        this.context = context;
        // The application context must be a com.jess.arms App, or construction fails with
        // ClassCastException.
        this.appComponent = ((App) context.getApplicationContext()).getAppComponent();
        this.imageLoader = appComponent.imageLoader();
        this.listener = listener;
    }

    public interface OnRecordActionListener {

    }

    @Override
    public final void convert(BaseViewHolder helper, RebateListResult.DataPageBean.ResultBean item) {
        // The view with id tv_time is cast to GameNameTextView, so the layout must declare it as
        // that type.
        GameNameTextView tvGameName = helper.getView(R.id.tv_time);
        tvGameName.setGameNameAndSuffix(item.getRealGamename(), item.getSuffixGamename());
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getDescription())
                .setText(R.id.tv_order, item.getOrderId());
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView btnConfirm = helper.getView(R.id.btn_confirm);
        TextView btnRecharge = helper.getView(R.id.btn_recharge);

        // Both branches are needed because rows are recycled. tv_fast gets the flag true only for
        // autoSend 1 and false for every other value, so no row keeps the previous item's state.
        if (item.getAutoSend() == 1) {
            helper.setGone(R.id.tv_fast, true);
        } else {
            helper.setGone(R.id.tv_fast, false);
        }

        // A null or empty icon URL skips the loader, clears the recycled row's image and sets the
        // default drawable as the view's background instead.
        if (!TextUtils.isEmpty(item.getGameIcon())) {
            AppComponent appComponent = this.appComponent;
            // 优先使用当前 Activity，否则使用 Application
            Context context =  appComponent.appManager().getCurrentActivity() != null ? appComponent.appManager().getCurrentActivity() : appComponent.application();
            ImageRequest.ImageRequestBuilder2 builder = new ImageRequest.ImageRequestBuilder2();
            builder.url = item.getGameIcon();
            builder.placeholderResId = R.drawable.ic_game_loading;
            builder.errorResId = R.drawable.classify_list_default;
            builder.cacheStrategy = 0;
            builder.imageView = helper.getView(R.id.iv_img);
            // The request bundles the URL, a loading placeholder, an error drawable, the cache
            // setting and the target view, and the ImageLoader runs it against the context chosen
            // above.
            ImageRequest imageRequest = new ImageRequest(builder);
            imageLoader.loadImage(context, imageRequest);
        } else {
            ((ImageView) helper.getView(R.id.iv_img)).setImageDrawable(null);
            helper.getView(R.id.iv_img).setBackgroundResource(R.drawable.classify_list_default);
        }
        // Recycled rows need both branches. The button is shown with the continue-recharging text
        // and a listener for this item, or it is hidden. Handle status 5 below can show it again.
        if (item.isShowRecharge()){
            btnRecharge.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(btnRecharge, View.VISIBLE);
            btnRecharge.setText("继续充值");
            // setOnClickListener replaces the listener left from an earlier bind of this recycled
            // view.
            btnRecharge.setOnClickListener(new RebateRechargeClickListener(this, item));
        }else{
            btnRecharge.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(btnRecharge, View.GONE);
        }

        // The label text comes from the record itself, and the switch below only changes colors
        // and listeners.
        tvStatus.setText(item.getHStatusText());

        // Statuses 1 through 7 and 9 each pass true to setGone for rl_bottom, color the status and
        // content text, and attach their own listener to btn_confirm. Any other value, 8 included,
        // leaves the colors and listeners as the recycled view last had them.
        switch (item.getHandleStatus()) {
            case 1:
                tvStatus.setTextColor(Color.parseColor("#141C20"));
                tvContent.setTextColor(Color.parseColor("#FFC117"));
                helper.setGone(R.id.rl_bottom, true);
                btnConfirm.setOnClickListener(new CopyOrderClickListener3(this, item));
                break;

            case 2:
                tvContent.setTextColor(Color.parseColor("#FFC117"));
                tvStatus.setTextColor(Color.parseColor("#141C20"));
                helper.setGone(R.id.rl_bottom, true);
                btnConfirm.setOnClickListener(new CopyOrderClickListener4(this, item));
                break;

            case 3:
                tvStatus.setTextColor(Color.parseColor("#141C20"));
                tvContent.setTextColor(Color.parseColor("#FFC117"));
                helper.setGone(R.id.rl_bottom, true);
                btnConfirm.setOnClickListener(new RebateOrderCopyListener(this, item));
                break;

            case 4:
                // Statuses 4 and 9 color the status text green (#45BC0E), while statuses 1, 2, 3,
                // 6 and 7 use the dark #141C20.
                tvStatus.setTextColor(Color.parseColor("#45BC0E"));
                helper.setGone(R.id.rl_bottom, true);
                tvContent.setTextColor(Color.parseColor("#FFC117"));
                btnConfirm.setOnClickListener(new RebateOrderCopyListenerTwo(this, item));
                break;

            // Status 5 colors both texts orange (#ff5f1c) and forces the recharge button visible
            // with the reapply text and a commit listener, whatever isShowRecharge chose above.
            case 5:
                tvStatus.setTextColor(Color.parseColor("#ff5f1c"));
                helper.setGone(R.id.rl_bottom, true);
                tvContent.setTextColor(Color.parseColor("#FF5f1c"));
                btnConfirm.setOnClickListener(new RebateOrderCopyListenerThree(this, item));
                //重新申请
                btnRecharge.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(btnRecharge, View.VISIBLE);
                btnRecharge.setText("重新申请");
                btnRecharge.setOnClickListener(new RebateCommitClickListener(this, item));
                // This second setOnClickListener call replaces the one set a few lines up, so
                // btn_confirm ends with RebateOrderCopyListener2 for status 5.
                btnConfirm.setOnClickListener(new RebateOrderCopyListener2(this, item));
                break;

            case 6:
                tvStatus.setTextColor(Color.parseColor("#141C20"));
                tvContent.setTextColor(Color.parseColor("#FF5f1c"));
                helper.setGone(R.id.rl_bottom, true);
                btnConfirm.setOnClickListener(new RebateOrderCopyListenerAlt(this, item));
                break;

            case 7:
                tvStatus.setTextColor(Color.parseColor("#141C20"));
                helper.setGone(R.id.rl_bottom, true);
                tvContent.setTextColor(Color.parseColor("#FFC117"));
                btnConfirm.setOnClickListener(new CopyOrderClickListener(this, item));
                break;
            case 9:
                tvStatus.setTextColor(Color.parseColor("#45BC0E"));
                helper.setGone(R.id.rl_bottom, true);
                tvContent.setTextColor(Color.parseColor("#FFC117"));
                btnConfirm.setOnClickListener(new CopyOrderClickListener2(this, item));
                break;

            default:
                break;
        }
    }

}
