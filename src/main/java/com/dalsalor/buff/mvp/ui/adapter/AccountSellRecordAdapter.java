/*
 * Shows a list of account sell records in a RecyclerView, with one footer row after the records
 * that reports paging progress. setSellRecordResult replaces the whole data set and setFootState
 * changes the footer look, and both refresh every row with notifyDataSetChanged. getItemViewType
 * marks the last position as the footer (type 0) and all others as records (type 1), and
 * onCreateViewHolder inflates the matching layout for each type. onBindViewHolder fills a record
 * row from its status and wires its button either to the SellRecordActionListener or to a
 * prefilled sell form. A tap on the row opens the record's detail screen.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.app.utils.ImageTransformation;
import com.dalsalor.buff.mvp.model.entity.AccountSellRecordResult;
import com.dalsalor.buff.mvp.ui.activity.AccountSellActivity;
import com.dalsalor.buff.mvp.ui.activity.SellRecordDetailActivity;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.R;

public class AccountSellRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Current page of records; null until setSellRecordResult is called, and while null the list
     * holds only the footer.
     */
    AccountSellRecordResult sellRecordResult;
    // 0: pull up to load more, 1: loading, 2: nothing more to load
    private int footState = 0;
    Context context;
    /**
     * Built once in the constructor and applied to every icon load, so all rows share the same
     * transformation, placeholder and error image.
     */
    RequestOptions requestOptions;
    /**
     * Called without a null check when a status 0 or 3 button is tapped, so it must be non-null
     * for those rows.
     */
    SellRecordActionListener listener;

    /**
     * The context is used for inflating rows, Glide loads, resource colours and starting
     * activities.
     */
    public AccountSellRecordAdapter(Context context, SellRecordActionListener listener) {
        this.context = context;
        this.listener = listener;
        requestOptions = new RequestOptions();
        // In Glide 4 these calls configure requestOptions itself and return it, so the chain's
        // result need not be stored.
        requestOptions.transform(new ImageTransformation(context))
                .placeholder(2131231274)
                .error(2131231138);
    }

    /**
     * Passing null returns the list to the footer-only state; the full refresh rebinds every
     * visible row.
     */
    public void setSellRecordResult(AccountSellRecordResult sellRecordResult) {
        this.sellRecordResult = sellRecordResult;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Records plus one footer: with 10 records this returns 11, and with no data set it
        // returns 1. Once a result is set, getDataPage() and getResult() must be non-null.
        return sellRecordResult == null ? 1 : sellRecordResult.getDataPage().getResult().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if(sellRecordResult == null){
            return 0;
        }else {
            // The last position is the footer: with 11 items, position 10 gives 0 and positions 0
            // to 9 give 1.
            if(position + 1 == getItemCount())
                return 0;
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ItemViewHolder) {
            // position is always below the list size here, because the footer holds the last slot
            // and is never an ItemViewHolder.
            final AccountSellRecordResult.DataPageBean.ResultBean result = sellRecordResult.getDataPage().getResult().get(position);
            // Because the shared options are applied, the placeholder shows while the icon loads
            // and the error image shows if loading fails.
            Glide.with(context).load(result.getGameicon()).apply(requestOptions).into(((ItemViewHolder) viewHolder).ivImg);

            ((ItemViewHolder) viewHolder).tvOrder.setText("商品号  "+result.getSaletradeno());
            ((ItemViewHolder) viewHolder).tvName.setNameAndSuffix(result.getRealGamename(), result.getSuffixGamename());
            ((ItemViewHolder) viewHolder).tvSmall.setText(result.getAccountrole());
            ((ItemViewHolder) viewHolder).tvPrice.setText(result.getSalemoney() + "个平台币");
            ((ItemViewHolder) viewHolder).tvServer.setText(result.getAccountzone());

            // Each status sets the label text and colour and decides whether the bottom bar with
            // btn1 is shown. Statuses 1 and 5 hide it, and the others also set btn1's text,
            // background and text colour. A status outside 0 to 6 changes none of these views, so
            // a recycled holder keeps whatever its previous row set.
            if (result.getStatus() == 0) {
                ((ItemViewHolder) viewHolder).tvStatus.setText("审核中");
                ((ItemViewHolder) viewHolder).tvStatus.setTextColor(context.getResources().getColor(2131100020));
                ((ItemViewHolder) viewHolder).rlBottom.setVisibility(View.VISIBLE);
                ((ItemViewHolder) viewHolder).btn1.setText("撤销审核");
                ((ItemViewHolder) viewHolder).btn1.setBackgroundResource(2131231088);
                ((ItemViewHolder) viewHolder).btn1.setTextColor(context.getResources().getColor(2131099703));
            } else if (result.getStatus() == 1) {
                ((ItemViewHolder) viewHolder).tvStatus.setText("已撤销");
                ((ItemViewHolder) viewHolder).tvStatus.setTextColor(context.getResources().getColor(2131100020));
                ((ItemViewHolder) viewHolder).rlBottom.setVisibility(View.GONE);
            } else if (result.getStatus() == 2) {
                ((ItemViewHolder) viewHolder).tvStatus.setText("审核未通过");
                ((ItemViewHolder) viewHolder).tvStatus.setTextColor(context.getResources().getColor(2131100020));
                ((ItemViewHolder) viewHolder).rlBottom.setVisibility(View.VISIBLE);
                ((ItemViewHolder) viewHolder).btn1.setText("重新提交");
                ((ItemViewHolder) viewHolder).btn1.setBackgroundResource(2131231000);
                ((ItemViewHolder) viewHolder).btn1.setTextColor(context.getResources().getColor(2131100008));
            }else if(result.getStatus() == 3){
                ((ItemViewHolder) viewHolder).tvStatus.setText("上架");
                ((ItemViewHolder) viewHolder).tvStatus.setTextColor(context.getResources().getColor(2131099715));
                ((ItemViewHolder) viewHolder).rlBottom.setVisibility(View.VISIBLE);
                ((ItemViewHolder) viewHolder).btn1.setText("下架");
                ((ItemViewHolder) viewHolder).btn1.setBackgroundResource(2131231088);
                ((ItemViewHolder) viewHolder).btn1.setTextColor(context.getResources().getColor(2131099703));
            }else if(result.getStatus() == 4){
                ((ItemViewHolder) viewHolder).tvStatus.setText("下架");
                ((ItemViewHolder) viewHolder).tvStatus.setTextColor(context.getResources().getColor(2131100020));
                ((ItemViewHolder) viewHolder).rlBottom.setVisibility(View.VISIBLE);
                ((ItemViewHolder) viewHolder).btn1.setText("重新提交");
                ((ItemViewHolder) viewHolder).btn1.setBackgroundResource(2131231000);
                ((ItemViewHolder) viewHolder).btn1.setTextColor(context.getResources().getColor(2131100008));
            }else if (result.getStatus() == 5) {
                ((ItemViewHolder) viewHolder).tvStatus.setText("交易成功");
                ((ItemViewHolder) viewHolder).tvStatus.setTextColor(context.getResources().getColor(2131100020));
                ((ItemViewHolder) viewHolder).rlBottom.setVisibility(View.GONE);
            } else if (result.getStatus() == 6) {
                ((ItemViewHolder) viewHolder).tvStatus.setText("已退款");
                ((ItemViewHolder) viewHolder).tvStatus.setTextColor(context.getResources().getColor(2131100020));
                ((ItemViewHolder) viewHolder).rlBottom.setVisibility(View.VISIBLE);
                ((ItemViewHolder) viewHolder).btn1.setText("重新提交");
                ((ItemViewHolder) viewHolder).btn1.setBackgroundResource(2131231000);
                ((ItemViewHolder) viewHolder).btn1.setTextColor(context.getResources().getColor(2131100008));
            }

            ((ItemViewHolder) viewHolder).btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This mirrors the branches above: status 0 reports action 1, status 3 reports
                    // action 4, and statuses 2, 4 and 6 open AccountSellActivity prefilled with
                    // the record. Statuses 1 and 5 do nothing, since their bottom bar is hidden.
                    // The status is read at click time from the record captured at bind time.
                    if (result.getStatus() == 0) {
                        // position is the value captured when this row was bound, handed back so
                        // the listener can locate the record in the result list.
                        listener.onOperate(position, 1);
                    }else if(result.getStatus() == 2 || result.getStatus() == 6){
                        // The record's fields are copied into extras so the sell form opens filled
                        // in. isForResult is sent as false, matching the plain startActivity call
                        // below.
                        Intent intent = new Intent(context, AccountSellActivity.class);
                        intent.putExtra("id", sellRecordResult.getDataPage().getResult().get(position).getId());
                        intent.putExtra("gameId", sellRecordResult.getDataPage().getResult().get(position).getClassifygameid());
                        intent.putExtra("gameIcon", sellRecordResult.getDataPage().getResult().get(position).getGameicon());
                        intent.putExtra("gameName", sellRecordResult.getDataPage().getResult().get(position).getPfgamename());
                        intent.putExtra("phone", sellRecordResult.getDataPage().getResult().get(position).getSalephone());
                        intent.putExtra("title", sellRecordResult.getDataPage().getResult().get(position).getSaletradetitle());
                        intent.putExtra("account", sellRecordResult.getDataPage().getResult().get(position).getSaleaccount());
                        intent.putExtra("small_account", sellRecordResult.getDataPage().getResult().get(position).getSalesubaccount());
                        intent.putExtra("pswd", sellRecordResult.getDataPage().getResult().get(position).getSalesubpassword());
                        intent.putExtra("accountamount", sellRecordResult.getDataPage().getResult().get(position).getAccountamount());
                        intent.putExtra("accountzone", sellRecordResult.getDataPage().getResult().get(position).getAccountzone());
                        intent.putExtra("accountrole", sellRecordResult.getDataPage().getResult().get(position).getAccountrole());
                        intent.putExtra("salemoney", sellRecordResult.getDataPage().getResult().get(position).getSalemoney());
                        intent.putExtra("recommendedreasons", sellRecordResult.getDataPage().getResult().get(position).getRecommendedreasons());
                        intent.putExtra("pfgameid", sellRecordResult.getDataPage().getResult().get(position).getPfgameid());
                        intent.putExtra("isForResult", false);
                        intent.putExtra("realGameName", sellRecordResult.getDataPage().getResult().get(position).getRealGamename());
                        intent.putExtra("suffixGameName", sellRecordResult.getDataPage().getResult().get(position).getSuffixGamename());
                        // The adapter's context starts the activity; a non-Activity context would
                        // need FLAG_ACTIVITY_NEW_TASK, which this intent does not set.
                        context.startActivity(intent);
                    } else if (result.getStatus() == 3) {
                        listener.onOperate(position, 4);
                    }else if(result.getStatus() == 4){
                        // Status 4 builds the same extras as statuses 2 and 6, so a key added to
                        // one intent must be added to the other for both paths to open the form
                        // alike.
                        Intent intent = new Intent(context, AccountSellActivity.class);
                        intent.putExtra("id", sellRecordResult.getDataPage().getResult().get(position).getId());
                        intent.putExtra("gameId", sellRecordResult.getDataPage().getResult().get(position).getClassifygameid());
                        intent.putExtra("gameIcon", sellRecordResult.getDataPage().getResult().get(position).getGameicon());
                        intent.putExtra("gameName", sellRecordResult.getDataPage().getResult().get(position).getPfgamename());
                        intent.putExtra("phone", sellRecordResult.getDataPage().getResult().get(position).getSalephone());
                        intent.putExtra("title", sellRecordResult.getDataPage().getResult().get(position).getSaletradetitle());
                        intent.putExtra("account", sellRecordResult.getDataPage().getResult().get(position).getSaleaccount());
                        intent.putExtra("small_account", sellRecordResult.getDataPage().getResult().get(position).getSalesubaccount());
                        intent.putExtra("pswd", sellRecordResult.getDataPage().getResult().get(position).getSalesubpassword());
                        intent.putExtra("accountamount", sellRecordResult.getDataPage().getResult().get(position).getAccountamount());
                        intent.putExtra("accountzone", sellRecordResult.getDataPage().getResult().get(position).getAccountzone());
                        intent.putExtra("accountrole", sellRecordResult.getDataPage().getResult().get(position).getAccountrole());
                        intent.putExtra("salemoney", sellRecordResult.getDataPage().getResult().get(position).getSalemoney());
                        intent.putExtra("recommendedreasons", sellRecordResult.getDataPage().getResult().get(position).getRecommendedreasons());
                        intent.putExtra("pfgameid", sellRecordResult.getDataPage().getResult().get(position).getPfgameid());
                        intent.putExtra("isForResult", false);
                        intent.putExtra("realGameName", sellRecordResult.getDataPage().getResult().get(position).getRealGamename());
                        intent.putExtra("suffixGameName", sellRecordResult.getDataPage().getResult().get(position).getSuffixGamename());
                        context.startActivity(intent);
                    }
                }
            });

            // A tap elsewhere on the row opens the detail screen and passes only the record id.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SellRecordDetailActivity.class);
                    intent.putExtra("id", result.getId());
                    context.startActivity(intent);
                }
            });
        } else if (viewHolder instanceof FootViewHolder) {
            // 0 and 1 both show the spinner with different prompt text, and 2 hides it and empties
            // the text. Any other value leaves the footer as last bound.
            switch (footState) {
                case 0:
                    ((FootViewHolder) viewHolder).loadNextPageProgress.setVisibility(View.VISIBLE);
                    ((FootViewHolder) viewHolder).loadNextPageText.setText("上拉加载更多...");
                    break;
                case 1:
                    ((FootViewHolder) viewHolder).loadNextPageProgress.setVisibility(View.VISIBLE);
                    ((FootViewHolder) viewHolder).loadNextPageText.setText("正在加载更多数据...");
                    break;
                case 2:
                    ((FootViewHolder) viewHolder).loadNextPageProgress.setVisibility(View.GONE);
                    ((FootViewHolder) viewHolder).loadNextPageText.setText("");
                    break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Type 0 from getItemViewType inflates the footer layout, and every other type gets a
        // record row. Both layouts are inflated with attachToRoot false, because RecyclerView
        // attaches the view itself.
        if (viewType == 0) {
            View footView = LayoutInflater.from(context).inflate(2131493322, viewGroup, false);
            RecyclerView.ViewHolder footViewHolder = new FootViewHolder(footView);
            return footViewHolder;
        }
        View view = LayoutInflater.from(context).inflate(2131493130, viewGroup, false);
        return new ItemViewHolder(view);
    }

    /**
     * Expects 0, 1 or 2. The whole list is refreshed, not just the footer, so record rows rebind
     * too.
     */
    public void setFootState(int state) {
        footState = state;
        notifyDataSetChanged();
    }

    /**
     * Views of one record row, bound in the constructor so they are set before onBindViewHolder
     * first runs.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_small)
        TextView tvSmall;
        @BindView(R.id.tv_name)
        GameNameTextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_server)
        TextView tvServer;
        @BindView(R.id.btn_1)
        Button btn1;
        @BindView(R.id.rl_bottom)
        RelativeLayout rlBottom;

        ItemViewHolder(View view) {
            super(view);
            // The Unbinder returned here is not kept, so the bound fields stay set for the
            // holder's whole life.
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Views of the single footer row, whose spinner and text onBindViewHolder sets from footState.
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
            ButterKnife.bind(this,view);
        }
    }

    /**
     * action is 1 for a status 0 row and 4 for a status 3 row, and position is the row's index in
     * the result list.
     */
    public interface SellRecordActionListener{
        void onOperate(int position, int action);
    }
}
