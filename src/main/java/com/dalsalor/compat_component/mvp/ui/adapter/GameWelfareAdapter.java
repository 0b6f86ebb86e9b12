/*
 * Binds each welfare entry of one game into a single-layout row: the title, the content flattened
 * to one line, an auto-send badge and a joined marker. The divider is hidden on the first row. The
 * join button and the whole row each get a listener that opens this entry's welfare detail, using
 * the context and gameId stored here. Every visibility change is also reported to the GrowingIO
 * agent.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.GameWelfareResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public final class GameWelfareAdapter extends BaseQuickAdapter {
    public final Context context;
    public final int gameId;
    public GameWelfareAdapter(FragmentActivity activity, List<GameWelfareResult.DataListBean> list, int gameId) {
        super(R.layout.item_game_info_welfare, list);
        this.context = activity;
        this.gameId = gameId;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        GameWelfareResult.DataListBean bean = (GameWelfareResult.DataListBean) item;
        View view = helper.getView(R.id.v_line);
        // Position 0 has no divider above it and every other position shows one. Both branches set
        // it because holders are recycled.
        if (helper.getAdapterPosition() == 0) {
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        }

        TextView tvJoin = helper.getView(R.id.tv_join);
        TextView tvFast = helper.getView(R.id.tv_fast);

        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvNum = helper.getView(R.id.tv_joined);
        TextView tvContent = helper.getView(R.id.tv_content);
        // Newlines become spaces, so content 'A\nB' shows as 'A B'.
        tvContent.setText(bean.getWelfareContent().replace("\n", " "));

        tvTitle.setText(bean.getActivityName());

        // autoSend 1 shows the fast badge and join 1 shows the joined marker; any other value
        // hides them.
        if (bean.getAutoSend() == 1) {
            tvFast.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvFast, View.VISIBLE);
        } else {
            tvFast.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvFast, View.GONE);
        }

        if (bean.getJoin() == 1) {
            tvNum.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvNum, View.VISIBLE);
        } else {
            tvNum.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvNum, View.GONE);
        }

        // Listeners are rebuilt on each bind so they capture this row's bean rather than one from
        // a recycled row.
        tvJoin.setOnClickListener(new WelfareRebateClickListener(this, bean));
        helper.itemView.setOnClickListener(new WelfareRebateClickListenerTwo(this, bean));
    }
}
