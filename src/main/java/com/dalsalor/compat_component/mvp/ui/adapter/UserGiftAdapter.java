/*
 * Lists a user's gifts in a RecyclerView, with one footer row that reports load-more state.
 * getItemCount is always the list size plus one, and getItemViewType marks the last position as
 * the footer (type 0) and every other position as a gift row (type 1). onCreateViewHolder inflates
 * the layout that matches each type. Callers fill items and set loadState and onItemClickListener,
 * then notify the adapter; onBindViewHolder reads those shared fields each time a row is bound.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation;
import com.dalsalor.compat_component.mvp.model.entity.MyGiftListResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;

import listener.UserGiftItemClickListener;
import com.dalsalor.compat_component.app.utils.ItemClickListener;
import com.dalsalor.common_component.utils.ToastUtils;

public final class UserGiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Gift rows in display order; every adapter position before the footer shows
     * items.get(position).
     */
    public final ArrayList<MyGiftListResult.DataPageBean.ResultBean> items = new ArrayList<>();
    /**
     * Only checked for null here. When it is set, each bound row gets a UserGiftItemClickListener
     * built from this adapter, the holder and the row's bean.
     */
    public ItemClickListener<MyGiftListResult.DataPageBean.ResultBean> onItemClickListener;
    public final Context context;
    public final RequestOptions requestOptions;
    /**
     * Footer state read in onBindViewHolder: 0 shows a blank footer, 1 shows the progress bar with
     * loading text, and 2 shows no-more text. Any other value leaves the footer views as they
     * were.
     */
    public int loadState = 0;

    public UserGiftAdapter(BaseActivity context) {
        this.context = context;
        // Shared by every icon load: rounded corners, a loading drawable while the image is
        // fetched and a default drawable if the load fails.
        this.requestOptions = new RequestOptions().transform(new RoundedCornersTransformation()).placeholder(R.drawable.ic_game_loading).error(R.drawable.classify_list_default);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Marks each holder as not recyclable, so RecyclerView does not put it back into the view
        // pool for reuse at another position.
        holder.setIsRecyclable(false);
        if (holder instanceof ItemViewHolder) {
            // Only item holders reach this line, and they occupy positions below items.size()
            // because the last position is always the footer.
            final MyGiftListResult.DataPageBean.ResultBean bean = this.items.get(position);
            Glide.with(context).load(bean.getGameicon()).apply(requestOptions).into(((ItemViewHolder) holder).ivImg);
            ((ItemViewHolder) holder).tvCode.setText(bean.getCodeX());
            ((ItemViewHolder) holder).tvName.setGameName(bean.getRealGamename(),bean.getSuffixGamename());
            ((ItemViewHolder) holder).tvTime.setText("有效期至 " + TimeUtils.second5String(bean.getEndTime()));
            ((ItemViewHolder) holder).tv_gift_name.setText(bean.getGiftname());
            ((ItemViewHolder) holder).tvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    //将文本内容放到系统剪贴板里。
                    cm.setText(bean.getCodeX());
                    ToastUtils.show(0,"复制成功!", context);
                }
            });
            // Only a value of 1 shows the VIP badge; any other value hides it with GONE.
            if (bean.getIsvipGift() == 1) {
                ((ItemViewHolder) holder).iv_vip.setVisibility(View.VISIBLE);
            } else {
                ((ItemViewHolder) holder).iv_vip.setVisibility(View.GONE);
            }
            // Recharge gifts (flag 1) show the sub-account line and the recharge label, and both
            // are hidden otherwise. Each visibility change is also reported to VdsAgent.
            if (bean.getIsChargeGift() == 1) {
                ((ItemViewHolder) holder).tvSubAccount.setText("小号：" + bean.getFanAccount());
                ((ItemViewHolder) holder).tvSubAccount.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).tvSubAccount, View.VISIBLE);
                ((ItemViewHolder) holder).tvRechargeGift.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).tvRechargeGift, View.VISIBLE);
            } else {
                ((ItemViewHolder) holder).tvSubAccount.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).tvSubAccount, View.GONE);
                ((ItemViewHolder) holder).tvRechargeGift.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).tvRechargeGift, View.GONE);
            }
            // Without a listener, this method attaches no click handler to the row.
            if (onItemClickListener != null) {
                ((ItemViewHolder) holder).itemView.setOnClickListener(new UserGiftItemClickListener(this, holder, bean));
            }
        } else if (holder instanceof FootViewHolder) {
            switch (this.loadState) {
                case 0:
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageProgress, View.GONE);
                    ((FootViewHolder) holder).loadNextPageText.setText("");
                    break;
                case 1:
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageProgress, View.VISIBLE);
                    ((FootViewHolder) holder).loadNextPageText.setText("正在加载更多数据...");
                    break;
                case 2:
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageProgress, View.GONE);
                    ((FootViewHolder) holder).loadNextPageText.setText("没有更多内容");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // getItemViewType produces only types 0 and 1; any other type would make this method
        // return null.
        if (viewType == 1) {
            holder = new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_user_gift, parent, false));
        } else if (viewType == 0) {
            holder = new FootViewHolder(LayoutInflater.from(context).inflate(R.layout.load_more, parent, false));
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 items getItemCount is 4, so position 3 is the footer and positions 0 to
        // 2 are gift rows. With no items, the only position, 0, is the footer.
        if ((position + 1) == getItemCount()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // Both branches give items.size() + 1, so the footer row is present even when the list is
        // empty.
        return items.size() == 0 ? items.size() + 1 : items.size() + 1;
    }

    /**
     * Has no methods; item clicks go to onItemClickListener.
     */
    public interface OnItemClickListener {
    }

    /**
     * The constructor fills these fields through ButterKnife.bind, using
     * UserGiftAdapter$ItemViewHolder_ViewBinding.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_img)
        ImageView ivImg;
        @BindView(R2.id.tv_name)
        GameNameTextView tvName;
        @BindView(R2.id.tv_time)
        TextView tvTime;
        @BindView(R2.id.tv_code)
        TextView tvCode;
        @BindView(R2.id.tv_copy)
        TextView tvCopy;
        @BindView(R2.id.tv_sub_account)
        TextView tvSubAccount;
        @BindView(R2.id.tv_recharge_gift)
        TextView tvRechargeGift;
        @BindView(R2.id.iv_vip)
        ImageView iv_vip;
        @BindView(R2.id.tv_gift_name)
        TextView tv_gift_name;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the footer's progress bar, status text and their container, bound the same way from
     * the load_more layout.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.load_next_page_progress)
        ProgressBar loadNextPageProgress;
        @BindView(R2.id.load_next_page_text)
        TextView loadNextPageText;
        @BindView(R2.id.load_next_page_layout)
        LinearLayout loadNextPageLayout;


        public FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
