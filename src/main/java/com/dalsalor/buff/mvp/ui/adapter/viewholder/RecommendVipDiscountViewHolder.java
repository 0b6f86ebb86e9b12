/*
 * Binds a recommendation section: title, description, optional "more" link and a nested vertical
 * list of games. The constructor binds the views and attaches a LinearSnapHelper to the list once.
 * bind sets the texts, shows or hides the link, configures rvList, and hands the section's data
 * list to the adapter the caller supplies.
 */
package com.dalsalor.buff.mvp.ui.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.RecommendVipGameResult;
import com.dalsalor.buff.mvp.ui.activity.VipDiscountActivity;
import com.dalsalor.buff.mvp.ui.adapter.RecomGameListItemAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class RecommendVipDiscountViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lly_more)
    LinearLayout llyMore;
    @BindView(R.id.iv_more_arrow)
    View ivMoreArrow;
    @BindView(R.id.tv_more_title)
    TextView tvMoreTitle;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.ll_parent)
    RelativeLayout ll_parent;

    public RecommendVipDiscountViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Attached in the constructor because a RecyclerView accepts only one fling listener. A
        // new helper attached on every bind would throw an IllegalStateException from the second
        // bind on.
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(rvList);
    }

    public void bind(RecommendVipGameResult recommendVipGameResult, RecomGameListItemAdapter adapter){
        tv_title.setText(recommendVipGameResult.getTitle());
        tv_desc.setText(recommendVipGameResult.getDetail());
        tvMoreTitle.setText(recommendVipGameResult.getMoreTitle());
        // The arrow is hidden whatever isMore is.
        ivMoreArrow.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(ivMoreArrow, View.GONE);
        // isMore 0 hides the link and removes its listener, so a reused holder keeps no stale
        // click; any other value shows the link and opens the group's discount list.
        if(recommendVipGameResult.getIsMore() == 0){
            llyMore.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llyMore, View.GONE);
            llyMore.setOnClickListener(null);
        }else {
            llyMore.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llyMore, View.VISIBLE);
            llyMore.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                VipDiscountActivity.start(itemView.getContext(), recommendVipGameResult.getVipgameGroupid());
            });
        }
        // Lets the enclosing scroll parent handle scrolling instead of the inner list.
        rvList.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator)rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        // A new vertical LinearLayoutManager is created on every bind.
        rvList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        rvList.setAdapter(adapter);
        // The data is passed after setAdapter, so the adapter is already attached when its list
        // changes.
        adapter.setDataList(recommendVipGameResult.getDataList());
    }
}
