/*
 * Lists topic entries as rows with an icon, title, like count and like state, and opens a
 * different activity, chosen by the entry's subjectType, when the icon is tapped. setTopicList
 * swaps the list and refreshes. getItemCount reads the list's size, and onBindViewHolder fills
 * each row from the entry at that position. Images go through the ImageLoader taken from the App
 * component at construction.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.GameDetailsTopicResult;
import com.dalsalor.compat_component.mvp.ui.activity.GameCollectionTopicActivity;
import com.dalsalor.compat_component.mvp.ui.activity.InfoTopicActivity;
import com.dalsalor.compat_component.mvp.ui.activity.SingleInfoTopicActivity;
import com.dalsalor.compat_component.mvp.ui.activity.WebActivity;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.RoundImageView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.App;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * 游戏详情-专题Adapter
 */

public class GameDetailsTopicItemAdapter extends RecyclerView.Adapter<GameDetailsTopicItemAdapter.ViewHolder> {

    /**
     * May be null or empty before setTopicList. getItemCount returns 0 in both cases, so
     * onBindViewHolder never reads it then.
     */
    List<GameDetailsTopicResult.DataListBean> topicList;

    private AppComponent appComponent;

    private ImageLoader imageLoader;

    Context context;

    public GameDetailsTopicItemAdapter(Context context){

        this.context=context;

        // The application context must be a App, or this cast throws
        // ClassCastException during construction.
        appComponent = ( (App)context.getApplicationContext()).a();
        // Fetched once here and reused by every onBindViewHolder call.
        imageLoader= appComponent.d();

    }

    public void setTopicList(List<GameDetailsTopicResult.DataListBean> topicList) {
        this.topicList = topicList;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return topicList!=null&&topicList.size()>0?topicList.size():0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_topic_encode,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // An entry with an empty url skips the loader and shows img_expert_rank_nothing directly.
        // Otherwise the builder gets the url, two mipmaps, the value 0 and the target icon, and
        // the built config goes to imageLoader.
        if(!StringUtil.isEmpty(topicList.get(position).getUrl())){
            // prefer the current activity, fall back to the application
            ContextWrapper loadContext = appComponent.f().c() == null ? appComponent.a() : appComponent.f().c();
            ImageConfigImpl.Builder configBuilder = ImageConfigImpl.o();
            configBuilder.a(topicList.get(position).getUrl());
            configBuilder.c(R.mipmap.bg_icon_default);
            configBuilder.b(R.mipmap.img_expert_rank_nothing);
            configBuilder.a(0);
            configBuilder.a(holder.iv_topic_icon);
            imageLoader.a(loadContext, configBuilder.a());
        }else{
            holder.iv_topic_icon.setImageResource(R.mipmap.img_expert_rank_nothing);
        }

        // A null or empty title shows the fixed text 未知名字 instead.
        if(topicList.get(position).getTitle()!=null&&!TextUtils.isEmpty(topicList.get(position).getTitle())){
            holder.tv_topic_name.setText(topicList.get(position).getTitle());
        }else{
            holder.tv_topic_name.setText("未知名字");
        }

        // Concatenation with an empty string turns the count into a String, so setText does not
        // treat the int as a resource id.
        holder.tv_topic_num.setText(topicList.get(position).getLikeShow()+"");

        // Any type other than 1, not only 0, gets the unliked image. Both branches set an image,
        // so a recycled row never keeps the previous heart.
        if(topicList.get(position).getType()==1){ //已点赞
            holder.tv_topic_heart.setImageResource(R.mipmap.ic_flollow_like);

        }else{
            holder.tv_topic_heart.setImageResource(R.mipmap.ic_follow_unlike);

        }

        // Subject types 3 and 4 hide the count and heart but keep their space (INVISIBLE, not
        // GONE). All other types show them. Only the count's change is reported to VdsAgent.
        if(topicList.get(position).getSubjectType()==3||topicList.get(position).getSubjectType()==4){

            holder.tv_topic_num.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(holder.tv_topic_num, View.INVISIBLE);
            holder.tv_topic_heart.setVisibility(View.INVISIBLE);
        }else{
            holder.tv_topic_num.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tv_topic_num, View.VISIBLE);
            holder.tv_topic_heart.setVisibility(View.VISIBLE);
        }


        holder.iv_topic_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // The id extra is sent as a String (subjectId plus an empty string) to every
                // target activity.
                Intent intent = new Intent();

                intent.putExtra("id", topicList.get(position).getSubjectId() + "");


                // Type 1 opens SingleInfoTopicActivity, 2 InfoTopicActivity, 3
                // GameCollectionTopicActivity and 4 WebActivity. Any other value builds the intent
                // but starts nothing.
                if (topicList.get(position).getSubjectType() == 1) {

                    intent.setClass(context, SingleInfoTopicActivity.class);

                    context.startActivity(intent);


                } else if (topicList.get(position).getSubjectType() == 2) {

                    intent.setClass(context, InfoTopicActivity.class);
                    context.startActivity(intent);

                } else if (topicList.get(position).getSubjectType() == 3) {

                    intent.setClass(context, GameCollectionTopicActivity.class);
                    context.startActivity(intent);

                } else if (topicList.get(position).getSubjectType() == 4){

                    intent.setClass(context, WebActivity.class);
                    context.startActivity(intent);

                }


            }
        });


    }

    /**
     * ButterKnife.bind fills the four view fields from the inflated item_topic_encode row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_topic_icon)
        RoundImageView iv_topic_icon;

        @BindView(R.id.tv_topic_name)
        TextView tv_topic_name;

        @BindView(R.id.tv_topic_num)
        TextView tv_topic_num;

        @BindView(R.id.tv_topic_heart)
        ImageView tv_topic_heart;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
}
