/*
 * Shows GameDownloadListResult rows, one per platform entry. Each row has the platform icon and
 * name, discount panels and a download button managed by the ADownloadAdapter base.
 * getItemViewType passes each row's platformpush on as the view type, which picks the rebate or
 * the payed layout, and onBindViewHolder fills the shared ViewHolder views by id. initDownloadBean
 * fills a row's download-entity fields from the row itself plus the classifyId and default icon
 * given to the constructor. growinIo reports download-button taps, and VIP panel taps go to the
 * RechargeSearchCallback.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.buff.download.ADownloadAdapter;
import com.dalsalor.compat_component.mvp.model.entity.GameDownloadListResult;
import com.dalsalor.compat_component.mvp.ui.adapter.RechargeGameSearchAdapter;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.dalsalor.common.db.manager.DownloadTaskManager;
import com.dalsalor.common.utils.ConvertUtils;
import com.dalsalor.common.utils.LogUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.App;
import com.jess.arms.http.imageloader.ImageLoader;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class PlatformQuickAdapter extends ADownloadAdapter<BaseViewHolder, GameDownloadListResult.DataListBean> {

    private Context context;
    private ImageLoader imageLoader;
    private AppComponent appComponent;

    public PlatformQuickAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<GameDownloadListResult.DataListBean> data, int classifyId, String gameIcon,RechargeGameSearchAdapter.RechargeSearchCallback l) {
        super(context, data);

        // The application context must be a App, or this cast throws
        // ClassCastException.
        appComponent = ((App) context.getApplicationContext()).a();
        imageLoader = appComponent.d();
        new DownloadTaskManager();

        // These constructor values are kept for later use. listener receives VIP panel taps,
        // defaultIcon and classifyId are copied into each download entity by initDownloadBean, and
        // growinIo also sends classifyId.
        listener = l;
        defaultIcon = gameIcon;
        this.context = context;
        this.classifyId = classifyId;
    }

    private DecimalFormat df = new DecimalFormat("0");
    private int classifyId;
    private String defaultIcon;
    RechargeGameSearchAdapter.RechargeSearchCallback listener;

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    @Override
    public void initDownloadBean(DownloadTaskEntity entity) {
        // The cast requires every entity passed here to be a DataListBean; any other
        // DownloadTaskEntity throws ClassCastException.
        GameDownloadListResult.DataListBean bean = (GameDownloadListResult.DataListBean) entity;
        bean.setPlatformId(bean.getPlatformId());
        // Copies row fields into the download-entity fields: pfgameId into pfGameId, gameDownUrl
        // into url and pfgamename into gamename. It also adds the constructor's classifyId and
        // default icon, so every row's entity carries the same icon.
        bean.setPfGameId(bean.getPfgameId());
        bean.setUrl(bean.getGameDownUrl());
        bean.setClassifygameId(classifyId);
        bean.setIcon(defaultIcon);
        bean.setGamename(bean.getPfgamename());
        // gameType 3 sets status 8 directly and skips initDbBean. Other types call initDbBean only
        // after the fields above are filled, so it sees the complete bean.
        if(bean.getGameType()==3){
            bean.setStatus(8);
        }else {
            initDbBean(bean);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // platformpush becomes the view type unchanged; onCreateViewHolder inflates a layout only
        // for 1 and 2.
        return getDataList().get(position).getPlatformpush();
    }

    @Override
    protected Position getPostion() {
        return Position.GAME_INFO;
    }

    @Override
    public void growinIo(DownloadTaskEntity bean, int position, String sign) {
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        // All puts and the track call share one try, so a JSONException from any put skips the
        // event and is only printed. Common params go in first, so a later put with the same key
        // replaces the common value.
        try {
            TrackingParamsFiller.fillCommonParams(context,jsonObject);
            jsonObject.put("Buff_download_button_operation_type",sign);
            jsonObject.put("Buff_classified_id",classifyId);
            jsonObject.put("Buff_classifed_name",bean.getGamename());
            jsonObject.put("Buff_game_id",bean.getPfGameId());
            jsonObject.put("Buff_game_name",bean.getPfgamename());
            jsonObject.put("Buff_platfromId",bean.getPlatformId());
            growingIO.track("game_detail_page_game_download_btn_clicks",jsonObject);
            LogUtils.d("GrowIO","游戏详情页-游戏下载按钮-点击数");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Each bind sets every view it touches on every branch, because a recycled holder may
        // still show the previous row's tags, panels and icon.
        GameDownloadListResult.DataListBean dataListBean = getDataList().get(position);

        final ImageView ivGameIcon = holder.getView(R.id.iv_game_icon);

        DownloadProgressButton progressBarDownloadItem = holder.getView(R.id.progress_bar_download_item);
        LinearLayout llTag = holder.getView(R.id.ll_tag);
        // Old tag views are removed before new ones are added, so rebinding never stacks tags.
        // With three explains, only the first two are inflated.
        if (dataListBean.getExplains() != null && dataListBean.getExplains().size() >0){
            holder.setGone(R.id.ll_tag, true);
            llTag.removeAllViews();
            // show at most two tags
            for (int i = 0; i < (dataListBean.getExplains().size() <= 2 ? dataListBean.getExplains().size(): 2); i++) {
                View viewTag = LayoutInflater.from(context).inflate(R.layout.item_rabate, llTag, false);
                ((TextView)viewTag.findViewById(R.id.tv_content)).setText(dataListBean.getExplains().get(i));
                llTag.addView(viewTag);
            }
        } else {
            holder.setGone(R.id.ll_tag, false);
        }
        // isVipDis 1 takes priority and shows only the VIP panel. Otherwise isLad 1 shows only the
        // lad panel, and any other row shows the first-charge and refill panels. In this branch
        // tv_vip joins both discount parts, so with only a refill discount the text starts with
        // the space before 续充.
        if (dataListBean.getIsVipDis() == 1) {
            holder.getView(R.id.ll_vip_rebate).setVisibility(View.VISIBLE);
            // Each setVisibility here is followed by VdsAgent.onSetViewVisibility with the same
            // view and value; keep each pair together when changing a panel's visibility.
            VdsAgent.onSetViewVisibility(holder.getView(R.id.ll_vip_rebate), View.VISIBLE);
            holder.getView(R.id.ll_game_frist_rebate).setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.getView(R.id.ll_game_frist_rebate), View.GONE);
            holder.getView(R.id.ll_game_rebate).setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.getView(R.id.ll_game_rebate), View.GONE);
            holder.getView(R.id.ll_game_lad).setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.getView(R.id.ll_game_lad), View.GONE);

            // Discounts arrive as strings and are scaled by 10, so "0.5" gives 5.0 before
            // formatting. An empty or missing discount leaves its part out, so Float.valueOf
            // never receives it.
            holder.setText(R.id.tv_vip,(TextUtils.isEmpty(dataListBean.getFristDiscount()) ? "" : "首充"+ ConvertUtils.FloatToString(Float.valueOf(Float.valueOf(dataListBean.getFristDiscount())*10)) + "折") + (TextUtils.isEmpty(dataListBean.getRefillDiscont()) ? "" : " 续充" +  ConvertUtils.FloatToString(Float.valueOf(Float.valueOf(dataListBean.getRefillDiscont())*10)) + "折"));
            holder.getView(R.id.ll_vip_rebate).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                   VdsAgent.onClick(this, v);
                   // Taps on the VIP panel go to the callback passed to the constructor.
                   listener.onVipClick();
                }
            });

        } else {
            holder.getView(R.id.ll_vip_rebate).setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.getView(R.id.ll_vip_rebate), View.GONE);
            // Only reached when isVipDis is not 1; the lad panel then replaces both rebate panels.
            if (dataListBean.getIsLad() == 1) {
                holder.getView(R.id.ll_game_frist_rebate).setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.getView(R.id.ll_game_frist_rebate), View.GONE);
                holder.getView(R.id.ll_game_rebate).setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.getView(R.id.ll_game_rebate), View.GONE);
                holder.getView(R.id.ll_game_lad).setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.getView(R.id.ll_game_lad), View.VISIBLE);
                holder.setText(R.id.tv_lad_tips,dataListBean.getLadText());

                // The lad panel shows only the first-charge discount, parsed as a float when present.
                holder.setText(R.id.tv_lad_first, TextUtils.isEmpty(dataListBean.getFristDiscount()) ? "" : ConvertUtils.FloatToString(Float.valueOf(Float.valueOf(dataListBean.getFristDiscount())*10)) + "折");

            } else {
                // Non-empty discounts are parsed with Float.valueOf, so a value that is not a
                // number throws NumberFormatException out of onBindViewHolder. An empty discount
                // blanks its text, yet both rebate panels are still made visible.
                if (!TextUtils.isEmpty(dataListBean.getFristDiscount())) {
                    holder.setText(R.id.tv_game_frist_rebate,ConvertUtils.FloatToString(Float.valueOf(Float.valueOf(dataListBean.getFristDiscount())*10)) + "折");
                } else {
                    holder.setText(R.id.tv_game_frist_rebate, "");
                }
                if (!TextUtils.isEmpty(dataListBean.getRefillDiscont())) {
                    holder.setText(R.id.tv_game_rebate,ConvertUtils.FloatToString(Float.valueOf(Float.valueOf(dataListBean.getRefillDiscont())*10))  + "折");
                } else {
                    holder.setText(R.id.tv_game_rebate, "");
                }
                holder.getView(R.id.ll_game_frist_rebate).setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.getView(R.id.ll_game_frist_rebate), View.VISIBLE);
                holder.getView(R.id.ll_game_rebate).setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.getView(R.id.ll_game_rebate), View.VISIBLE);
                holder.getView(R.id.ll_game_lad).setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.getView(R.id.ll_game_lad), View.GONE);
            }
        }
        // Only a non-empty platformicon goes to imageLoader. Otherwise icon_download is set
        // directly, which also replaces any image a recycled row was showing.
        if (!TextUtils.isEmpty(dataListBean.getPlatformicon())) {
            // prefer the current activity, fall back to the application
            ContextWrapper loadContext = appComponent.f().c() == null ? appComponent.a() : appComponent.f().c();
            ImageConfigImpl.Builder configBuilder = ImageConfigImpl.o();
            configBuilder.a(dataListBean.getPlatformicon());
            configBuilder.c(R.mipmap.ic_default_game_image);
            configBuilder.b(R.mipmap.icon_download);
            configBuilder.a(0);
            configBuilder.a(ivGameIcon);
            imageLoader.a(loadContext, configBuilder.a());
        } else {
            ivGameIcon.setImageResource(R.mipmap.icon_download);
        }

        ((GameNameTextView)holder.getView(R.id.tv_download_name)).setNameAndSuffix(dataListBean.getRealGamename(),dataListBean.getSuffixGamename());
        holder.setText(R.id.tv_platform_name,dataListBean.getPlatformname());
        holder.addOnClickListener(R.id.progress_bar_download_item);

        // setUpDownloadStatus and getOnClickListener both receive this position, tying the
        // button's download state and its click handler to the same row.
        setUpDownloadStatus(progressBarDownloadItem, position);
        progressBarDownloadItem.setOnClickListener(getOnClickListener(position));


    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType 1 inflates item_platform_rebate and 2 inflates item_platform_payed, both
        // wrapped in the same ViewHolder; any other platformpush value returns null.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_platform_rebate, viewGroup, false);
            return new ViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_platform_payed, viewGroup, false);
            return new ViewHolder(view);
        } else {
            return null;
        }
    }

    /**
     * ButterKnife fills these fields in the constructor, but onBindViewHolder reaches the same
     * views through getView by id rather than through the fields.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_game_icon)
        ImageView ivGameIcon;

        @BindView(R.id.tv_download_name)
        GameNameTextView tvDownloadName;

        @BindView(R.id.tv_vip)
        TextView tvVip;

        @BindView(R.id.ll_vip_rebate)
        LinearLayout llVipRebate;
        @BindView(R.id.tv_platform_name)
        TextView tvPlatformName;

        @BindView(R.id.tv_game_frist_rebate)
        TextView tvGameFristRebate;
        @BindView(R.id.ll_game_frist_rebate)
        LinearLayout llGameFristRebate;
        @BindView(R.id.tv_game_rebate)
        TextView tvGameRebate;
        @BindView(R.id.ll_game_rebate)
        LinearLayout llGameRebate;
        @BindView(R.id.tv_lad_tips)
        TextView tvLadTips;
        @BindView(R.id.tv_lad_first)
        TextView tvLadFirst;
        @BindView(R.id.ll_game_lad)
        LinearLayout llGameLad;
        @BindView(R.id.progress_bar_download_item)
        DownloadProgressButton progressBarDownloadItem;
        @BindView(R.id.ll_tag)
        LinearLayout llTag;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
