/*
 * Binds game rows for a list of recommended new games. Each row shows an icon, name, tags, a
 * server label, a discount, either activity badges or a short description, and a download button
 * run by ADownloadAdapter. Rows come from the inherited dataList. initDownloadBean casts each
 * DownloadTask to RecomNewResult.DataListBean and passes it to prepareDownloadBean, which fills in
 * its status, URL and platform fields. Clicking a row logs a tracking event and opens
 * GameInfoActivity. The download button's status and listener come from base-class helpers that
 * take the row position, and growinIo records download-button events with the same tab fields.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.CommonPropertyUtils;
import com.dalsalor.buff.app.utils.FloatUtils;
import com.dalsalor.buff.app.utils.MiuiUtils;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.download.ADownloadAdapter;
import com.dalsalor.buff.mvp.model.entity.RecomNewResult;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.RoundImageView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class RecomHeadNewItemAdapter2 extends ADownloadAdapter {

    Context context;
    /**
     * Tab id and name are added to both the row-click event and the download-button event.
     */
    private int tabId;
    private String tabName;

    @Override
    protected void initDownloadBean(DownloadTask t) {
        // Because of this cast, every task handed here must be a RecomNewResult.DataListBean, or a
        // ClassCastException is thrown.
        prepareDownloadBean((RecomNewResult.DataListBean) t);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        bindItemView((ViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // MIUI devices get a different layout. ButterKnife requires all twelve @BindView ids in
        // ViewHolder to exist in whichever layout is chosen.
        int layoutResId = MiuiUtils.isMiui() ? R.layout.item_recom_new : R.layout.item_recom_game_list_bottom_item;
        View view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        return new ViewHolder(view);
    }

    public void bindItemView(@NonNull final ViewHolder holder, final int position) {
        GrowingIO.setViewContent(holder.itemView,"newgame" + (position+1));
        // Width is a fraction of the window width, using integer division: the first two rows take
        // 12/13 and later rows 8/9. With a 1080-pixel window that is 996 and 960 pixels.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
        if(position>=2){
            params2.width = ScreenTools.getWindowsWidth((Activity) context) * 8 / 9;
            holder.itemView.setLayoutParams(params2);
        }else{
            params2.width = ScreenTools.getWindowsWidth((Activity) context) * 12 / 13;
            holder.itemView.setLayoutParams(params2);
        }

        // params1 is copied from the params just applied, so it keeps the new width. Only rows 0
        // and 1 receive it, which adds 3dp on each side.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
        params1.setMargins(ScreenTools.dip2px(context, 3), 0, ScreenTools.dip2px(context, 3), 0);
        if (position<2) {
            holder.itemView.setLayoutParams(params1);
        }
        // Dividers show on even positions and are hidden on odd ones; with five rows, positions 0,
        // 2 and 4 would qualify.
        if( position%2 == 0){
            holder.v_line.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility( holder.v_line , View.VISIBLE);
        } else {
            holder.v_line.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility( holder.v_line , View.GONE);
        }

        // The last row never shows a divider, even at an even position, so in the five-row example
        // position 4 hides it.
        if(position == dataList.size()-1){
            holder.v_line.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility( holder.v_line , View.GONE);
        }


        List<String> tagList = dataList.get(position).getTagList();
        if(tagList != null && tagList.size() > 0){
            holder.ol_tag.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility( holder.ol_tag , View.VISIBLE);
            // Clearing first matters because holders are recycled; without it, tags from the row
            // shown earlier would stay and new ones would be appended after them.
            holder.ol_tag.removeAllViews();
            for(int i = 0 ; i < tagList.size() ; i++){
                TextView textView = new TextView( context);
                textView.setBackgroundResource( R.drawable.btn_round_9_gray);
                textView.setPadding( 16 , 3 , 16 , 5);
                textView.setGravity( Gravity.CENTER);
                textView.setText(tagList.get(i));
                if(MiuiUtils.isMiui()){
                    // On MIUI the text size scales with window width in integer steps, e.g. 1080 /
                    // 105 gives 10. On other devices it is fixed at 10.
                    textView.setTextSize( ScreenTools.getWindowsWidth( (Activity)context)/105);
                } else {
                    textView.setTextSize( 10);
                }
                textView.setTextColor( context.getResources().getColor( R.color.txt_gray1) );

                holder.ol_tag.addView( textView );
            }
        }else{
            holder.ol_tag.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility( holder.ol_tag , View.GONE);
        }


        if(!StringUtil.isEmpty(dataList.get(position).getGameicon())){
            // A non-empty icon URL is handed to mImageLoader together with the holder's icon view.
            // An empty one sets classify_list_default directly, which also replaces any image left
            // from a recycled row.
            mImageLoader.a(mAppComponent.b().b()==null?mAppComponent.a():mAppComponent.b().b(),
                    ImageConfigImpl.o().a(dataList.get(position).getGameicon()).a(R.drawable.ic_game_loading).b(R.drawable.classify_list_default).c(0).a(holder.iv_icon).a());
        }else{
            holder.iv_icon.setImageResource(R.drawable.classify_list_default);
        }
        holder.tv_name.setText(dataList.get(position).getGamename());

        // Any non-zero isFirstServer shows the server text. A value of 1 uses dark text on the
        // yellow background; every other non-zero value uses white text on red.
        if(dataList.get(position).getIsFirstServer() != 0){
            holder.tv_server.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility( holder.tv_server , View.VISIBLE);
            holder.rl_server.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility( holder.rl_server , View.VISIBLE);
            holder.tv_server.setText(dataList.get(position).getOpenServer());
            if(dataList.get(position).getIsFirstServer() == 1){
                holder.tv_server.setTextColor(Color.parseColor("#35280B"));
                holder.rl_server.setBackgroundResource(R.drawable.main_newui_yellow_bottom_bg);
            }else{
                holder.tv_server.setTextColor(Color.parseColor("#FFFFFF"));
                holder.rl_server.setBackgroundResource(R.drawable.main_newui_red_bottom_bg);
            }
        }else{
            holder.tv_server.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility( holder.tv_server , View.GONE);
            holder.rl_server.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility( holder.rl_server , View.GONE);
        }

        // A discount of exactly 0 or 1 hides all three discount views. Any other value is shown
        // multiplied by ten, e.g. 0.85 becomes 8.5.
        if(dataList.get(position).getDiscount() == 0 || dataList.get(position).getDiscount() == 1){
            holder.tv_discount_num.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility( holder.tv_discount_num , View.GONE);
            holder.tv_discount_zhe.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility( holder.tv_discount_zhe , View.GONE);
            holder.tv_discount_qi.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility( holder.tv_discount_qi , View.GONE);
        }else{
            holder.tv_discount_num.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility( holder.tv_discount_num , View.VISIBLE);
            holder.tv_discount_zhe.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility( holder.tv_discount_zhe , View.VISIBLE);
            holder.tv_discount_qi.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility( holder.tv_discount_qi , View.VISIBLE);
            // When FloatUtils.isWholeNumber accepts the scaled value it is printed with one
            // decimal, otherwise with two.
            if(FloatUtils.isWholeNumber(dataList.get(position).getDiscount()*10)){
                holder.tv_discount_num.setText(String.format("%.1f", dataList.get(position).getDiscount()*10));
            }else{
                holder.tv_discount_num.setText(String.format("%.2f", dataList.get(position).getDiscount()*10));
            }

        }



        List<String> activityList = dataList.get(position).getActivityList();
        // Activity badges and the short description are shown one at a time: a non-empty list
        // shows the red badges and hides the intro, while a null or empty list does the reverse.
        if(activityList != null && activityList.size() > 0){
            holder.ol_red.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility( holder.ol_red , View.VISIBLE);
            holder.tv_intro.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility( holder.tv_intro , View.GONE);
            // For the same recycling reason as ol_tag, the old badges are removed before this
            // row's badges are added.
            holder.ol_red.removeAllViews();
            for(int i = 0 ; i < activityList.size() ; i++){
                TextView textView = new TextView( context);
                textView.setBackgroundResource( R.drawable.bg_round_1_red);
                textView.setPadding( 14 , 3 , 14 , 3);
                textView.setGravity( Gravity.CENTER);
                textView.setText(activityList.get(i));
                if(MiuiUtils.isMiui()){
                    // MIUI sizing here divides by 107 rather than 105, so a 1080-pixel window also
                    // yields 10.
                    textView.setTextSize( ScreenTools.getWindowsWidth( (Activity)context)/107);
                } else {
                    textView.setTextSize( 10);
                }
                textView.setTextColor( context.getResources().getColor( R.color.white) );

                holder.ol_red.addView( textView );
            }
        }else{
            holder.ol_red.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility( holder.ol_red , View.GONE);
            holder.tv_intro.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility( holder.tv_intro , View.VISIBLE);
            holder.tv_intro.setText(dataList.get(position).getShortdesc());
        }


        //初始化下载按钮
        setUpDownloadStatus(holder.btnDownload, position);
        //设置下载按钮的点击事件
        holder.btnDownload.setOnClickListener(getOnClickListener(position));

        // position is captured at bind time, so the listener uses the row index it was bound with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                GrowingIO growingIO = GrowingIO.getInstance();
                JSONObject jsonObject = new JSONObject();
                // A JSONException while building the event is only printed, and the detail screen
                // still opens below.
                try {
                    CommonPropertyUtils.addCommonProperties(context, jsonObject);
                    jsonObject.put("Buff_new_game_recommand_position",position);
                    jsonObject.put("Buff_detail_page_template_type",dataList.get(position).getIsBtGame());
                    jsonObject.put("Buff_classified_id",dataList.get(position).getClassifygameId());
                    jsonObject.put("Buff_classifed_name",dataList.get(position).getGamename());
                    jsonObject.put("Buff_homePage_TAB_id",tabId);
                    jsonObject.put("Buff_homePage_TAB_name",tabName);
                    growingIO.track("home_page_new_game_recommand_clicks",jsonObject);
                    LogUtils.d("GrowIO","首页-新游推荐-点击数"+dataList.get(position).getIsBtGame());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The detail screen receives the classify game id as gameId and a fixed platformId
                // of 0.
                Intent intent = new Intent(context, GameInfoActivity.class);
                intent.putExtra("gameId", dataList.get(position).getClassifygameId());
                intent.putExtra("platformId", 0);
                context.startActivity(intent);
            }
        });

    }

    /**
     * Holds the views ButterKnife binds from either row layout; there is one holder per inflated
     * row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon) RoundImageView iv_icon;
        @BindView(R.id.tv_name) TextView tv_name;
        @BindView(R.id.tv_server) TextView tv_server;
        @BindView(R.id.rl_server) RelativeLayout rl_server;
        @BindView(R.id.tv_discount_num) TextView tv_discount_num;
        @BindView(R.id.tv_discount_zhe) TextView tv_discount_zhe;
        @BindView(R.id.tv_discount_qi) TextView tv_discount_qi;
        @BindView(R.id.ol_red) OrderLayout ol_red;
        @BindView(R.id.tv_intro) TextView tv_intro;
        @BindView(R.id.ol_tag) OrderLayout ol_tag;
        @BindView(R.id.v_line) View v_line;
        @BindView(R.id.btn_download) DownloadProgressButton btnDownload;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 准备下载信息
     */
    protected void prepareDownloadBean(RecomNewResult.DataListBean bean) {


        // Online status 1 maps to status 9 and 2 maps to status 10. Other values leave the status
        // untouched until the branches below.
        switch (bean.getOnlineStatus()) {
            case 1:
                bean.setStatus(9);
                break;
            case 2:
                bean.setStatus(10);
                break;
            default:
                break;
        }

        bean.setIcon(bean.getGameicon());
        // When a download object is present, its platform id, platform game id and URL are copied
        // onto the bean.
        if (bean.getGameDownObj() != null) {
            bean.setPlatformId(bean.getGameDownObj().getPlatformId());
            bean.setPfGameId(bean.getGameDownObj().getPfgameId());
            bean.setUrl(bean.getGameDownObj().getGameDownUrl());

            // Game type 3 sets isGame to 3 and status to 8, overwriting any status from the first
            // switch, and returns without calling initDbBean. Other types set isGame to 1 and go
            // through initDbBean.
            if (bean.getGameDownObj().getGameType() == 3) {
                bean.setIsGame(3);
                bean.setStatus(8);
                return;
            }else{
                bean.setIsGame(1);
                initDbBean(bean);
            }
        } else {
            // Without a download object the online-status mapping is repeated, and any status
            // other than 1 or 2 becomes 12.
            switch (bean.getOnlineStatus()) {
                case 1:
                    bean.setStatus(9);
                    break;
                case 2:
                    bean.setStatus(10);
                    break;
                default:
                    bean.setStatus(12);
                    break;
            }

        }

    }

    @Override
    public void growinIo(DownloadTask bean, int position, String type) {
        // Builds the download-button event from the task's own ids and names, plus the position,
        // the tab id and name, and the operation type passed in by the caller. A JSONException
        // only prints its stack trace.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        try {
            CommonPropertyUtils.addCommonProperties(mContext, jsonObject);
            jsonObject.put("Buff_new_game_recommand_position",position);
            jsonObject.put("Buff_classified_id",bean.getClassifygameId());
            jsonObject.put("Buff_classifed_name",bean.getGamename());
            jsonObject.put("Buff_download_button_operation_type",type);
            jsonObject.put("Buff_homePage_TAB_id",tabId);
            jsonObject.put("Buff_homePage_TAB_name",tabName);
            jsonObject.put("Buff_game_id",bean.getPfGameId());
            jsonObject.put("Buff_game_name",bean.getPfgamename());
            jsonObject.put("Buff_platfromId",bean.getPlatformId());
            growingIO.track("home_page_recommand_download_button_clicks", jsonObject);
            LogUtils.d("GrowIO","首页-新游推荐-下载按钮-点击数"+type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }


    protected RecomHeadNewItemAdapter2() {
        super(null);
    }

}
