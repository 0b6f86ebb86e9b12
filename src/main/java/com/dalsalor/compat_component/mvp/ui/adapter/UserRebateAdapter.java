/*
 * Lists the rebates a user has applied for, with one card per result and a single footer row after
 * them that shows the paging state. getItemCount and getItemViewType place the footer last as type
 * 0 and the cards before it as type 1, and onCreateViewHolder inflates one layout per type. The
 * caller sets rebateResult and loadState directly and must notify the adapter before the rows
 * rebind. Each card loads its game and platform icons through Glide with shared options. Its two
 * buttons either copy the account to the clipboard or open RechargeActivity with the card's game
 * and platform data.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation;
import com.dalsalor.compat_component.mvp.model.entity.UserRebateResult;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity;
import app.sdk.SdkHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.BaseActivity;

/**
 * 用户中心-申请过的返利
 */
public final class UserRebateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The activity given to the constructor, used to inflate rows, run Glide, reach the clipboard
     * service, show toasts and start RechargeActivity.
     */
    public final Context context;
    /**
     * Page data set by the caller. While it is null only the footer row exists, and once it is set
     * every card position indexes straight into getDataPage().getResult().
     */
    public UserRebateResult rebateResult;

    // 上拉加载的几种状态
    private final static int LOAD_FAILED = -1;  //加载失败
    private final static int LOAD_PULL_TO = 0;  //上拉加载更多
    private final static int LOAD_LOADING = 1;  //正在加载中
    private final static int LOAD_NONE = 2;  //没有更多数据
    /**
     * Sets the footer text and spinner in onBindViewHolder and should hold one of the four LOAD_
     * constants; any other value leaves the footer as it was last bound.
     */
    public int loadState = LOAD_PULL_TO;
    /**
     * Built once and applied to both icon loads: rounded corners, a loading drawable while the
     * image is fetched, and a default drawable if the load fails.
     */
    public final RequestOptions requestOptions;

    public UserRebateAdapter(BaseActivity context) {
        this.context = context;
        requestOptions = new RequestOptions();
        requestOptions.transform(new RoundedCornersTransformation())
                .placeholder(R.drawable.ic_game_loading)
                .error(R.drawable.classify_list_default);
    }

    @Override
    public int getItemCount() {// 加1是底部的加载更多项
        // Adds one row for the footer, so a result list of 3 gives 4 rows and a null rebateResult
        // gives 1, the footer alone. Once rebateResult is set, its result list is dereferenced and
        // must not be null.
        return rebateResult != null ?rebateResult.getDataPage().getResult().size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer and every other position is a card. With 4 rows,
        // position 3 returns 0 and positions 0 to 2 return 1, the two values onCreateViewHolder
        // handles.
        return (position + 1 == getItemCount()) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // Card positions map one-to-one onto the result list because the footer always comes
            // after the last card.
            final UserRebateResult.DataPageBean.ResultBean item = rebateResult.getDataPage().getResult().get(position);
            Glide.with(context)
                    .load(item.getGameicon())
                    .apply(requestOptions)
                    .into(((ItemViewHolder) holder).ivImg);
            Glide.with(context)
                    .load(item.getPlatformicon())
                    .apply(requestOptions)
                    .into(((ItemViewHolder) holder).ivPlatform);

            String gamename = item.getRealGamename();
            String suffix = item.getSuffixGamename();
            // The suffix view starts hidden and is shown only for a non-empty suffix. Both states
            // are set on each bind because recycled holders would otherwise keep the previous
            // item's visibility.
            int visible = View.GONE;

            if (!TextUtils.isEmpty(suffix)) {
                visible = View.VISIBLE;
            }

            ((ItemViewHolder) holder).tvGameNamePrefix.setText(gamename);
            ((ItemViewHolder) holder).tvGameNameSuffix.setText(suffix);
            ((ItemViewHolder) holder).tvGameNameSuffix.setVisibility(visible);
            VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).tvGameNameSuffix, visible);

            ((ItemViewHolder) holder).tvPlatform.setText(item.getPlatformname());
            ((ItemViewHolder) holder).tvAccount.setText(item.getAccount());
            ((ItemViewHolder) holder).tvPassword.setText(item.getPassword());

            // With a channel id, the label reads the platform name followed by "ID", so platform
            // "Foo" gives "FooID", and the id is shown beside it. Without one, both views are
            // hidden, and again both branches set visibility for recycled rows.
            if(!StringUtil.isEmpty(item.getChannelid())){
                ((ItemViewHolder) holder).id.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).id, View.VISIBLE);
                ((ItemViewHolder) holder).tv_id.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).tv_id, View.VISIBLE);
                ((ItemViewHolder) holder).id.setText(item.getPlatformname()+"ID");
                ((ItemViewHolder) holder).tv_id.setText(item.getChannelid());
            }else {
                ((ItemViewHolder) holder).id.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).id, View.GONE);
                ((ItemViewHolder) holder).tv_id.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).tv_id, View.GONE);
            }

            // 根据接口返回的平台Id 区分是QQ号还是账号，平台Id为18 就代表是QQ号
            if (item.getPlatformId() == 18) {
                ((ItemViewHolder) holder).account.setText("QQ号");
            }else {
                ((ItemViewHolder) holder).account.setText("账号");
            }
            ((ItemViewHolder) holder).tvPassword.setText(item.getPassword());

            ((ItemViewHolder) holder).btnCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Copies the account, not the password, as plain text, then confirms with a
                    // short toast.
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(item.getAccount());
                    SdkHelper.showToast(Toast.LENGTH_SHORT,"复制成功!",context);
                }
            });

            ((ItemViewHolder) holder).btnRecharge.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Copies the item's game, platform and discount fields into a
                    // RechargeInfoEntity, which travels to RechargeActivity as the recharge_info
                    // extra.
                    RechargeInfoEntity rechargeInfo = new RechargeInfoEntity();
                    rechargeInfo.setPlatformname(item.getPlatformname());
                    rechargeInfo.setPlatformId(item.getPlatformId());
                    rechargeInfo.setPlatformicon(item.getPlatformicon());
                    rechargeInfo.setPfgameId(item.getPfgameid());
                    rechargeInfo.setGameicon(item.getGameicon());
                    rechargeInfo.setGamename(item.getGamename());
                    rechargeInfo.setRealGamename(item.getRealGamename());
                    rechargeInfo.setSuffixGamename(item.getSuffixGamename());
                    rechargeInfo.setFristDiscount(item.getFristDiscount());
                    rechargeInfo.setRefillDiscount(item.getRefillDiscount());

                    // RechargeActivity receives source type 6 and the item's account. It receives
                    // the password only when the platform id is 21.
                    Intent intent = new Intent(context, RechargeActivity.class);
                    intent.putExtra("sourceType", 6);
                    intent.putExtra("recharge_info", rechargeInfo);
                    // Reads the account by the position captured when this row was bound, not by
                    // the holder's current adapter position.
                    intent.putExtra("account", rebateResult.getDataPage().getResult().get(position).getAccount());
                    if (item.getPlatformId() == 21) {
                        intent.putExtra("password", rebateResult.getDataPage().getResult().get(position).getPassword());
                    }
                    context.startActivity(intent);
                }
            });

        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // Each state sets both the spinner and the text because the footer holder is reused. A
            // failed load hides the spinner and clears the text.
            switch (loadState) {
                case LOAD_PULL_TO:// 上拉加载更多
                    footViewHolder.loadNextPageProgress.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(footViewHolder.loadNextPageProgress, View.VISIBLE);
                    footViewHolder.loadNextPageText.setText("上拉加载更多...");
                    break;
                case LOAD_LOADING:// 正在加载
                    footViewHolder.loadNextPageProgress.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(footViewHolder.loadNextPageProgress, View.VISIBLE);
                    footViewHolder.loadNextPageText.setText("正在加载更多数据...");
                    break;
                case LOAD_FAILED:// 加载失败
                    footViewHolder.loadNextPageProgress.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(footViewHolder.loadNextPageProgress, View.GONE);
                    footViewHolder.loadNextPageText.setText("");
                    break;
                case LOAD_NONE:// 没有更多
                    footViewHolder.loadNextPageProgress.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(footViewHolder.loadNextPageProgress, View.GONE);
                    footViewHolder.loadNextPageText.setText("没有更多内容");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates a rebate card and type 0 the load-more footer, matching the values from
        // getItemViewType.
        if (viewType == 1) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_user_rebate, parent, false);
            return new ItemViewHolder(v);
        } else if (viewType == 0) {
            View v = LayoutInflater.from(context).inflate(R.layout.load_more, parent, false);
            return new FootViewHolder(v);
        }
        return null;
    }

    /**
     * Footer row. Its fields are filled by ButterKnife.bind in the constructor and stay
     * non-private because ButterKnife cannot inject private fields.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {

        /**
         * Uses R2 ids because annotation values must be compile-time constants, which R ids in a
         * library module are not.
         */
        @BindView(R2.id.load_next_page_progress)
        ProgressBar loadNextPageProgress;
        @BindView(R2.id.load_next_page_text)
        TextView loadNextPageText;
        @BindView(R2.id.load_next_page_layout)
        LinearLayout loadNextPageLayout;

        public FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One rebate card. Every view bound here must exist in item_user_rebate for ButterKnife.bind
     * to succeed, and onBindViewHolder fills each one that it uses.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_img)
        ImageView ivImg;
        @BindView(R2.id.tv_game_name_prefix)
        TextView tvGameNamePrefix;
        @BindView(R2.id.tv_game_name_suffix)
        TextView tvGameNameSuffix;
        @BindView(R2.id.iv_platform)
        ImageView ivPlatform;
        @BindView(R2.id.tv_platform)
        TextView tvPlatform;
        // 根据接口返回的平台Id 区分是QQ号还是账号
        @BindView(R2.id.account)
        TextView account;
        @BindView(R2.id.tv_account)
        TextView tvAccount;
        @BindView(R2.id.tv_password)
        TextView tvPassword;
        @BindView(R2.id.btn_copy)
        TextView btnCopy;
        @BindView(R2.id.btn_recharge)
        TextView btnRecharge;
        @BindView(R2.id.id)
        TextView id;
        @BindView(R2.id.tv_id)
        TextView tv_id;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
