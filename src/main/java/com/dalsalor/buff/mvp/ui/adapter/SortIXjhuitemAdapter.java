/*
 * Shows at most nine games from a classification list, each with an icon, a name and an optional
 * server-opening badge. The constructor takes the AppComponent from the application context to get
 * the shared ImageLoader that loads icons during binding. Binding also sets edge margins so the
 * first and last rows get wider outer spacing. Tapping a row sends a GrowingIO event with the
 * label and game ids, then opens GameInfoActivity for that game.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.mvp.model.entity.SortXjhuiListResult;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.RoundImageView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SortIXjhuitemAdapter extends RecyclerView.Adapter {
    Context context;
    private ImageLoader imageLoader;
    private AppComponent appComponent;
    List<SortXjhuiListResult.DataPageBean.ResultBean.ClassifyGameVoListBean> classifyGameVoList;
    int labelId;
    String labelName;

    public SortIXjhuitemAdapter(Context context, List<SortXjhuiListResult.DataPageBean.ResultBean.ClassifyGameVoListBean> classifyGameVoList, String labelName, int labelId) {
        this.context = context;
        this.classifyGameVoList = classifyGameVoList;
        this.labelName = labelName;
        this.labelId = labelId;
        // The application context must be an App, or this cast throws ClassCastException.
        appComponent = ((App) context.getApplicationContext()).a();
        imageLoader = appComponent.d();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        return createItemViewHolder(parent, position);
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_sort_list_list, parent, false);
        return new ViewHolder(v);
    }

    public void bindItemViewHolder(@NonNull ViewHolder holder, final int position) {
        //首项和末项设置不同的左右边距
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
        // The first row gets an x76 left and an x16 right margin; the last row mirrors this. With
        // a single row, position 0 is also the last, so the second assignment wins and the row
        // ends with x16 left and x76 right.
        layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.x76),0,(int) context.getResources().getDimension(R.dimen.x16),0);
        if (position == 0){
            holder.itemView.setLayoutParams(layoutParams);
        }
        LinearLayout.LayoutParams layoutParams2=new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
        layoutParams2.setMargins((int) context.getResources().getDimension(R.dimen.x16),0,(int) context.getResources().getDimension(R.dimen.x76),0);
        if (position == getItemCount()-1){
            holder.itemView.setLayoutParams(layoutParams2);
        }
        // Middle rows restore the margins saved when the view was created, because a recycled view
        // may still carry edge margins from an earlier bind.
        if (position > 0 && position < getItemCount()-1){
            holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(holder.defaultParams));
        }


        if (!StringUtil.isEmpty(classifyGameVoList.get(position).getGameicon())) {
            // The first argument is appComponent.b().b(), falling back to appComponent.a() when
            // that returns null. The config carries the icon URL, two drawables and the target
            // image view.
            imageLoader.a(appComponent.b().b() == null ? appComponent.a() : appComponent.b().b(),
                    ImageConfigImpl.o()
                            .a(classifyGameVoList.get(position).getGameicon())
                            .a(R.drawable.ic_game_loading)
                            .b(R.drawable.classify_list_default)
                            .c(0)
                            .a(holder.ivImg)
                            .a());
        } else {
            // A missing icon sets the default image directly, so a recycled view never keeps an
            // earlier game's icon.
            holder.ivImg.setImageResource(R.drawable.classify_list_default);
        }

        if (classifyGameVoList.get(position).getGamename() != null &&
                !TextUtils.isEmpty(classifyGameVoList.get(position).getGamename())) {
            holder.tvName.setText(classifyGameVoList.get(position).getGamename());
        } else {
            // An empty or null name shows a fixed placeholder label.
            holder.tvName.setText("未知名字");
        }

        //是否显示开服时间
        if (classifyGameVoList.get(position).getIsFirstServer() != 0) {
            // Each visibility change is also reported to VdsAgent right after it is made.
            holder.tv_server.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tv_server, View.VISIBLE);
            holder.rl_server.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.rl_server, View.VISIBLE);
            holder.tv_server.setText(classifyGameVoList.get(position).getOpenServer());
            // A flag of 1 gives dark text on a yellow background; any other nonzero value gives
            // white text on red. A flag of 0 hides both views instead.
            if (classifyGameVoList.get(position).getIsFirstServer() == 1) {
                holder.tv_server.setTextColor(Color.parseColor("#35280B"));
                holder.rl_server.setBackgroundResource(R.drawable.main_newui_yellow_bottom_bg);
            } else {
                holder.tv_server.setTextColor(Color.parseColor("#FFFFFF"));
                holder.rl_server.setBackgroundResource(R.drawable.main_newui_red_bottom_bg);
            }
        } else {
            holder.tv_server.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tv_server, View.GONE);
            holder.rl_server.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.rl_server, View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this,view);
                // The tracking object holds the shared parameters from TrackingParamsFiller plus
                // the label and game fields below.
                GrowingIO growingIO = GrowingIO.getInstance();
                JSONObject jsonObject = new JSONObject();
                TrackingParamsFiller.fillCommonParams(context, jsonObject);
                try {
                    jsonObject.put("Buff_label_id", labelId);
                    jsonObject.put("Buff_label_name", labelName);
                    jsonObject.put("Buff_classified_id", classifyGameVoList.get(position).getClassifygameid());
                    jsonObject.put("Buff_classifed_name", classifyGameVoList.get(position).getGamename());
                    growingIO.track("classify_page_enter_into_game_detail_page_clicks", jsonObject);
                    LogUtils.d("GrowIO","分类页-进入游戏详情页-点击数" + labelId+ "  " + labelName);

                } catch (JSONException jsonEx) {
                    // A JSON failure is only printed, so navigation to the detail page still
                    // happens.
                    jsonEx.printStackTrace();
                }
                Intent intent = new Intent(context, GameInfoActivity.class);
                intent.putExtra("gameId", classifyGameVoList.get(position).getClassifygameid());
                // The platform id is always sent as 0 from this list.
                intent.putExtra("platformId", 0);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is capped at nine, so a list of 12 games shows indexes 0 to 8, and the
        // last-row margin goes to index 8.
        return classifyGameVoList !=null?(classifyGameVoList.size()>9?9:classifyGameVoList.size()): 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_server)
        TextView tv_server;
        @BindView(R.id.iv_img)
        RoundImageView ivImg;
        @BindView(R.id.rl_server)
        RelativeLayout rl_server;
        final ViewGroup.MarginLayoutParams defaultParams;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Copies the layout params set at inflation before any bind changes them, giving
            // middle rows a baseline to restore.
            defaultParams = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) view.getLayoutParams());
        }
    }
}
