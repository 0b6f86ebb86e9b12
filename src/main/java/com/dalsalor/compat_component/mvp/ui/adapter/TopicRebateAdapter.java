/*
 * Lists the welfare activities of a subject, one row per entry, with the activity name as title
 * and the welfare content as body. The list is read from the subject result once, in the
 * constructor. Each row's join button click goes to a listener that holds this adapter and the row
 * position.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;

import java.util.List;

public final class TopicRebateAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final int type;
    public final XjhuiSubjectResult subjectResult;
    public final List<XjhuiSubjectResult.SubjectRelWelfareList> subjectList;

    /**
     * subjectResult and its data must be non-null here, since the constructor reads the welfare
     * list from them right away.
     */
    public TopicRebateAdapter(Context context, int type, XjhuiSubjectResult subjectResult) {
        this.context = context;
        this.type = type;
        this.subjectResult = subjectResult;

        // The list is stored once; later counts and binds use this reference rather than a fresh
        // read from subjectResult.
        subjectList = subjectResult.getData().getSubjectRelWelfareList();
    }

    @Override
    public int getItemCount() {
        // A null welfare list gives zero rows.
        return subjectList != null ? subjectList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;

        h.tvContent.setText(subjectList.get(position).getWelfareContent());
        h.tvTitle.setText(subjectList.get(position).getActivityName());

        // Only the join button is clickable, and the position is captured when the row is bound.
        h.tvJoin.setOnClickListener(new TopicRebateClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row layout params from the
        // RecyclerView.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_topic_xjhui_rebate, parent, false);

        ViewHolder holder = new ViewHolder(inflate);

        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R2.id.tvTitle)
        TextView tvTitle;
        @BindView(R2.id.tvContent)
        TextView tvContent;
        @BindView(R2.id.tvJoin)
        TextView tvJoin;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

    }
}
