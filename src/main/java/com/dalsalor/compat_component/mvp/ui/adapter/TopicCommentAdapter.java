/*
 * Shows topic comments from a CommentListResult page. Each row gets a nickname, time and avatar,
 * optional text, an optional image sized by orientation type, and a reply label for second-level
 * comments. commentResult starts null and is assigned from outside, so the list stays empty until
 * then. Clicks on the avatar, reply icon, text and image go to separate listener objects that
 * receive this adapter and the comment bean.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.mvp.model.entity.CommentListResult;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;

public final class TopicCommentAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * This field is public and mutable; callers replace it and must rebind rows for the change to
     * show.
     */
    public CommentListResult commentResult;
    public final CommentActionListener actionListener;

    /**
     * Callback interface for row actions; the adapter only stores the implementation passed to the
     * constructor.
     */
    public interface CommentActionListener {
        void onItemAction(int postiongType, int position);
        void onReply(int position, String atWho);
    }

    /**
     * The activity is kept only as a Context for inflating rows and for Glide loads.
     */
    public TopicCommentAdapter(BaseActivity activity, CommentActionListener actionListener) {
        this.context=activity;
        this.actionListener = actionListener;
    }

    @Override
    public int getItemCount() {
        // A null result gives zero rows; otherwise the page and its result list must both be
        // non-null.
        return commentResult != null ? commentResult.getDataPage().getResult().size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ViewHolder h = (ViewHolder) holder;
        CommentListResult.DataPageBean.ResultBean commentResultBean = commentResult.getDataPage().getResult().get(i);

        //文字内容——当评论本身是文本时显示
        if (StringUtil.isEmpty(commentResultBean.getContent())) {
            // Both branches set visibility so a recycled holder never keeps a previous comment's
            // text.
            h.tvContent.setVisibility(View.GONE);
        } else {
            h.tvContent.setText(commentResultBean.getContent());
            h.tvContent.setVisibility(View.VISIBLE);
        }

        //用户名
        h.tvPublishName.setText(commentResultBean.getCommentNickname());

        //评论时间
        h.tvTime.setText("" + commentResultBean.getCommentTime());

        //用户头像
        Glide.with(context).load(commentResultBean.getIcon()).into(h.ivImg);

        //评论图片——当评论本身是图片时显示
        if (StringUtil.isEmpty(commentResultBean.getImage())) {
            h.iv_content_img.setVisibility(View.GONE);
        } else {
            h.iv_content_img.setVisibility(View.VISIBLE);

            // The row was inflated against its parent, so these params exist and can be resized in
            // place.
            ViewGroup.LayoutParams params = h.iv_content_img.getLayoutParams();
            // Type 1 gives a 110 by 160 dp portrait box, type 2 a 160 by 110 dp landscape box, and
            // any other type a 110 dp square; dip2px converts dp into pixels for the screen
            // density.
            if (commentResultBean.getType() == 1) {//竖版图
                params.height = ScreenTools.dip2px(context, 160);
                params.width = ScreenTools.dip2px(context, 110);
            } else if (commentResultBean.getType() == 2) {//横版
                params.height = ScreenTools.dip2px(context, 110);
                params.width = ScreenTools.dip2px(context, 160);
            } else {//方图
                params.height = ScreenTools.dip2px(context, 110);
                params.width = ScreenTools.dip2px(context, 110);
            }
            h.iv_content_img.setLayoutParams(params);

            Glide.with(context).load(commentResultBean.getImage()).into(h.iv_content_img);

            // The image click listener is set only when the comment has an image.
            h.iv_content_img.setOnClickListener(new CommentImageClickListener(this, commentResultBean));
        }

        // Grade 1 hides both reply views and grade 2 shows them with the replied-to nickname; any
        // other grade leaves them as the recycled holder last had them.
        if (commentResultBean.getCommentGrade() == 1) {                 //判断评论等级:一级评论:不显示回复用户名等信息
            h.tvReply.setVisibility(View.GONE);
            h.tvReplyName.setVisibility(View.GONE);
        } else if (commentResultBean.getCommentGrade() == 2) {        //判断评论等级:二级评论:显示回复用户名等信息
            h.tvReply.setVisibility(View.VISIBLE);
            h.tvReplyName.setVisibility(View.VISIBLE);
            h.tvReplyName.setText(commentResultBean.getReplyNickname());
        }

        //头像、回复、文字内容点击监听
        h.ivImg.setOnClickListener(new CommentReplyClickListener(this, commentResultBean));
        h.ivReply.setOnClickListener(new TopicCommentReplyClickListener(this, commentResultBean));
        h.tvContent.setOnClickListener(new CommentReplyClickListenerTwo(this, commentResultBean));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row layout params from the
        // RecyclerView.
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.item_topic_comment,parent,false);

        return new ViewHolder(inflate);
    }
    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R2.id.ivImg)
        RoundImageView ivImg;
        @BindView(R2.id.ivReply)
        ImageView ivReply;//回复
        @BindView(R2.id.tvPublishName)
        TextView tvPublishName;
        @BindView(R2.id.tvContent)
        TextView tvContent;//文字内容
        @BindView(R2.id.iv_content_img)
        ImageView iv_content_img;//图片内容
        @BindView(R2.id.tvTime)
        TextView tvTime;//发帖时间
        @BindView(R2.id.tvReplyName)
        TextView tvReplyName;//回复用户名
        @BindView(R2.id.tvReply)
        TextView tvReply;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
