/*
 * Shows a page of topic comments in a RecyclerView. Each row shows an avatar, nickname, time,
 * optional text, an optional picture sized by the comment's type, and a reply target for grade-2
 * comments. Data arrives through setData and is null until then, so the count stays zero before
 * the first call. Taps on the avatar, reply icon and text go to the CommentActionListener given at
 * construction, while a tap on the picture opens ViewBigImageActivity directly.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.mvp.model.entity.CommentListResult;
import com.dalsalor.buff.mvp.ui.activity.ViewBigImageActivity;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class TopicCommentAdapter extends RecyclerView.Adapter<TopicCommentAdapter.ViewHolder> {

    CommentListResult commentListResult;

    /**
     * The click handlers call this without a null check, so it must be non-null whenever rows can
     * be tapped.
     */
    CommentActionListener listener;

    Context context;

    public TopicCommentAdapter(Context context, CommentActionListener listener){
        this.context = context;
        this.listener = listener;
    }


    /**
     * Replaces the whole data set and redraws every row; passing null empties the list.
     */
    public void setData(CommentListResult commentListResult){
        this.commentListResult = commentListResult;
        this.notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // Only commentListResult is null-checked; its page and result list must be present once it
        // is set.
        return commentListResult != null ? commentListResult.getDataPage().getResult().size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent without being attached, because RecyclerView adds the
        // view itself.
        View view = LayoutInflater.from(context).inflate(2131493270,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // resultBean is final so the click handlers below capture the comment this row was bound
        // to; rebinding a recycled row installs new handlers.
        final CommentListResult.DataPageBean.ResultBean resultBean = commentListResult.getDataPage().getResult().get(position);

        // Both branches set visibility, so a recycled row never keeps the previous comment's text
        // state.
        if (StringUtil.isEmpty(resultBean.getContent())) {
            holder.tvContent.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tvContent, View.GONE);
        } else {
            holder.tvContent.setText(resultBean.getContent());
            holder.tvContent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tvContent, View.VISIBLE);
        }

        holder.tvPublishName.setText(resultBean.getCommentNickname());
        // Concatenating with "" shows the value's plain string form without any formatting.
        holder.tvTime.setText(resultBean.getCommentTime()+"");

        Glide.with(context).load(resultBean.getIcon()).into(holder.ivImg);
        if (StringUtil.isEmpty(resultBean.getImage())) {
            holder.iv_content_img.setVisibility(View.GONE);
        } else {
            holder.iv_content_img.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = holder.iv_content_img.getLayoutParams();
            // Type 1 gives a 110 by 160 (width by height) box, type 2 gives 160 by 110, and any
            // other type gives 110 by 110, each value passed through ScreenTools.dip2px.
            if (resultBean.getType() == 1) {
                layoutParams.height = ScreenTools.dip2px(context, 160);
                layoutParams.width = ScreenTools.dip2px(context, 110);

            } else if (resultBean.getType() == 2) {
                layoutParams.height = ScreenTools.dip2px(context, 110);
                layoutParams.width = ScreenTools.dip2px(context, 160);
            } else {
                layoutParams.height = ScreenTools.dip2px(context, 110);
                layoutParams.width = ScreenTools.dip2px(context, 110);
            }
            // The edited params are set back so the new size applies before Glide loads into the
            // view.
            holder.iv_content_img.setLayoutParams(layoutParams);
            Glide.with(context).load(resultBean.getImage()).into(holder.iv_content_img);
            holder.iv_content_img.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Builds a single-item list so the viewer gets only this comment's picture
                    // under "imageuri", alongside the int extras "selet" set to 1 and "code" set
                    // to 0.
                    ArrayList<String> list = new ArrayList<>();
                    list.add(resultBean.getImage());
                    Bundle bundle = new Bundle();
                    bundle.putInt("selet", 1);
                    bundle.putInt("code", 0);
                    bundle.putStringArrayList("imageuri", list);
                    Intent intent = new Intent(context, ViewBigImageActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }

        // Grade 1 hides both the reply label and the replied-to name; grade 2 shows them and fills
        // in the reply nickname.
        if (resultBean.getCommentGrade() == 1) {
            holder.tvReply.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tvReply, View.GONE);
            holder.tvReplyName.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tvReplyName, View.GONE);

        } else if (resultBean.getCommentGrade() == 2) {
            holder.tvReply.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tvReply, View.VISIBLE);
            holder.tvReplyName.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tvReplyName, View.VISIBLE);
            holder.tvReplyName.setText(resultBean.getReplyNickname());
        }


        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Passes the comment id together with the commenter's user id.
                listener.onAvatarClick(resultBean.getId(), resultBean.getCommentAppuserid());
            }
        });

        holder.ivReply.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The reply icon and the text make the same onReplyClick call, with this comment's
                // id and the commenter's nickname.
                listener.onReplyClick(resultBean.getId(),resultBean.getCommentNickname());
            }
        });
        holder.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                listener.onReplyClick(resultBean.getId(),resultBean.getCommentNickname());
            }
        });

    }

    /**
     * Static holder for one comment row; ButterKnife fills its eight fields in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_img)
        RoundImageView ivImg;
        @BindView(R.id.tv_publish_name)
        TextView tvPublishName;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.tv_reply_name)
        TextView tvReplyName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_reply)
        ImageView ivReply;
        @BindView(R.id.iv_content_img)
        ImageView iv_content_img;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the row's comment id with either the commenter's nickname for replies or the
     * commenter's user id for avatar taps.
     */
    public interface CommentActionListener {
        void onReplyClick(int id, String nickName);

        void onAvatarClick(int id, int userId);
    }
}
