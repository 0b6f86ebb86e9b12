/*
 * Defines a RecyclerView adapter for topic gift rows that inflates item_topic_gift. Its holder
 * binds name, content, condition and get-button views through ButterKnife.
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
import com.dalsalor.compat_component.app.utils.OnClickIndexListener;
import com.dalsalor.compat_component.app.utils.OnItemClickListener;
import com.jess.arms.base.BaseActivity;

public final class TopicGiftAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Only the activity is stored, as the Context used for inflating rows.
     */
    public TopicGiftAdapter(BaseActivity activity, OnItemClickListener onItemClickListener
            , OnClickIndexListener onClickIndexListener){
        this.context = activity;
    }


    /**
     * The count is always zero, so a RecyclerView using this adapter shows no rows and does not
     * call onBindViewHolder.
     */
    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ViewHolder h = (ViewHolder) holder;

        TextView tvName = h.tvName;
        // The adapter holds no gift data, so binding always fails
        throw new NullPointerException();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent without attaching gives the row layout params from the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_topic_gift, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Unlike the other holders, this one is an inner, non-static class, so each holder keeps a
     * reference to its adapter instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R2.id.tvName)
        TextView tvName;
        @BindView(R2.id.tvContent)
        TextView tv_content;
        @BindView(R2.id.condition)
        TextView condition;
        @BindView(R2.id.tv_condition)
        TextView tv_condition;
        @BindView(R2.id.btnGet)
        TextView btnGet;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
