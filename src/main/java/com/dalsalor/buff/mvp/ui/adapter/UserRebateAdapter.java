/*
 * Shows a user's rebate accounts from a UserRebateResult, one row per entry, plus a footer row at
 * the end that reports the loading state of the next page. getItemCount counts the entries plus
 * one, and getItemViewType marks the last position as the footer (type 0), which
 * onCreateViewHolder uses to choose the layout. onBindViewHolder fills an entry row with icons,
 * names and login fields. It also wires a copy button to the clipboard and a recharge button that
 * starts RechargeActivity with the entry's data. setRebateResult and setLoadState store new state
 * and redraw every row.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ImageTransformation;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.compat_component.mvp.model.entity.UserRebateResult;
import com.dalsalor.buff.mvp.ui.activity.RechargeActivity;
import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.common.utils.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class UserRebateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for Glide loads, inflating rows, the clipboard service, toasts and starting
     * RechargeActivity.
     */
    Context context;
    /**
     * Null until setRebateResult is called; while it is null the list holds only the footer row.
     */
    UserRebateResult rebateResult;
    /**
     * Built once and shared by both icon loads in every entry row.
     */
    RequestOptions requestOptions;
    /**
     * Footer state read by onBindViewHolder: 0 shows no spinner and empty text, 1 shows a spinner
     * with a loading message, and 2 shows a no-more-data message. Any other value leaves the
     * footer as it was last bound.
     */
    private int loadState = 0;

    public UserRebateAdapter(Context context) {
        this.context = context;
        requestOptions = new RequestOptions();
        // Every loaded image passes through ImageTransformation, with one drawable shown while
        // loading and another if the load fails.
        requestOptions.transform(new ImageTransformation(context))
                .placeholder(2131231274)
                .error(2131231138);
    }

    /**
     * Replaces the whole data set and redraws every row; loadState is left as it was.
     */
    public void setRebateResult(UserRebateResult userRebateResult) {
        this.rebateResult = userRebateResult;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Entries plus one footer: 5 results give 6 rows, with positions 0 to 4 for entries and 5
        // for the footer. Once a result is set, getDataPage() and its getResult() must not be
        // null.
        return rebateResult != null ? rebateResult.getDataPage().getResult().size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer (type 0); with no result, the single row at
        // position 0 is the footer.
        if (position + 1 == getItemCount()) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {

            // Since the footer is last, entry positions 0 to n-1 match list indices directly.
            UserRebateResult.DataPageBean.ResultBean item = rebateResult.getDataPage().getResult().get(position);

            Glide.with(context)
                    .load(item.getGameicon())
                    .apply(requestOptions)
                    .into(((ItemViewHolder) holder).ivImg);

            Glide.with(context)
                    .load(item.getPlatformicon())
                    .apply(requestOptions)
                    .into(((ItemViewHolder) holder).ivPlatform);

            String realName = item.getRealGamename();
            String fixName = item.getSuffixGamename();

            // GONE rather than INVISIBLE, so a name with no suffix takes no layout space beside
            // the prefix.
            int suffixVisibility = View.VISIBLE;
            if (TextUtils.isEmpty(fixName))
                suffixVisibility = View.GONE;

            ((ItemViewHolder) holder).tvGameNamePrefix.setText(realName);
            ((ItemViewHolder) holder).tvGameNameSuffix.setText(fixName);
            ((ItemViewHolder) holder).tvGameNameSuffix.setVisibility(suffixVisibility);
            // Each setVisibility call in this adapter is paired with VdsAgent.onSetViewVisibility
            // using the same value; keep the pairs together when changing visibility.
            VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).tvGameNameSuffix, suffixVisibility);

            ((ItemViewHolder) holder).tvPlatform.setText(item.getPlatformname());
            ((ItemViewHolder) holder).tvAccount.setText(item.getAccount());
            ((ItemViewHolder) holder).tvPassword.setText(item.getPassword());

            // With a channel id, both the label and the value appear, the label being the platform
            // name followed by "ID"; without one, both are GONE. Both branches set visibility
            // because a recycled holder keeps the previous row's state.
            if (!StringUtil.isEmpty(item.getChannelid())) {
                ((ItemViewHolder) holder).id.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).id, View.VISIBLE);
                ((ItemViewHolder) holder).tv_id.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).tv_id, View.VISIBLE);
                ((ItemViewHolder) holder).id.setText(item.getPlatformname() + "ID");
                ((ItemViewHolder) holder).tv_id.setText(item.getChannelid());
            } else {
                ((ItemViewHolder) holder).id.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).id, View.GONE);
                ((ItemViewHolder) holder).tv_id.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).tv_id, View.GONE);
            }


            // Platform id 18 gets the first label text and every other platform gets the second.
            if (item.getPlatformId() == 18) {
                ((ItemViewHolder) holder).account.setText("QQ号");
            } else {
                ((ItemViewHolder) holder).account.setText("账号");
            }
            ((ItemViewHolder) holder).tvPassword.setText(item.getPassword());

            ((ItemViewHolder) holder).btnCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // Only the account is copied, not the password; a toast then confirms the
                    // copy.
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // item is the entry captured when this row was bound, so the copied value
                    // follows the row's last bind.
                    cmb.setText(item.getAccount());
                    ToastUtils.showToast(context, "复制成功!");
                }
            });

            ((ItemViewHolder) holder).btnRecharge.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // Carries the entry's platform, game and discount fields to RechargeActivity
                    // as one extra.
                    RechargeInfoEntity rechargeInfoEntity = new RechargeInfoEntity();
                    rechargeInfoEntity.setPlatformname(item.getPlatformname());
                    rechargeInfoEntity.setPlatformId(item.getPlatformId());
                    rechargeInfoEntity.setPlatformicon(item.getPlatformicon());
                    rechargeInfoEntity.setPfgameId(item.getPfgameid());
                    rechargeInfoEntity.setGameicon(item.getGameicon());
                    rechargeInfoEntity.setGamename(item.getGamename());
                    rechargeInfoEntity.setRealGamename(item.getRealGamename());
                    rechargeInfoEntity.setSuffixGamename(item.getSuffixGamename());
                    rechargeInfoEntity.setFristDiscount(item.getFristDiscount());
                    rechargeInfoEntity.setRefillDiscount(item.getRefillDiscount());

                    Intent intent = new Intent(context, RechargeActivity.class);
                    intent.putExtra("sourceType", 6);
                    intent.putExtra("recharge_info", rechargeInfoEntity);
                    intent.putExtra("account", rebateResult.getDataPage().getResult().get(position).getAccount());
                    // Only platform id 21 also receives the password; other platforms open
                    // RechargeActivity with the account alone.
                    if (item.getPlatformId() == 21){intent.putExtra("password", rebateResult.getDataPage().getResult().get(position).getPassword());}
                    context.startActivity(intent);

                }
            });

        } else if (holder instanceof FootViewHolder) {

            // Hiding the spinner in states 0 and 2 matters because a recycled footer may last have
            // been bound in state 1.
            switch (loadState) {
                case 0: // idle
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageProgress, View.GONE);
                    ((FootViewHolder) holder).loadNextPageText.setText("");

                    break;
                case 1: // loading
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageProgress, View.VISIBLE);
                    ((FootViewHolder) holder).loadNextPageText.setText("正在加载更多数据...");
                    break;

                case 2: // no more data
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageProgress, View.GONE);
                    ((FootViewHolder) holder).loadNextPageText.setText("没有更多内容");
                    break;
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // getItemViewType only returns 1 for entries and 0 for the footer, so the final null
        // return is not reached.
        if (viewType == 1) {
            // 列表体布局
            View view = LayoutInflater.from(context).inflate(2131493285, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == 0) {
            // 列表底部布局
            View view = LayoutInflater.from(context).inflate(2131493322, parent, false);
            return new FootViewHolder(view);
        }

        return null;
    }

    /**
     * Sets the footer state described at loadState and redraws every row, not only the footer.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    /**
     * Entry-row views, filled by ButterKnife through UserRebateAdapter$ItemViewHolder_ViewBinding
     * when the constructor calls bind.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_gamename_prefix)
        TextView tvGameNamePrefix;
        @BindView(R.id.tv_gamename_suffix)
        TextView tvGameNameSuffix;
        @BindView(R.id.iv_platform)
        ImageView ivPlatform;
        @BindView(R.id.tv_platform)
        TextView tvPlatform;
        @BindView(R.id.tv_account)
        TextView tvAccount;
        @BindView(R.id.tv_password)
        TextView tvPassword;
        @BindView(R.id.btn_copy)
        TextView btnCopy;
        @BindView(R.id.btn_recharge)
        TextView btnRecharge;
        @BindView(R.id.tv_id)
        TextView tv_id;
        @BindView(R.id.id)
        TextView id;
        @BindView(R.id.account)
        TextView account;

        ItemViewHolder(View view) {
            super(view);
            // The returned Unbinder is not kept, so these fields hold their views for the holder's
            // whole life.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Footer-row views; onBindViewHolder changes only the spinner and the message, never
     * loadNextPageLayout.
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.load_next_page_progress)
        ProgressBar loadNextPageProgress;
        @BindView(R.id.load_next_page_text)
        TextView loadNextPageText;
        @BindView(R.id.load_next_page_layout)
        LinearLayout loadNextPageLayout;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
