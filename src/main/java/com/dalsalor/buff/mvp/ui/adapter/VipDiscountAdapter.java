package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dalsalor.buff.mvp.model.entity.VipDiscountGameBean;
import com.dalsalor.buff.mvp.model.entity.VipGameListResult;
import com.dalsalor.buff.mvp.ui.adapter.viewholder.ItemVipDiscountGameViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the VIP discount screen: one ItemVipDiscountGameViewHolder card per game of the group
 * (shown with its cover picture; the list plays no video), with the download button of each
 * game; download progress reports go to the row of that game.
 */
public class VipDiscountAdapter extends RecyclerView.Adapter<ItemVipDiscountGameViewHolder> {

    private List<VipDiscountGameBean> games = new ArrayList<>();

    public VipDiscountAdapter(Context context) {
    }

    /** Shows the games of the loaded group in place of the ones shown. */
    public void showVipGames(VipGameListResult result) {
        games = result == null || result.getDataList() == null ? new ArrayList<>() : result.getDataList();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemVipDiscountGameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemVipDiscountGameViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemVipDiscountGameViewHolder holder, int position) {
        VipDiscountGameBean game = games.get(position);
        holder.bind(game, null);
        int status = game.getStatus();
        // Only a running (1) or paused (7) download shows its share of the total.
        holder.btnDownload.setProgress(game.getTotal() > 0 && (status == 1 || status == 7) ? game.getOffset() * 100f / game.getTotal() : 0);
        holder.btnDownload.setState(status);
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    /** Takes a progress report into the row of that game and redraws it. */
    public void notifyProgress(int platformId, int pfGameId, long offset, long total, int status) {
        for (int i = 0; i < games.size(); i++) {
            VipDiscountGameBean game = games.get(i);
            if (game.getPlatformId() == platformId && game.getPfGameId() == pfGameId) {
                game.setOffset(offset);
                game.setTotal(total);
                game.setStatus(status);
                notifyItemChanged(i);
            }
        }
    }
}
