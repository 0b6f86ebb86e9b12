/*
 * Lists the gifts attached to a subject in a RecyclerView. Each row shows a name, content, an
 * optional block of draw conditions and a claim button whose state follows the gift status. A tap
 * on the button goes to the ItemClickListener's onReceiveClick, and a tap on the whole row goes to
 * the ErrorView2's onItemClick, both with the bound position. Rows are drawn only while
 * subjectResult is non-null; otherwise the count is zero.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ErrorView2;
import com.dalsalor.buff.app.utils.ItemClickListener;
import com.dalsalor.buff.mvp.model.entity.SubjectResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class TopicGiftAdapter extends RecyclerView.Adapter<TopicGiftAdapter.ViewHolder> {

    SubjectResult subjectResult;

    ItemClickListener receiveListener;

    /**
     * Receives taps on the whole row through its onItemClick.
     */
    private ErrorView2 itemClickListener;

    Context context;

    public TopicGiftAdapter(Context context, ItemClickListener receiveListener, ErrorView2 itemClickListener){
        this.receiveListener = receiveListener;
        this.itemClickListener = itemClickListener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Only subjectResult is null-checked; its data and gift list must be present whenever it
        // is set.
        return subjectResult != null ? subjectResult.getData().getSubjectRelGiftVoList().size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.tvName.setText(subjectResult.getData().getSubjectRelGiftVoList().get(position).getGiftname());

        holder.tv_content.setText(subjectResult.getData().getSubjectRelGiftVoList().get(position).getGiftcontent());

        // Conditions show only when the list is non-null and non-empty; the condition label and
        // the text are toggled together.
        if (subjectResult.getData().getSubjectRelGiftVoList().get(position).getDrawAskList() != null && subjectResult.getData().getSubjectRelGiftVoList().get(position).getDrawAskList().size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            // Each condition is followed by a newline, so conditions "a" and "b" become "a",
            // newline, "b", newline, ending with a line break.
            for (String s : subjectResult.getData().getSubjectRelGiftVoList().get(position).getDrawAskList()) {
                stringBuffer.append(s + "\n");
            }
            holder.tv_condition.setText(stringBuffer);
            holder.condition.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.condition, View.VISIBLE);
            holder.tv_condition.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tv_condition, View.VISIBLE);
        } else {
            holder.condition.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.condition, View.GONE);
            holder.tv_condition.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tv_condition, View.GONE);
        }

        // Status 1 enables the button with the claim text and a click handler; status 0 disables
        // it with the claimed text and colour.
        if (subjectResult.getData().getSubjectRelGiftVoList().get(position).getGiftstatus() == 1) {
            holder.btnGet.setEnabled(true);
            holder.btnGet.setTextColor(context.getResources().getColor(2131099703));
            holder.btnGet.setText("领取");
            holder.btnGet.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // position is the value captured when the row was bound, not a position looked
                    // up at tap time.
                    receiveListener.onReceiveClick(v,position);
                }
            });

        } else if (subjectResult.getData().getSubjectRelGiftVoList().get(position).getGiftstatus() == 0) {
            holder.btnGet.setEnabled(false);
            holder.btnGet.setTextColor(context.getResources().getColor(2131100018));
            holder.btnGet.setText("已领取");
        }

        // The row listener is set again on every bind, so a recycled row reports the position it
        // was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                itemClickListener.onItemClick(v,position);
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent without being attached, because RecyclerView adds the
        // view itself.
        View view = LayoutInflater.from(context).inflate(2131493271,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Non-static inner holder, so each instance keeps a reference to its adapter; ButterKnife
     * binds the five views in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_condition)
        TextView tv_condition;
        @BindView(R.id.condition)
        TextView condition;
        @BindView(R.id.btn_get)
        TextView btnGet;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
