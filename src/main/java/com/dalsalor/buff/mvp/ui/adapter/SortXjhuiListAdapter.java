/*
 * Shows category sections in a vertical list, one row per entry of the result's page, followed by
 * a single footer row. Each section row shows its tag name, a horizontal nested list of its games,
 * and a more button that records an analytics event and opens the category list screen. setResult
 * replaces the whole result and setFootState changes the footer's loading state; both redraw every
 * row. getItemCount and getItemViewType together place the footer last.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.mvp.model.entity.SortXjhuiListResult;
import com.dalsalor.buff.mvp.ui.activity.ClassifyListActivity;
import com.dalsalor.common.utils.LogUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.json.JSONException;
import org.json.JSONObject;

public class SortXjhuiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int STATE_NORMAL = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_END = 2;

    /**
     * The footer starts in the normal state. Unlike IssueDetailAdapter, setFootState redraws even
     * when the state is unchanged.
     */
    private int footState = STATE_NORMAL;
    SortXjhuiListResult result;
    Context context;

    public SortXjhuiListAdapter(Context context) {
        this.context = context;
    }

    public void setResult(SortXjhuiListResult result) {
        this.result = result;
        notifyDataSetChanged();
    }

    public void setFootState(int state) {
        this.footState = state;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Despite its name, the argument is the view type from getItemViewType.
        if (position == TYPE_ITEM) {
            //主要数据
            View view = LayoutInflater.from(context).inflate(R.layout.item_sort_list, viewGroup, false);
            return new ItemViewHolder(view);

        } else if (position == TYPE_LOAD_MORE) {
            //上拉加载更多
            View view = LayoutInflater.from(context).inflate(R.layout.load_more, viewGroup, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ItemViewHolder) {
            // Row index i maps to the same index in the result list, since the footer is the only
            // extra row and it comes last.
            final SortXjhuiListResult.DataPageBean.ResultBean resultBean = result.getDataPage().getResult().get(i);
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            itemViewHolder.tvType.setText(resultBean.getTagName());
            // A new nested adapter and layout manager are set on every bind, so a recycled row
            // shows the games of its new section.
            SortIXjhuitemAdapter sortItem0Adapter = new SortIXjhuitemAdapter(context, resultBean.getClassifyGameVoList(), resultBean.getTagName(), resultBean.getTagid());
            itemViewHolder.rvList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            itemViewHolder.rvList.setAdapter(sortItem0Adapter);

            itemViewHolder.llMore.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    GrowingIO instance = GrowingIO.getInstance();
                    JSONObject json = new JSONObject();
                    TrackingParamsFiller.fillCommonParams(context, json);
                    // A JSONException only skips the tracking event; the navigation below still
                    // runs.
                    try {
                        json.put("Buff_label_id",resultBean.getTagid());
                        json.put("Buff_label_name",resultBean.getTagName());
                        instance.track("classify_page_more_btn_clicks",json );
                        LogUtils.d("GrowIO","分类页-更多按钮-点击数");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The target screen receives the tag id and name inside a Bundle stored under
                    // the extra key args.
                    Intent intent = new Intent(context, ClassifyListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("CategoryId", resultBean.getTagid());
                    bundle.putString("CategoryName", resultBean.getTagName());
                    LogUtils.d("GrowIO more_click"," id: "+resultBean.getTagid()+ " name: "+resultBean.getTagName());
                    intent.putExtra("args", bundle);
                    context.startActivity(intent);
                }
            });

        } else if(viewHolder instanceof  FootViewHolder){
            FootViewHolder footViewHolder = (FootViewHolder) viewHolder;
            switch (footState) {
                case STATE_LOADING://正在加载中
                    footViewHolder.loadNextPageProgress.setVisibility(View.VISIBLE);
                    footViewHolder.loadNextPageText.setText("正在加载更多数据...");
                    break;
                case STATE_NORMAL:
                    // Unlike IssueDetailAdapter's footer, the normal state here also shows the
                    // progress bar, along with a pull-up hint.
                    footViewHolder.loadNextPageProgress.setVisibility(View.VISIBLE);
                    footViewHolder.loadNextPageText.setText("上拉加载更多...");
                    break;
                case STATE_END:
                    footViewHolder.loadNextPageProgress.setVisibility(View.GONE);
                    footViewHolder.loadNextPageText.setText("没有更多内容");
                    break;
            }
        }

    }

    @Override
    public int getItemCount() {
        // Example: a null result or an empty page gives 1 (the footer only), and a page of four
        // sections gives 5.
        if (result == null || result.getDataPage()==null || result.getDataPage().getResult().size()<=0) {
            //1 foot
            return 1;
        }
        //+1 foot
        return 1 + result.getDataPage().getResult().size();
    }

    private static final int TYPE_ITEM = 2;
    private static final int TYPE_LOAD_MORE = 0;


    @Override
    public int getItemViewType(int position) {
        if (result != null) {
            // With four sections, position 4 is the footer and positions 0 to 3 are sections. A
            // null result makes every position the footer, which matches the count of 1.
            if (position + 1 == getItemCount()) {
                return TYPE_LOAD_MORE;
            }
            return TYPE_ITEM;
        }
        return TYPE_LOAD_MORE;

    }

    /**
     * Footer holder filled by ButterKnife; this adapter changes only its progress bar and text.
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.load_next_page_layout)
        LinearLayout loadNextPageLayout;
        @BindView(R.id.load_next_page_progress)
        ProgressBar loadNextPageProgress;
        @BindView(R.id.load_next_page_text)
        TextView loadNextPageText;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Section row holder, binding the tag name, the more button and the nested horizontal list.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.ll_more)
        LinearLayout llMore;
        @BindView(R.id.rv_list)
        RecyclerView rvList;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
