package com.dalsalor.buff.mvp.ui.adapter.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;

/**
 * The limit-time discount card of the home list (card type 8): its title, the countdown that
 * RecommendListAdapter ticks each second, and its discounted games, the new discount beside the
 * struck-out old one (both times ten, as 折). A game opens its detail (platform 0, as the main
 * version's discount card does); "more" opens the discount activity, whose id is the card's
 * jump url (as link type 16 passes it).
 */
public class LimitTimeViewHolder extends RecyclerView.ViewHolder {

    /** What a tap on the card asks of the list. */
    public interface LimitTimeListener {
        void onGameClick(int activityId, int pfGameId, int keyId, int cardTabId, String cardTabName);

        void onDiscountClick(int activityId);
    }

    private final TextView tvTitle;
    private final TextView tvCountDown;
    private final TextView tvMore;
    private final LinearLayout llGames;
    private LimitTimeListener listener;

    public LimitTimeViewHolder(@NonNull View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvCountDown = itemView.findViewById(R.id.tv_count_down);
        tvMore = itemView.findViewById(R.id.tv_more);
        llGames = itemView.findViewById(R.id.ll_games);
    }

    public static LimitTimeViewHolder create(Context context, ViewGroup parent) {
        return new LimitTimeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recom_limit_time, parent, false));
    }

    public void setListener(LimitTimeListener listener) {
        this.listener = listener;
    }

    /** Shows the seconds left as hh:mm:ss. */
    public void updateCountDown(long seconds) {
        long left = Math.max(seconds, 0);
        tvCountDown.setText(String.format("%02d:%02d:%02d", left / 3600, left % 3600 / 60, left % 60));
    }

    public void bind(RecommendListResult.DataPageBean.ResultBean bean) {
        tvTitle.setText(bean.getTitle());
        updateCountDown(bean.getSurplusTime());
        tvMore.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDiscountClick(parseId(bean.getJumpurl()));
            }
        });
        llGames.removeAllViews();
        if (bean.getDisGameList() == null) {
            return;
        }
        Context context = itemView.getContext();
        for (RecommendListResult.DataPageBean.ResultBean.DisGameListBean game : bean.getDisGameList()) {
            LinearLayout row = new LinearLayout(context);
            TextView name = new TextView(context);
            name.setText(game.getGamename());
            TextView newDiscount = new TextView(context);
            newDiscount.setText(String.format(" %.1f折 ", game.getNewDiscount() * 10));
            TextView oldDiscount = new TextView(context);
            oldDiscount.setText(String.format("%.1f折", game.getOldDiscount() * 10));
            oldDiscount.setPaintFlags(oldDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            row.addView(name);
            row.addView(newDiscount);
            row.addView(oldDiscount);
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onGameClick(game.getClassifygameId(), 0, game.getClassifygameId(), bean.getKeyId(), game.getGamename());
                }
            });
            llGames.addView(row);
        }
    }

    private static int parseId(String jumpUrl) {
        try {
            return Integer.parseInt(jumpUrl);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
