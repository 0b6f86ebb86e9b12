/*
 * Shows a list of games the user has reserved, followed by one footer row that reports how loading
 * of the next page is going. setReserveResult replaces the whole data set and setFootStatus
 * changes the footer state. Both call notifyDataSetChanged, so every visible row is rebound.
 * getItemViewType marks the last position as the footer (type 0) and all others as games (type 1),
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder fills game rows from the
 * current result and the footer from footStatus, and clicks on game rows open GameInfoActivity
 * with the game's id.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.MyGameReserveResult;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.RoundImageView;
import com.bumptech.glide.Glide;

public class MyGameReserveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Footer state read in onBindViewHolder. 0 shows the spinner with a pull-up hint, 1 shows the
     * spinner with a loading message, 2 hides the spinner and says there is no more content, and 3
     * hides the spinner with empty text. Any other value leaves a recycled footer showing whatever
     * it last displayed.
     */
    private int footStatus = 0;

    Context context;

    /**
     * Stays null until setReserveResult is called, and while it is null the list has no rows, not
     * even the footer.
     */
    MyGameReserveResult reserveResult;

    public MyGameReserveAdapter(Context context) {
        this.context = context;
    }

    public void setReserveResult(MyGameReserveResult reserveResult) {
        this.reserveResult = reserveResult;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer. A result with 5 games gives 6 rows: positions 0 to 4 are
        // games and 5 is the footer. An empty game list still gives 1 row, the footer alone.
        return reserveResult != null ? reserveResult.getDataPage().getResult().size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position, where position + 1 equals the count (5 + 1 == 6 in the example
        // above), is the footer. These type numbers must match the ones onCreateViewHolder tests.
        if (position + 1 == getItemCount()) {
            //footview
            return 0;
        }

        //itemview
        return 1;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The branch goes by the holder's class, not by the view type. Position can index the game
        // list directly because the footer sits after every game row.
        if (holder instanceof ItemViewHolder) {

            MyGameReserveResult.DataPageBean.ResultBean bean = reserveResult.getDataPage().getResult().get(position);

            // Statuses 1 and 2 both use the highlight colour and show the online info, or a fixed
            // placeholder when it is empty. Every other status restores the colour saved in the
            // holder, which a recycled row needs after showing a highlighted game, and shows the
            // file size instead.
            if (bean.getOnlineStatus() == 1) {
                ((ItemViewHolder) holder).tvSize.setTextColor(Color.parseColor("#FF5F1C"));
                if (!TextUtils.isEmpty(bean.getOnlineInfo())) {
                    String date = bean.getOnlineInfo();
                    ((ItemViewHolder) holder).tvSize.setText(date);
                } else {
                    ((ItemViewHolder) holder).tvSize.setText("即将上线");
                }
            } else if (bean.getOnlineStatus() == 2) {
                ((ItemViewHolder) holder).tvSize.setTextColor(Color.parseColor("#FF5F1C"));
                if (!TextUtils.isEmpty(bean.getOnlineInfo())) {
                    String date = bean.getOnlineInfo();
                    ((ItemViewHolder) holder).tvSize.setText(date);
                } else {
                    ((ItemViewHolder) holder).tvSize.setText("即将上线");
                }
            } else {
                ((ItemViewHolder) holder).tvSize.setTextColor(((ItemViewHolder) holder).defaultSizeColors);
                ((ItemViewHolder) holder).tvSize.setText(reserveResult.getDataPage().getResult().get(position).getFilesize());
            }
            ((ItemViewHolder) holder).tvIntro.setText(reserveResult.getDataPage().getResult().get(position).getShortdesc());
            // Name and suffix are passed separately so GameNameTextView can lay them out together.
            String realGamename = reserveResult.getDataPage().getResult().get(position).getRealGamename();
            String suffixGamename = reserveResult.getDataPage().getResult().get(position).getSuffixGamename();
            ((ItemViewHolder) holder).tvTitle.setNameAndSuffix(realGamename, suffixGamename);
            ((ItemViewHolder) holder).tvType.setText(reserveResult.getDataPage().getResult().get(position).getCategoryName());
            if (StringUtil.isEmpty(reserveResult.getDataPage().getResult().get(position).getGameicon())) {
                // fallback image when the game has no icon
                Glide.with(context).load(2131231138).into(((ItemViewHolder) holder).ivImg);
            } else {
                Glide.with(context).load(reserveResult.getDataPage().getResult().get(position).getGameicon()).into(((ItemViewHolder) holder).ivImg);
            }

            // Status 0 shows the button unselected with a download label, and any other status
            // shows it selected with a reserved label. The listener checks the status again at
            // click time and only navigates when it is 0.
            if (reserveResult.getDataPage().getResult().get(position).getOnlineStatus() == 0) {
                ((ItemViewHolder) holder).btnDownload.setSelected(false);
                ((ItemViewHolder) holder).btnDownload.setText("去下载");
            } else {
                ((ItemViewHolder) holder).btnDownload.setSelected(true);
                ((ItemViewHolder) holder).btnDownload.setText("已预约");
            }

            ((ItemViewHolder) holder).btnDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (reserveResult.getDataPage().getResult().get(position).getOnlineStatus() == 0) {
                        Intent intent = new Intent(context, GameInfoActivity.class);
                        intent.putExtra("gameId", reserveResult.getDataPage().getResult().get(position).getClassifygameId());
                        context.startActivity(intent);
                    }
                }
            });

            // The whole row opens GameInfoActivity whatever the status, passing the classifygameId
            // under the "gameId" extra.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GameInfoActivity.class);
                    intent.putExtra("gameId", reserveResult.getDataPage().getResult().get(position).getClassifygameId());
                    context.startActivity(intent);
                }
            });

        } else if (holder instanceof FootViewHolder) {
            // Every case sets both the spinner visibility and the text, because footer holders are
            // reused and would otherwise keep their old state.
            switch (footStatus) {
                case 0:
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.VISIBLE);
                    ((FootViewHolder) holder).loadNextPageText.setText("上拉加载更多...");
                    break;
                case 1:
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.VISIBLE);
                    ((FootViewHolder) holder).loadNextPageText.setText("正在加载更多数据...");
                    break;
                case 2:
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.GONE);
                    ((FootViewHolder) holder).loadNextPageText.setText("没有更多内容");
                    break;
                case 3:
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.GONE);
                    ((FootViewHolder) holder).loadNextPageText.setText("");
                    break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The values 1 and 0 come from getItemViewType. Each layout is inflated against parent
        // without being attached, leaving the attaching to RecyclerView.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(2131493183, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(2131493322, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    /**
     * Rebinds the whole list, not just the footer row, so every visible game row is bound again as
     * well.
     */
    public void setFootStatus(int status) {
        this.footStatus = status;
        notifyDataSetChanged();
    }


    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        RoundImageView ivImg;
        @BindView(R.id.tv_title)
        GameNameTextView tvTitle;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.btnDownload)
        TextView btnDownload;
        @BindView(R.id.tv_intro)
        TextView tvIntro;

        /**
         * tvSize's colours as inflated, saved once so onBindViewHolder can undo the highlight
         * colour when a reused row shows a game with an ordinary status.
         */
        ColorStateList defaultSizeColors;

        ItemViewHolder(View itemView) {
            super(itemView);
            // bind must run before tvSize is read on the next line, since the field is null until
            // the binding fills it.
            ButterKnife.bind(this, itemView);
            defaultSizeColors = tvSize.getTextColors();
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.loadNextPageProgress)
        ProgressBar loadNextPageProgress;
        @BindView(R.id.loadNextPageText)
        TextView loadNextPageText;
        @BindView(R.id.loadNextPageLayout)
        LinearLayout loadNextPageLayout;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
