/*
 * Shows a paged list of reply comments followed by one footer row that reports loading progress.
 * The host pushes data in through setResult() and footer state through setLoadState(), and each
 * call triggers a full rebind. Row count and view type both come from the comment list, so the
 * footer is always the last position; onCreateViewHolder inflates a comment row for type 1 and the
 * footer for type 0. Tapping a comment's reply icon hands its id, typeId and nickname to the
 * ReplyListener, and tapping an attached image opens ViewBigImageActivity.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.compat_component.mvp.model.entity.ReplyCommentResult;
import com.dalsalor.buff.mvp.ui.activity.ViewBigImageActivity;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class ReplyCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Footer state: 0 shows the spinner with a pull-up-to-load-more hint, 1 shows it with a
     * loading message, and 2 hides it and says there is no more content. Any other value leaves
     * the footer as it was last bound.
     */
    private int loadState = 0;
    /**
     * Null until setResult() is called; while it is null, getItemCount() reports only the footer
     * row.
     */
    ReplyCommentResult result;
    Context context;
    /**
     * Must be non-null, because the reply click calls it directly.
     */
    ReplyListener replyListener;

    public ReplyCommentAdapter(Context activity, ReplyListener replyListener) {
        this.context = activity;
        this.replyListener = replyListener;
    }

    public void setResult(ReplyCommentResult result) {
        this.result = result;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Gives one row per comment plus the footer; when result, its page or its list is null the
        // count is 1. Example: 5 comments give 6 rows, with positions 0–4 as comments and position
        // 5 as the footer.
        return result != null && result.getDataPage() != null && result.getDataPage().getResult() != null ? result.getDataPage().getResult().size() + 1 : 1;
    }


    @Override
    public int getItemViewType(int position) {

        // Only the last position is type 0 (footer), and every other position is type 1 (comment),
        // matching the two branches in onCreateViewHolder.
        if (position + 1 == getItemCount()) {
            return 0;
        } else {
            return 1;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // Indexing by position works because comment holders are only bound at positions below
            // the list size, as getItemCount() and getItemViewType() ensure. The bean is re-read
            // from result on every bind.
            ReplyCommentResult.DataPageBean.ResultBean bean = result.getDataPage().getResult().get(position);
            // Status 1 marks a deleted comment. Its text is replaced by a "this comment has been
            // deleted" notice, and the reply click below refuses to reply.
            if (bean.getStatus() == 1) {
                ((ViewHolder) holder).tvContent.setText("该评论已被删除");
            } else {
                ((ViewHolder) holder).tvContent.setText(bean.getContent());
            }

            ((ViewHolder) holder).tvPublishName.setText(bean.getCommentNickname());
            ((ViewHolder) holder).tvTime.setText(bean.getCommentTime() + "");
            // Glide loads the commenter's avatar into the round image view using the adapter's
            // context.
            Glide.with(context).load(bean.getIcon()).into(((ViewHolder) holder).ivImg);
            // Grade 1 hides the reply label and the target name, while grade 2 shows both and
            // fills in the replied-to nickname. Any other grade keeps whatever visibility a
            // recycled holder last had. Each setVisibility is followed by the matching VdsAgent
            // call so GrowingIO sees the change.
            if (bean.getCommentGrade() == 1) {
                ((ViewHolder) holder).tvReply.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((ViewHolder) holder).tvReply, View.GONE);
                ((ViewHolder) holder).tvReplyName.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((ViewHolder) holder).tvReplyName, View.GONE);
            } else if (bean.getCommentGrade() == 2) {
                ((ViewHolder) holder).tvReply.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((ViewHolder) holder).tvReply, View.VISIBLE);
                ((ViewHolder) holder).tvReplyName.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((ViewHolder) holder).tvReplyName, View.VISIBLE);
                ((ViewHolder) holder).tvReplyName.setText(bean.getReplyNickname());
            }

            //content是否显示图片
            if (StringUtil.isEmpty(bean.getImage())) {
                ((ViewHolder) holder).iv_content_img.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).iv_content_img.setVisibility(View.VISIBLE);

                // The size is set on every bind because a recycled holder may still carry another
                // comment's image shape.
                ViewGroup.LayoutParams layoutParams = ((ViewHolder) holder).iv_content_img.getLayoutParams();

                // Width×height in dp before dip2px: type 1 gives 110×160 (portrait), type 2 gives
                // 160×110 (landscape), and any other type gives a 110×110 square.
                if (bean.getType() == 1) {
                    layoutParams.height = ScreenTools.dip2px(context, 160);
                    layoutParams.width = ScreenTools.dip2px(context, 110);
                } else if (bean.getType() == 2) {
                    layoutParams.height = ScreenTools.dip2px(context, 110);
                    layoutParams.width = ScreenTools.dip2px(context, 160);
                } else {
                    layoutParams.height = ScreenTools.dip2px(context, 110);
                    layoutParams.width = ScreenTools.dip2px(context, 110);
                }
                ((ViewHolder) holder).iv_content_img.setLayoutParams(layoutParams);


                // The click listener is attached only when an image is present. A recycled holder
                // without an image keeps its old listener, but the view is GONE and so cannot be
                // tapped.
                Glide.with(context).load(bean.getImage())
                        .into(((ViewHolder) holder).iv_content_img);
                ((ViewHolder) holder).iv_content_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // The viewer receives a one-element list holding this comment's image,
                        // plus the fixed extras "selet"=1 and "code"=0.
                        ArrayList<String> listuri = new ArrayList<String>();

                        listuri.add(bean.getImage());

                        Bundle bundle = new Bundle();
                        bundle.putInt("selet", 1);
                        bundle.putInt("code", 0);
                        bundle.putStringArrayList("imageuri", listuri);
                        Intent intent = new Intent(context, ViewBigImageActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
            }


            ((ViewHolder) holder).ivReply.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Uses the bean captured at bind time; a deleted comment shows a "deleted,
                    // cannot be replied to" toast instead of calling the listener.
                    if (bean.getStatus() == 1) {
                        ToastUtils.showToast(context,
                                "该评论已被删除，不可回复");
                    } else {
                        replyListener.replyComment(bean.getId(), bean.getTypeId(), bean.getCommentNickname());
                    }
                }
            });

        } else if (holder instanceof FootViewHolder) {

            FootViewHolder footViewHolder = (FootViewHolder) holder;
            switch (loadState) {
                case 0:
                    // States 0 and 1 both show the spinner and differ only in the text.
                    footViewHolder.loadNextPageProgress.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(footViewHolder.loadNextPageProgress, View.VISIBLE);
                    footViewHolder.loadNextPageText.setText("上拉加载更多...");
                    break;
                case 1:
                    footViewHolder.loadNextPageProgress.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(footViewHolder.loadNextPageProgress, View.VISIBLE);
                    footViewHolder.loadNextPageText.setText("正在加载更多数据...");
                    break;
                case 2:
                    footViewHolder.loadNextPageProgress.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(footViewHolder.loadNextPageProgress, View.GONE);
                    footViewHolder.loadNextPageText.setText("没有更多内容");
                    break;
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = null;
        if (viewType == 1) {
            mView = LayoutInflater.from(context).inflate(R.layout.item_reply_comment, parent, false);
            return new ViewHolder(mView);

        } else if (viewType == 0) {
            mView = LayoutInflater.from(context).inflate(R.layout.load_more_footview, parent, false);
            return new FootViewHolder(mView);
        }
        return null;
    }

    /**
     * Callers pass 0, 1 or 2 (see loadState). The full notify rebinds every comment row as well as
     * the footer.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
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


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Holds the footer's views, filled by ButterKnife.bind through
     * ReplyCommentAdapter$FootViewHolder_ViewBinding; loadState decides what they show.
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.load_next_page_progress)
        ProgressBar loadNextPageProgress;
        @BindView(R.id.load_next_page_text)
        TextView loadNextPageText;
        @BindView(R.id.load_next_page_layout)
        LinearLayout loadNextPageLayout;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the host to start a reply to the tapped comment, given its id, typeId and the
     * commenter's nickname.
     */
    public interface ReplyListener {
        void replyComment(int id, int typeId, String nickName);
    }
}
