/*
 * Displays a paged list of account-sale records in a RecyclerView, with one row per record
 * followed by a single footer row that shows the paging state. The outside code sets recordResult
 * and footState and then refreshes the adapter; getItemCount and getItemViewType use them to
 * decide where the footer sits. onBindViewHolder styles each record by its numeric status. A row's
 * button either sends an operation code back to the hosting fragment or opens AccountSellActivity
 * filled in with the record's fields. Tapping the row itself opens SellRecordDetailActivity with
 * the record id.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation;
import com.dalsalor.buff.mvp.model.entity.AccountSellRecordResult;
import com.dalsalor.compat_component.mvp.ui.activity.AccountSellActivity;
import com.dalsalor.compat_component.mvp.ui.activity.SellRecordDetailActivity;
import com.dalsalor.compat_component.mvp.ui.fragment.AccountSellRecordFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class AccountSellRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * The button handler casts this to AccountSellRecordFragment, so the host must be that
     * fragment or a click throws ClassCastException; RecordHost itself declares no methods.
     */
    public final RecordHost host;
    /**
     * Built once and shared by every row: images get rounded corners, show ic_game_loading while
     * loading and classify_list_default if loading fails.
     */
    public final RequestOptions glideOptions;

    /**
     * Set from outside before refreshing; while null the list shows only the footer. Once it is
     * set, getDataPage().getResult() is read without null checks, so it must return a list.
     */
    public AccountSellRecordResult recordResult;

    /**
     * Holds one record row; ButterKnife fills the annotated views from itemView in the
     * constructor, using the R2 ids.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R2.id.rl_bottom)
        RelativeLayout rlBottom;
        @BindView(R2.id.btn_1)
        Button btn1;
        @BindView(R2.id.iv_img)
        ImageView ivImg;
        @BindView(R2.id.tv_order)
        TextView tvOrder;
        @BindView(R2.id.tv_status)
        TextView tvStatus;
        @BindView(R2.id.tv_name)
        GameNameTextView tvName;
        @BindView(R2.id.tv_small)
        TextView tvSmall;
        @BindView(R2.id.tv_price)
        TextView tvPrice;
        @BindView(R2.id.tv_server)
        TextView tvServer;

        public ItemViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the single footer row whose progress bar and text are switched by footState at bind
     * time.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder{
        @BindView(R2.id.load_next_page_layout)
        LinearLayout loadNextPageLayout;
        @BindView(R2.id.load_next_page_text)
        TextView loadNextPageText;
        @BindView(R2.id.load_next_page_progress)
        ProgressBar loadNextPageProgress;

        public FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //分页足部状态（-1：没有内容；0：上拉加载更多；1：正在加载；2：没有更多）
    public int footState=0;

    /**
     * The activity serves as the context for inflating layouts, loading images with Glide, reading
     * colors and starting activities.
     */
    public AccountSellRecordAdapter(FragmentActivity mActivity, RecordHost host) {
        this.context=mActivity;
        this.host=host;
        glideOptions = new RequestOptions()
                .transform(new RoundedCornersTransformation())
                .placeholder(R.drawable.ic_game_loading)
                .error(R.drawable.classify_list_default);
    }

    /**
     * Adds one slot for the footer, e.g. 3 records give a count of 4; with no result yet the count
     * is 1, which is the footer alone.
     */
    @Override
    public int getItemCount() {
        return recordResult!=null?recordResult.getDataPage().getResult().size()+1:1;
    }

    /**
     * Only the last position is the footer (type 0), and every other position is a record (type
     * 1). With 3 records, positions 0–2 return 1 and position 3 returns 0. With a null result, the
     * lone position 0 returns 0.
     */
    @Override
    public int getItemViewType(int position) {
        return recordResult!=null?(position + 1 == getItemCount()?0:1):0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder){
            // Records are only bound at positions below the list size, because the footer takes
            // the last slot. The status ladder that follows sets the label, its color and whether
            // the bottom bar with btn1 is shown. Statuses 1 and 5 hide the bar, so btn1's text
            // left over from a recycled row is never visible for them.
            final AccountSellRecordResult.DataPageBean.ResultBean item=recordResult.getDataPage().getResult().get(position);
            // Loads the game icon into ivImg with the shared rounded-corner, placeholder and error
            // options.
            Glide.with(context).load(item.getGameicon()).apply(glideOptions).into(((ItemViewHolder) holder).ivImg);
            ((ItemViewHolder) holder).tvOrder.setText("商品号  "+item.getSaletradeno());
            ((ItemViewHolder) holder).tvName.setGameNameAndSuffix(item.getRealGamename(), item.getSuffixGamename());
            ((ItemViewHolder) holder).tvSmall.setText(item.getAccountrole());
            ((ItemViewHolder) holder).tvPrice.setText(item.getSalemoney()+"个平台币");
            ((ItemViewHolder) holder).tvServer.setText(item.getAccountzone());
            /**
             * 0 审核中 1 已撤销 2 审核未通过 3 上架 4下架 5交易成功 6已退款
             */
            if (item.getStatus()==0){
                ((ItemViewHolder) holder).tvStatus.setText("审核中");
                ((ItemViewHolder) holder).tvStatus.setTextColor(context.getResources().getColor(R.color.txt_gray3));
                ((ItemViewHolder) holder).rlBottom.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).btn1.setText("撤销审核");
                ((ItemViewHolder) holder).btn1.setBackgroundResource(R.drawable.btn_round_2_blue);
                ((ItemViewHolder) holder).btn1.setTextColor(context.getResources().getColor(R.color.blue1));
            }else if (item.getStatus()==1){
                ((ItemViewHolder) holder).tvStatus.setText("已撤销");
                ((ItemViewHolder) holder).tvStatus.setTextColor(context.getResources().getColor(R.color.txt_gray3));
                ((ItemViewHolder) holder).rlBottom.setVisibility(View.GONE);
            }else if (item.getStatus()==2){
                ((ItemViewHolder) holder).tvStatus.setText("审核未通过");
                ((ItemViewHolder) holder).tvStatus.setTextColor(context.getResources().getColor(R.color.txt_gray3));
                ((ItemViewHolder) holder).rlBottom.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).btn1.setText("重新提交");
                ((ItemViewHolder) holder).btn1.setBackgroundResource(R.drawable.bg_round_2_yellow);
                ((ItemViewHolder) holder).btn1.setTextColor(context.getResources().getColor(R.color.txt_black1));
            }else if (item.getStatus()==3){
                ((ItemViewHolder) holder).tvStatus.setText("上架");
                ((ItemViewHolder) holder).tvStatus.setTextColor(context.getResources().getColor(R.color.bt_green1));
                ((ItemViewHolder) holder).rlBottom.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).btn1.setText("下架");
                ((ItemViewHolder) holder).btn1.setBackgroundResource(R.drawable.btn_round_2_blue);
                ((ItemViewHolder) holder).btn1.setTextColor(context.getResources().getColor(R.color.blue1));
            }else if (item.getStatus()==4){
                ((ItemViewHolder) holder).tvStatus.setText("下架");
                ((ItemViewHolder) holder).tvStatus.setTextColor(context.getResources().getColor(R.color.txt_gray3));
                ((ItemViewHolder) holder).rlBottom.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).btn1.setText("重新提交");
                ((ItemViewHolder) holder).btn1.setBackgroundResource(R.drawable.bg_round_2_yellow);
                ((ItemViewHolder) holder).btn1.setTextColor(context.getResources().getColor(R.color.txt_black1));
            }else if (item.getStatus()==5){
                ((ItemViewHolder) holder).tvStatus.setText("交易成功");
                ((ItemViewHolder) holder).tvStatus.setTextColor(context.getResources().getColor(R.color.txt_gray3));
                ((ItemViewHolder) holder).rlBottom.setVisibility(View.GONE);
            }else if (item.getStatus()==6){
                ((ItemViewHolder) holder).tvStatus.setText("已退款");
                ((ItemViewHolder) holder).tvStatus.setTextColor(context.getResources().getColor(R.color.txt_gray3));
                ((ItemViewHolder) holder).rlBottom.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).btn1.setText("重新提交");
                ((ItemViewHolder) holder).btn1.setBackgroundResource(R.drawable.bg_round_2_yellow);
                ((ItemViewHolder) holder).btn1.setTextColor(context.getResources().getColor(R.color.txt_black1));
            }

            ((ItemViewHolder) holder).btn1.setOnClickListener(new View.OnClickListener() {
                // The button's action depends on the status at click time. Status 0 sends
                // operation 1 to the fragment and status 3 sends operation 4. Statuses 2, 6 and 4
                // open AccountSellActivity. Any other status does nothing.
                @Override
                public void onClick(View v) {
                    // position is captured when the row is bound, so the adapter must be refreshed
                    // after the list changes or a click would act on the wrong record.
                    if (item.getStatus()==0){
                        //审核中
                        ((AccountSellRecordFragment) host).onItemOperate(position,1);
                    }else if (item.getStatus()==2 || item.getStatus()==6){
                        //审核未通过或者已经退款
                        Intent intent=new Intent(context, AccountSellActivity.class);
                        // The extras below are read again from recordResult at the bound position
                        // rather than from item. Together they pass every field
                        // AccountSellActivity needs to prefill the sale form, including the game
                        // names split into real name and suffix.
                        intent.putExtra("id", recordResult.getDataPage().getResult().get(position).getId());
                        intent.putExtra("gameId", recordResult.getDataPage().getResult().get(position).getClassifygameid());
                        intent.putExtra("gameIcon", recordResult.getDataPage().getResult().get(position).getGameicon());
                        intent.putExtra("gameName", recordResult.getDataPage().getResult().get(position).getPfgamename());
                        intent.putExtra("phone", recordResult.getDataPage().getResult().get(position).getSalephone());
                        intent.putExtra("title", recordResult.getDataPage().getResult().get(position).getSaletradetitle());
                        intent.putExtra("account", recordResult.getDataPage().getResult().get(position).getSaleaccount());
                        intent.putExtra("small_account", recordResult.getDataPage().getResult().get(position).getSalesubaccount());
                        intent.putExtra("pswd", recordResult.getDataPage().getResult().get(position).getSalesubpassword());
                        intent.putExtra("accountamount", recordResult.getDataPage().getResult().get(position).getAccountamount());
                        intent.putExtra("accountzone", recordResult.getDataPage().getResult().get(position).getAccountzone());
                        intent.putExtra("accountrole", recordResult.getDataPage().getResult().get(position).getAccountrole());
                        intent.putExtra("salemoney", recordResult.getDataPage().getResult().get(position).getSalemoney());
                        intent.putExtra("recommendedreasons", recordResult.getDataPage().getResult().get(position).getRecommendedreasons());
                        intent.putExtra("pfgameid", recordResult.getDataPage().getResult().get(position).getPfgameid());
                        // Passed as false in both branches that open the sale form, and the form
                        // is started with startActivity rather than for a result.
                        intent.putExtra("isForResult", false);
                        intent.putExtra("realGameName", recordResult.getDataPage().getResult().get(position).getRealGamename());
                        intent.putExtra("suffixGameName", recordResult.getDataPage().getResult().get(position).getSuffixGamename());
                        context.startActivity(intent);
                    }else if (item.getStatus()==3){
                        //上架
                        ((AccountSellRecordFragment) host).onItemOperate(position,4);
                    }else if (item.getStatus()==4){
                        //下架
                        Intent intent=new Intent(context, AccountSellActivity.class);
                        // Uses the same keys and fields as the status 2/6 branch, so a delisted
                        // record reopens the form exactly as a rejected or refunded one does.
                        intent.putExtra("id", recordResult.getDataPage().getResult().get(position).getId());
                        intent.putExtra("gameId", recordResult.getDataPage().getResult().get(position).getClassifygameid());
                        intent.putExtra("gameIcon", recordResult.getDataPage().getResult().get(position).getGameicon());
                        intent.putExtra("gameName", recordResult.getDataPage().getResult().get(position).getPfgamename());
                        intent.putExtra("phone", recordResult.getDataPage().getResult().get(position).getSalephone());
                        intent.putExtra("title", recordResult.getDataPage().getResult().get(position).getSaletradetitle());
                        intent.putExtra("account", recordResult.getDataPage().getResult().get(position).getSaleaccount());
                        intent.putExtra("small_account", recordResult.getDataPage().getResult().get(position).getSalesubaccount());
                        intent.putExtra("pswd", recordResult.getDataPage().getResult().get(position).getSalesubpassword());
                        intent.putExtra("accountamount", recordResult.getDataPage().getResult().get(position).getAccountamount());
                        intent.putExtra("accountzone", recordResult.getDataPage().getResult().get(position).getAccountzone());
                        intent.putExtra("accountrole", recordResult.getDataPage().getResult().get(position).getAccountrole());
                        intent.putExtra("salemoney", recordResult.getDataPage().getResult().get(position).getSalemoney());
                        intent.putExtra("recommendedreasons", recordResult.getDataPage().getResult().get(position).getRecommendedreasons());
                        intent.putExtra("pfgameid", recordResult.getDataPage().getResult().get(position).getPfgameid());
                        intent.putExtra("isForResult", false);
                        intent.putExtra("realGameName", recordResult.getDataPage().getResult().get(position).getRealGamename());
                        intent.putExtra("suffixGameName", recordResult.getDataPage().getResult().get(position).getSuffixGamename());
                        context.startActivity(intent);
                    }

                }
            });

            // Any record row, whatever its status, opens the detail screen with only the record
            // id. The button keeps its own separate listener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, SellRecordDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    context.startActivity(intent);
                }
            });

        }else if (holder instanceof FootViewHolder){
            // footState values outside -1 to 2 match no case, which leaves the footer showing
            // whatever the recycled view last displayed.
            switch (footState){
                // With nothing to show, the progress bar is hidden and the text is blanked, so the
                // footer stays in the list but looks empty.
                case -1://没有内容
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.GONE);
                    ((FootViewHolder) holder).loadNextPageText.setText("");
                    break;
                // Both the idle state and the loading state show the spinner; only the text
                // differs.
                case 0://上拉加载更多
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.VISIBLE);
                    ((FootViewHolder) holder).loadNextPageText.setText("上拉加载更多...");
                    break;
                case 1://正在加载更多数据...
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.VISIBLE);
                    ((FootViewHolder) holder).loadNextPageText.setText("正在加载更多数据...");
                    break;
                // The end of the data hides the spinner and shows the final "no more" text.
                case 2:
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.GONE);
                    ((FootViewHolder) holder).loadNextPageText.setText("没有更多内容");
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 comes from getItemViewType only for the footer position, and it inflates the
        // load_more layout; every other type inflates the record row.
        if (viewType==0){
            return new FootViewHolder(LayoutInflater.from(context).inflate(R.layout.load_more,parent,false));
        }else {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_account_sell_record,parent,false));
        }
    }

    /**
     * Declares no methods; the adapter reaches the fragment's onItemOperate only through a cast.
     */
    public interface RecordHost{
    }
}
