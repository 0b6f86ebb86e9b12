/*
 * Lists the user's gift codes, followed by one footer row that reports paging state. Callers fill
 * the list with replaceGifts for a fresh page and appendGifts for the pages after it, and set the
 * footer text with setFootState; each of these refreshes the whole list. Rows show the game icon
 * and name, the code with a copy button, the expiry time, and badges for VIP and recharge gifts. A
 * tap on a row is passed, along with its gift, to the optional item click listener.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import com.dalsalor.buff.mvp.model.entity.MyGiftListResult;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.common.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class UserGiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<MyGiftListResult.DataPageBean.ResultBean> gifts = new ArrayList<>();
    Context context;
    RequestOptions requestOptions;
    private OnItemClickListener itemClickListener;
    //当前加载状态，默认为0，0 不显示提示，1加载中，2没有更多了
    private int footState = 0;

    public UserGiftAdapter(Context context) {
        this.context = context;
        // Built once and reused for every icon load: each icon passes through ImageTransformation,
        // shows ic_default_bg while loading and ic_empty if loading fails.
        requestOptions = new RequestOptions();
        requestOptions.transform(new ImageTransformation(context)).placeholder(R.drawable.ic_default_bg)
        .error(R.drawable.ic_empty);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void replaceGifts(List<MyGiftListResult.DataPageBean.ResultBean> lists) {
        // A null list is ignored and the current gifts stay, while an empty list clears them.
        if (lists != null) {
            gifts.clear();
            gifts.addAll(lists);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为 footView
        if (position + 1 == getItemCount()) {
            // With 3 gifts there are 4 items: positions 0 to 2 get type 1 and position 3 gets type
            // 0, the footer. With no gifts, the single item at position 0 is the footer.
            return 0;
        }
        return 1; //普通的状态
    }

    public void appendGifts(List<MyGiftListResult.DataPageBean.ResultBean> lists) {
        // Null or empty pages are ignored, so no refresh happens when a page returns nothing.
        if (lists != null && lists.size() > 0) {
            gifts.addAll(lists);
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        // The extra item is the footer, so the count is never zero and the footer shows even when
        // the list is empty.
        return gifts.size() != 0 ? gifts.size() + 1 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Marks this holder as not recyclable, so RecyclerView does not put it back in its pool
        // for reuse at other positions.
        holder.setIsRecyclable(false);
        if (holder instanceof ItemViewHolder) {
            // Only item rows reach here, and their positions are below gifts.size(), so the index
            // is in range.
            final MyGiftListResult.DataPageBean.ResultBean gift = gifts.get(position);
            Glide.with(context).load(gift.getGameicon()).apply(requestOptions).into(((ItemViewHolder)holder).ivImg);
            ((ItemViewHolder)holder).tvCode.setText(gift.getCodeX());
            ((ItemViewHolder)holder).tvName.setNameAndSuffix(gift.getRealGamename(), gift.getSuffixGamename());
            ((ItemViewHolder)holder).tvTime.setText("有效期至 " + TimeUtils.second5String(gift.getEndTime()));
            ((ItemViewHolder)holder).tv_gift_name.setText(gift.getGiftname());

            ((ItemViewHolder)holder).tvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Copies the gift's code string itself rather than the text currently shown,
                    // then confirms with a toast.
                    ClipboardManager cm = (ClipboardManager) context
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setText(gift.getCodeX());
                    ToastUtils.showToast(context, "复制成功!");

                }
            });
            if (gift.getIsvipGift() == 1) {
                ((ItemViewHolder) holder).iv_vip.setVisibility(View.VISIBLE);
            } else {
                ((ItemViewHolder) holder).iv_vip.setVisibility(View.GONE);
            }

            // Each visibility change below is paired with a VdsAgent call that passes the same
            // view and value.
            if (gift.getIsChargeGift() == 1) {
                ((ItemViewHolder) holder).tvSubAccount.setText("小号：" + gift.getFanAccount());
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

            //点击事件
            if (itemClickListener != null) {
                // The row is clickable only when a listener was set before binding; a listener set
                // later takes effect after the next refresh.
                holder.itemView.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    itemClickListener.onItemClick(v, (ItemViewHolder) holder, gift);
                });
            }
        } else if (holder instanceof FootViewHolder) {
            //设置提示信息
            FootViewHolder footHolder = (FootViewHolder) holder;
            // A state other than 0, 1 or 2 matches no case and leaves the footer views as they
            // were.
            switch (footState) {
                case 0:
                    footHolder.loadNextPageProgress.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(footHolder.loadNextPageProgress, View.GONE);
                    footHolder.loadNextPageText.setText("");
                    break;
                case 1:
                    footHolder.loadNextPageProgress.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(footHolder.loadNextPageProgress, View.VISIBLE);
                    footHolder.loadNextPageText.setText("正在加载更多数据...");
                    break;

                case 2:
                    footHolder.loadNextPageProgress.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(footHolder.loadNextPageProgress, View.GONE);
                    footHolder.loadNextPageText.setText("没有更多内容");
                    break;
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 gives a gift row from item_gift and type 0 gives the footer from
        // layout_load_next_page, matching getItemViewType.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_gift, parent, false);
            ItemViewHolder holder = new ItemViewHolder(view);
            return holder;
        } else if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_load_next_page, parent, false);
            FootViewHolder footHolder = new FootViewHolder(view);
            return footHolder;

        }
        return null;
    }

    /**
     * 设置加载状态
     * @param state 加载状态
     */
    public void setFootState(int state) {
            // Refreshes every row, not just the footer, so all gift rows are bound again.
            footState = state;
            notifyDataSetChanged();
    }

    /**
     * Receives the clicked row view, its holder and the gift bound to that row.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, ItemViewHolder holder, MyGiftListResult.DataPageBean.ResultBean gift);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        GameNameTextView tvName;
        @BindView(R.id.iv_vip)
        ImageView iv_vip;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_copy)
        TextView tvCopy;
        @BindView(R.id.tv_sub_account)
        TextView tvSubAccount;
        @BindView(R.id.tv_recharge_gift)
        TextView tvRechargeGift;
        @BindView(R.id.tv_gift_name)
        TextView tv_gift_name;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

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
