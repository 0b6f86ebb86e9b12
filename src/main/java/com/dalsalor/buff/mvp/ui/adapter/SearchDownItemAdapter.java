/*
 * Lists recently downloaded or recharged games on the search screen, capped at ten rows, with a
 * last row that leads to My Games. Each game row shows the game's icon, loaded through the
 * adapter's ImageLoader, and its name; tapping it sends a GrowingIO event and opens
 * GameInfoActivity for that game. Tapping the last row sends a separate event, opens MainActivity
 * on tab 1 and finishes the hosting activity. setDataList() swaps the list and rebinds everything.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.mvp.model.entity.SearchNewDownChargeResult;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.App;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;

import org.json.JSONObject;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class SearchDownItemAdapter extends RecyclerView.Adapter<SearchDownItemAdapter.ViewHolder> {
    Context context;
    /**
     * Held by reference, not copied; a null list yields zero rows, not even the My Games row.
     */
    List<SearchNewDownChargeResult.DataListBean> dataList;
    RequestOptions requestOptions;
    /**
     * Both are obtained once in the constructor and used by onBindViewHolder to load game icons.
     */
    private ImageLoader imageLoader;
    private AppComponent appComponent;

    public SearchDownItemAdapter(Context context, List<SearchNewDownChargeResult.DataListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        requestOptions = new RequestOptions();
        requestOptions.transform(new RoundedCornersTransformation())
                .placeholder(R.drawable.bianxing)
                .error(R.drawable.ic_default_image);

        // The application context must be a App, or this cast throws
        // ClassCastException.
        appComponent = ((App) context.getApplicationContext()).a();
        imageLoader = appComponent.d();
    }

    public void setDataList(List<SearchNewDownChargeResult.DataListBean> dataList) {
        // Passing null empties the adapter, since getItemCount() returns 0 for a null list.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Up to nine games each get a row plus the My Games row; from ten games on the count is
        // fixed at 10, and the last of those positions is used for My Games. Example: 3 games give
        // 4 rows (positions 0–2 are games, 3 is My Games); 15 games give 10 rows (positions 0–8
        // are games, 9 is My Games).
        int sizenum = 0;
        if (dataList == null) {
            return sizenum;
        }
        if (dataList.size() < 10) {
            sizenum = dataList.size() + 1;
        } else {
            sizenum = 10;
        }
        return sizenum;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_down_search, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {

        // The My Games row is recognised by position alone, so it is always the last row. Its text
        // colour is set explicitly because holders are recycled between this row and game rows.
        if (getItemCount() == position + 1) {
            viewHolder.ivImg.setImageResource(R.drawable.my_game_ic);
            viewHolder.tvName.setText("我的游戏");
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.search_hot));
        } else {
            // An empty icon goes straight to the default image; otherwise a request is built with
            // ImageConfigImpl and handed to the image loader.
            if (!StringUtil.isEmpty(dataList.get(position).getIcon())) {
                ImageConfigImpl.Builder builder = ImageConfigImpl.o();
                builder.a(dataList.get(position).getIcon());
                builder.c(R.drawable.bianxing);
                builder.b(R.drawable.ic_default_image);
                builder.a(0);
                builder.a(viewHolder.ivImg);
                imageLoader.a(appComponent.f().c() != null ? appComponent.f().c() : appComponent.a(),
                        builder.a());
            } else {
                viewHolder.ivImg.setImageResource(R.drawable.ic_default_image);
            }
            // The colour is reset here for the same recycling reason as in the My Games branch.
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.black4));
            String name = dataList.get(position).getRealGamename();
            viewHolder.tvName.setText(name);
        }

        // A new listener is attached on every bind and captures the bound position; getItemCount()
        // is evaluated again when the row is tapped.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (getItemCount() == position + 1) {

                    /**
                     * 数据埋点-搜索页-最近下载/充值区我的游戏-点击数
                     */
                    AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                    JSONObject attributes = new JSONObject();
                    // Any failure while filling or sending the tracking attributes is caught and
                    // printed, so the navigation below still happens.
                    try {
                        //static公共属性
                        TrackingParamsFiller.fillCommonParams(context, attributes);
                        growingIO.track("search_page_recentDownload_recharge_myGame_clicks", attributes);
                        LogUtils.d("GrowIO", "搜索页-最近下载/充值区我的游戏-点击数");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The context must be an Activity, because after starting MainActivity on tab
                    // 1 the hosting screen is cast and finished.
                    Intent i = new Intent(context, MainActivity.class);
                    i.putExtra("TabPosition", 1);
                    context.startActivity(i);
                    ((Activity) context).finish();
                } else {

                    /**
                     * 数据埋点-搜索页-最近下载/充值区游戏-点击数
                     */
                    AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                    JSONObject attributes = new JSONObject();
                    try {
                        //static公共属性
                        TrackingParamsFiller.fillCommonParams(context, attributes);
                        //动态变量
                        attributes.put("Buff_classified_id", dataList.get(position).getClassifygameId());
                        attributes.put("Buff_classifed_name", dataList.get(position).getClassifyGame());
                        growingIO.track("search_page_recentDownload_or_rechargeGames_clicks", attributes);
                        LogUtils.d("GrowIO", "搜索页-最近下载/充值区游戏-点击数");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // gameId is the same classified game id that the tracking event sends.
                    Intent intent = new Intent(context, GameInfoActivity.class);
                    intent.putExtra("gameId", dataList.get(position).getClassifygameId());
                    intent.putExtra("platformId", "");
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Serves both game rows and the My Games row. ButterKnife.bind fills its two fields through
     * SearchDownItemAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
