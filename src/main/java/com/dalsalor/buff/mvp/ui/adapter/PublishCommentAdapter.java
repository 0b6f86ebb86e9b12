/*
 * Shows a page of published comments in a RecyclerView, followed by one footer row that reports
 * paging state. setData swaps in a result and setFootState changes the footer text; both redraw
 * the whole list. getItemCount and getItemViewType reserve the last position for the footer,
 * onCreateViewHolder inflates an item or footer layout by that type, and onBindViewHolder fills
 * item rows from the result list at the same position. Taps on an item open a large image viewer
 * or a topic screen, or hand the comment to the ReplyListener.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.compat_component.mvp.model.entity.PublishCommentResult;
import com.dalsalor.buff.mvp.ui.activity.GameCollectionTopicActivity;
import com.dalsalor.buff.mvp.ui.activity.InfoTopicActivity;
import com.dalsalor.buff.mvp.ui.activity.SingleInfoTopicActivity;
import com.dalsalor.buff.mvp.ui.activity.ViewBigImageActivity;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class PublishCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for inflation, Glide image loads, dp-to-pixel conversion, toasts and starting
     * activities.
     */
    Context context;
    PublishCommentResult data;
    /**
     * Selects the footer text in onBindViewHolder: 0, 1 and 2 each have a case, and any other
     * value leaves the footer as it was last bound.
     */
    private int footState = 0;
    ReplyListener listener;

    /**
     * Receives the comment's id, the commenter's nickname and its type id when the reply icon is
     * tapped and both checks in that click handler pass.
     */
    public interface ReplyListener {
        void onReply(int commentId, String commentName, int typeId);
    }

    public PublishCommentAdapter(Context context,ReplyListener listener) {
        this.context = context;
        this.listener=listener;

    }

    public void setData(PublishCommentResult data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Rows are the result count plus one footer; if the data, its data page or the result list
        // is null, only the footer remains. With 3 comments this gives 4 rows, the footer at
        // position 3.
        return data == null || data.getDataPage() == null ||
                data.getDataPage().getResult() == null ? 1 : data.getDataPage().getResult().size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Without data the single row counted above is the footer.
        if(data == null){
            return 0;
        }
        // The last position (position + 1 equals the count) is footer type 0 and every other one
        // is item type 1; with a count of 4, positions 0 to 2 are items and 3 is the footer.
        return position+1 == getItemCount() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof ItemViewHolder) {
            // Item positions index the result list directly, because the footer sits after every
            // item.
            PublishCommentResult.DataPageBean.ResultBean result = data.getDataPage().getResult().get(i);
            // Status 0 shows the content, hiding that line when it is empty, and hides the
            // old-content line; status 1 puts the reason in the content line and shows the
            // original content after a label in the second line. Both branches set both views
            // because holders are reused across rows.
            if(result.getStatus()==0){
                if(StringUtil.isEmpty(result.getContent())){
                    ((ItemViewHolder) holder).tvContent.setVisibility(View.GONE);
                    // Each visibility change is also passed to VdsAgent.onSetViewVisibility with
                    // the same view and value.
                    VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).tvContent, View.GONE);
                }else{
                    ((ItemViewHolder) holder).tvContent.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).tvContent, View.VISIBLE);
                    ((ItemViewHolder) holder).tvContent.setText(result.getContent());
                }
                ((ItemViewHolder) holder).tv_old_content.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).tv_old_content, View.GONE);
            }else if(result.getStatus()==1){
                ((ItemViewHolder) holder).tvContent.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).tvContent, View.VISIBLE);
                ((ItemViewHolder) holder).tv_old_content.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).tv_old_content, View.VISIBLE);
                ((ItemViewHolder) holder).tvContent.setText(result.getReason());
                ((ItemViewHolder) holder).tv_old_content.setText("原内容："+result.getContent());
            }
            ((ItemViewHolder) holder).tvPublishName.setText(result.getCommentNickname());
            ((ItemViewHolder) holder).tvTime.setText(result.getCommentTime());
            // Loads the commenter's icon into the round avatar view.
            Glide.with(context).load(result.getIcon()).into(((ItemViewHolder) holder).ivImg);
            if(StringUtil.isEmpty(result.getImage())){
                ((ItemViewHolder) holder).iv_content_img.setVisibility(View.GONE);
            }else{
                ((ItemViewHolder) holder).iv_content_img.setVisibility(View.VISIBLE);
                //设置顺序图片大小
                ViewGroup.LayoutParams layoutParams = ((ItemViewHolder) holder).iv_content_img.getLayoutParams();
                // Type 1 gives a box 160 dp tall by 110 dp wide, type 2 the reverse, and any other
                // type a 110 dp square; dip2px turns each size into pixels before the params are
                // applied.
                if (result.getType() == 1) {
                    layoutParams.height = ScreenTools.dip2px(context, 160);
                    layoutParams.width = ScreenTools.dip2px(context, 110);
                }else if (result.getType() == 2) {
                    layoutParams.height = ScreenTools.dip2px(context, 110);
                    layoutParams.width = ScreenTools.dip2px(context, 160);
                } else {
                    layoutParams.height = ScreenTools.dip2px(context, 110);
                    layoutParams.width = ScreenTools.dip2px(context, 110);
                }
                ((ItemViewHolder) holder).iv_content_img.setLayoutParams(layoutParams);
                Glide.with(context).load(result.getImage()).into(((ItemViewHolder) holder).iv_content_img);
                ((ItemViewHolder) holder).iv_content_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        ArrayList<String> list = new ArrayList<>();
                        list.add(result.getImage());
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
            // Grade 1 hides the reply-to labels and shows the topic card; grade 2 shows the
            // replied-to nickname and hides the card.
            if (result.getCommentGrade() == 1) {
                ((ItemViewHolder) holder).tvReply.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).tvReply, View.GONE);
                ((ItemViewHolder) holder).tvReplyName.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).tvReplyName, View.GONE);
                ((ItemViewHolder) holder).rlTopic.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).rlTopic, View.VISIBLE);

                // A missing topic shows the deleted-content text and a fixed image, and the
                // card's click listener is cleared.
                if (result.getSubjectData() == null) {
                    ((ItemViewHolder) holder).rlTopic.setOnClickListener(null);
                    ((ItemViewHolder) holder).tvTopicName.setText("内容已被删除，请查看其它内容");
                    ((ItemViewHolder) holder).ivTopicImg.setImageResource(2131231038);
                } else {
                    // Topic image and title come from the subject data, which is known to be
                    // non-null in this branch.
                    Glide.with(context).load(result.getSubjectData().getPic()).into(((ItemViewHolder) holder).ivTopicImg);
                    ((ItemViewHolder) holder).tvTopicName.setText(result.getSubjectData().getTitle());
                    ((ItemViewHolder) holder).rlTopic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            Intent intent = new Intent();
                            // The subject type picks the screen: 1 opens the single info topic, 2
                            // or 4 the info topic, 3 the game collection topic; the type id is
                            // passed as a string under "id".
                            if (result.getSubjectData().getType() == 1) {
                                intent.setClass(context, SingleInfoTopicActivity.class);
                            } else if (result.getSubjectData().getType() == 2 || result.getSubjectData().getType() == 4) {
                                intent.setClass(context, InfoTopicActivity.class);
                            }else if (result.getSubjectData().getType() == 3) {
                                intent.setClass(context, GameCollectionTopicActivity.class);
                            }
                            intent.putExtra("id", result.getSubjectData().getTypeId() + "");
                            context.startActivity(intent);
                        }
                    });
                }

            } else if (result.getCommentGrade() == 2) {
                ((ItemViewHolder) holder).tvReply.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).tvReply, View.VISIBLE);
                ((ItemViewHolder) holder).tvReplyName.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).tvReplyName, View.VISIBLE);
                ((ItemViewHolder) holder).tvReplyName.setText(result.getReplyNickname());
                ((ItemViewHolder) holder).rlTopic.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((ItemViewHolder) holder).rlTopic, View.GONE);
            }
            ((ItemViewHolder) holder).ivReply.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // Checks run in order: a missing subject is refused first, then a status-1
                    // comment, each with its own toast; only a comment passing both reaches the
                    // listener.
                    if (result.getSubjectData() == null) {
                        ToastUtils.show(context, "该专题已被删除，不可回复");
                        return;
                    }
                    if (result.getStatus() == 1) {
                        ToastUtils.show(context, "该评论已被删除，不可回复");
                        return;
                    }
                    listener.onReply(result.getId(), result.getCommentNickname(), result.getTypeId());
                }
            });

        } else if (holder instanceof FootViewHolder) {
            // State 0 shows the pull-up-for-more prompt and state 1 the loading text, both with
            // the spinner; state 2 hides the spinner and says there is no more content. States 0
            // and 1 show the spinner again because state 2 may have hidden it on this same holder.
            switch (footState) {
                case 0:
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageProgress, View.VISIBLE);
                    ((FootViewHolder) holder).loadNextPageText.setText("上拉加载更多...");
                    break;
                case 1:
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageProgress, View.VISIBLE);
                    ((FootViewHolder) holder).loadNextPageText.setText("正在加载更多数据...");
                    break;
                case 2:
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageProgress, View.GONE);
                    ((FootViewHolder) holder).loadNextPageText.setText("没有更多内容");
                    break;

            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 inflates the item layout; every other type inflates the footer, matching the two
        // values getItemViewType returns.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(2131493284, parent, false);
            return new ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(2131493322, parent, false);
            return new FootViewHolder(view);
        }
    }

    /**
     * Redraws every row, not only the footer, so each call rebinds all visible items.
     */
    public void setFootState(int footState) {
        this.footState = footState;
        notifyDataSetChanged();
    }

    /**
     * Holds one comment row's views; the constructor fills the annotated fields through
     * ButterKnife.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_old_content)
        TextView tv_old_content;
        @BindView(R.id.iv_topic_img)
        ImageView ivTopicImg;
        @BindView(R.id.tv_topic_name)
        TextView tvTopicName;
        @BindView(R.id.rl_topic)
        RelativeLayout rlTopic;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_reply)
        ImageView ivReply;
        @BindView(R.id.iv_content_img)
        ImageView iv_content_img;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the footer's spinner, text and layout views, bound the same way.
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


}
