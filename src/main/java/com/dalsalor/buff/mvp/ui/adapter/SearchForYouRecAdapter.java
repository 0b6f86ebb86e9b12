/*
 * Feeds the search page's recommended-games list. Each row shows a game's icon, its name with
 * suffix, its first tag, the server-opening text and an optional discount badge. Below that it
 * shows either a short description or up to three activity chips, plus a download button whose
 * state and click handling come from ADownloadAdapter through setUpDownloadStatus and
 * getOnClickListener. initDownloadBean maps each item's online status and download object onto the
 * entity's status, URL and id fields. growinIo and the row click send GrowingIO events, and the
 * row click then opens GameInfoActivity. Rows are sized from the window width, so mContext must be
 * an Activity.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.DeviceUtils;
import com.dalsalor.buff.app.utils.AdapterCallback;
import com.dalsalor.buff.app.utils.DiscountUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.download.ADownloadAdapter;
import com.dalsalor.buff.mvp.model.entity.SearchForYouRecResult;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.RoundImageView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchForYouRecAdapter extends ADownloadAdapter<SearchForYouRecAdapter.VViewHolder, SearchForYouRecResult.DataListBean> {

    /**
     * The list is handed to the base class, which exposes it as mTList; the callback argument is
     * not stored.
     */
    public SearchForYouRecAdapter(Context context, List<SearchForYouRecResult.DataListBean> list, AdapterCallback callback) {
        super(context, list);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached for it.
        return mTList != null ? mTList.size() : 0;
    }

    @Override
    public void growinIo(DownloadTaskEntity downloadTask, int pos, String btnTxt) {
        AbstractGrowingIO abstractGrowingIO = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        try {
            // Shared tracking parameters go in first, so the keys put afterwards override any
            // common key with the same name.
            TrackingParamsFiller.fillCommonParams(mContext, jsonObject);
            jsonObject.put("Buff_download_button_operation_type", btnTxt);
            jsonObject.put("Buff_classified_id", downloadTask.getClassifygameId());
            jsonObject.put("Buff_classifed_name", downloadTask.getGamename());
            jsonObject.put("Buff_game_id", downloadTask.getPfGameId());
            jsonObject.put("Buff_game_name", downloadTask.getPfgamename());
            jsonObject.put("Buff_platfromId", downloadTask.getPlatformId());
            jsonObject.put("Buff_search_pageRecommand_position", pos);

            abstractGrowingIO.track("search_page_recommend_download_btn_clicks", jsonObject);
            LogUtils.d("GrowIO", "搜索页-搜索推荐-下载按钮-点击数");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VViewHolder holder, final int position) {
        // The cast requires mContext to be an Activity; any other Context throws
        // ClassCastException on every bind.
        int windowsWidth = ScreenTools.getWindowsWidth((Activity) mContext);
        // Every row gets the window width minus ScreenTools.dip2px(17). Rows from position 2 on
        // are also pulled left by the same amount through a negative left margin. For example,
        // with dip2px(17) returning 51 on a 1080-pixel window, each row is 1029 pixels wide, and
        // rows 2 and later start 51 pixels to the left.
        if (position < 2) {
            // New params are built from the current ones so the existing height is kept; this
            // branch sets no margin, so a recycled row that had the negative margin loses it.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
            layoutParams.width = windowsWidth - ScreenTools.dip2px(mContext, 17.0F);
            holder.itemView.setLayoutParams(layoutParams);
        } else {

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
            params.setMargins(-ScreenTools.dip2px(mContext, 17.0F), 0, 0, 0);
            params.width = windowsWidth - ScreenTools.dip2px(mContext, 17.0F);
            holder.itemView.setLayoutParams(params);
        }
        // Even positions show the divider and odd ones hide it. The last-row check below runs
        // afterwards and overrides this, so with five items, position 4 is even but still ends up
        // hidden.
        if (position % 2 == 0) {
            holder.v_line.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.v_line, View.VISIBLE);
        } else {
            holder.v_line.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.v_line, View.GONE);
        }
        if (position == mTList.size() - 1) {
            holder.v_line.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.v_line, View.GONE);
        }
        // Only the first tag is shown; an empty text is set otherwise so a recycled holder does
        // not keep a previous row's tag.
        List<String> tagList = mTList.get(position).getTagList();
        if (tagList != null && tagList.size() > 0) {
            holder.tvTag1.setText(tagList.get(0));
        } else {
            holder.tvTag1.setText("");
        }

        // The icon is loaded only when the URL is non-empty. The loader gets mAppComponent.f().c()
        // as its context when that is non-null, and mAppComponent.a() otherwise.
        if (!StringUtil.isEmpty(mTList.get(position).getGameicon())) {
            ImageLoader imageLoader = mImageLoader;
            //Context
            Context context = null;
            if (mAppComponent.f().c() == null) {
                context = mAppComponent.a();
            } else {
                context = mAppComponent.f().c();
            }
            //ImageConfig
            ImageConfigImpl.Builder configBuilder = ImageConfigImpl.o();
            // The builder receives the icon URL, two drawable ids, the value 0 and the target
            // ImageView, and is then built and passed to the loader.
            configBuilder.a(mTList.get(position).getGameicon());
            configBuilder.c(2131231274);
            configBuilder.b(2131231138);
            configBuilder.a(0);
            configBuilder.a(holder.ivImg);
            imageLoader.a(context, configBuilder.a());

        } else {
            // With no icon URL, the same drawable id given to the builder's b call is shown
            // directly, and no load is started.
            holder.ivImg.setImageResource(2131231138);
        }
        String realGamename = mTList.get(position).getRealGamename();
        String suffixGamename = mTList.get(position).getSuffixGamename();
        // The game name is split into a base part and a suffix, and GameNameTextView receives them
        // separately.
        holder.tvName.setNameAndSuffix(realGamename, suffixGamename);
        // A non-zero open-server flag shows the server icon; zero hides it, so recycled rows are
        // reset either way.
        if
                (mTList.get(position).getOpenServerFirst() != 0) {
            holder.ivServer.setVisibility(View.VISIBLE);
        } else {
            holder.ivServer.setVisibility(View.GONE);
        }
        String openServerTimeStr = mTList.get(position).getOpenServerTimeStr();
        holder.tvNewServer.setText(openServerTimeStr);
        //折扣为0或为1时不显示标签
        if (mTList.get(position).getDiscount() == 0 || mTList.get(position).getDiscount() == 1) {
            holder.llDiscount.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.llDiscount, View.GONE);
        } else {
            holder.llDiscount.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.llDiscount, View.VISIBLE);
            // The badge shows the discount times ten. For example, 0.85 becomes "8.50" under
            // "%.2f", or "8.5" under "%.1f" when DiscountUtils.isOneDecimal accepts the value.
            // Both formats use the default locale's decimal separator.
            if (DiscountUtils.isOneDecimal(mTList.get(position).getDiscount())) {
                holder.tvDiscount.setText(String.format("%.1f", mTList.get(position).getDiscount() * 10));
            } else {
                holder.tvDiscount.setText(String.format("%.2f", mTList.get(position).getDiscount() * 10));
            }
        }


        // With no activity tags the short description is shown and the chip layout hidden;
        // otherwise the reverse, so only one of the two occupies the slot.
        if (mTList.get(position).getActivityTagList() == null || mTList.get(position).getActivityTagList().size() <= 0) {
            holder.tvIntro.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tvIntro, View.VISIBLE);
            holder.tvIntro.setText(mTList.get(position).getShortdesc());
            holder.olTag.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.olTag, View.GONE);
        } else {
            holder.tvIntro.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tvIntro, View.GONE);
            holder.olTag.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.olTag, View.VISIBLE);
            holder.olTag.removeAllViews();//必须删除所有的子view 否则会影响viewholder的复用
            for (SearchForYouRecResult.DataListBean.ActivityTagListBean activityTagListBean : mTList.get(position).getActivityTagList()) {
                // The check runs before each add, so the loop stops once three chips exist; a
                // fourth tag finds a child count of 3 and breaks.
                if (holder.olTag.getChildCount() > 2) {
                    break;
                }
                TextView tv = new TextView(mContext);
                int paddingLeft = 14;
                int paddingTop = 0;
                int paddingRight = 14;
                int paddingBottom = 3;
                // Tag type 1 gets one background and text-colour pair, and every other type gets
                // the second pair.
                if (activityTagListBean.getActivityTagType() == 1) {
                    tv.setBackgroundResource(2131230998);
                    tv.setTextColor(mContext.getResources().getColor(2131099958));
                } else {
                    tv.setBackgroundResource(2131230991);
                    tv.setTextColor(mContext.getResources().getColor(2131100018));
                }
                // These padding values are raw pixels, because setPadding does not scale by
                // density.
                tv.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                tv.setGravity(Gravity.CENTER);
                tv.setText(activityTagListBean.getActivityTagName());

                // The default size of 10 is in scaled pixels. When the DeviceUtils device check
                // passes, it becomes window width divided by 107 using integer division, so a
                // 1080-pixel window still gives 10 and a 1440-pixel window gives 13.
                int textSiise = 10;
                if (DeviceUtils.isXiaomi()) {
                    textSiise = ScreenTools.getWindowsWidth((Activity) mContext) / 107;
                }
                tv.setTextSize(textSiise);
                holder.olTag.addView(tv);
            }
        }


        // Download state and click handling are both keyed by position, and both are reset on
        // every bind so a recycled button follows its new item.
        setUpDownloadStatus(holder.btnDownload, position);
        holder.btnDownload.setOnClickListener(getOnClickListener(position));

        // position is the bind-time value captured by the listener, so the click reads whatever
        // item is at that index when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                AbstractGrowingIO abstractGrowingIO = AbstractGrowingIO.getInstance();
                JSONObject jsonObject = new JSONObject();
                try {
                    TrackingParamsFiller.fillCommonParams(mContext, jsonObject);
                    jsonObject.put("Buff_search_pageRecommand_position", position);
                    // The template type sent is the item's getIsBtGame value.
                    jsonObject.put("Buff_detail_page_template_type", mTList.get(position).getIsBtGame());
                    jsonObject.put("Buff_classified_id", mTList.get(position).getClassifygameId());
                    jsonObject.put("Buff_classifed_name", mTList.get(position).getGamename());

                    abstractGrowingIO.track("search_page_recommand_enter_game_detail_btn_clicks", jsonObject);
                    LogUtils.d("GrowIO", "搜索页-搜索推荐-进入游戏详情页按钮-点击数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //进入游戏详情页
                Intent intent = new Intent(mContext, GameInfoActivity.class);
                // The detail page is opened with the item's classifygameId as gameId and a fixed
                // platformId of 0.
                intent.putExtra("gameId", mTList.get(position).getClassifygameId());
                intent.putExtra("platformId", 0);
                mContext.startActivity(intent);
            }
        });

    }

    @NonNull
    @Override
    public VViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the parent supply layout params while leaving the
        // attach step to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(2131493217, parent, false);
        return new VViewHolder(view);
    }

    @Override
    public void initDownloadBean(DownloadTaskEntity entity) {
        SearchForYouRecResult.DataListBean dataBeanX = (SearchForYouRecResult.DataListBean) entity;

        //设置游戏上下架状态
        if (dataBeanX.getOnlineStatus() == 1) {
            dataBeanX.setStatus(9);
        } else if (dataBeanX.getOnlineStatus() == 2) {
            dataBeanX.setStatus(10);
        }
        dataBeanX.setIcon(dataBeanX.getGameicon());
        if (dataBeanX.getGameDownObj() != null) {
            dataBeanX.setPlatformId(dataBeanX.getGameDownObj().getPlatformId());
            dataBeanX.setPfGameId(dataBeanX.getGameDownObj().getPfgameId());
            dataBeanX.setUrl(dataBeanX.getGameDownObj().getGameDownUrl());
            if (dataBeanX.getGameDownObj().getGameType() == 3) {
                dataBeanX.setStatus(8);
            } else {
                initDbBean(dataBeanX);
            }
        } else {
            if (dataBeanX.getOnlineStatus() == 1) {
                dataBeanX.setStatus(9);
            } else if (dataBeanX.getOnlineStatus() == 2) {
                dataBeanX.setStatus(10);
            } else {
                dataBeanX.setStatus(12);
            }
        }
    }

    @Override
    public boolean canDrawProgress() {
        // Always returns true for this adapter.
        return true;
    }

    /**
     * Fields are package-private so the binding class in the same package can assign them.
     * ButterKnife.bind fills them from the row view, and it throws if a required view is missing.
     */
    static class VViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_img)
        RoundImageView ivImg;
        @BindView(R.id.iv_server)
        ImageView ivServer;
        @BindView(R.id.tv_name)
        GameNameTextView tvName;
        @BindView(R.id.olTag)
        OrderLayout olTag;
        @BindView(R.id.tvIntro)
        TextView tvIntro;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.discount)
        TextView discount;
        @BindView(R.id.ll_discount)
        LinearLayout llDiscount;
        @BindView(R.id.tvTag1)
        TextView tvTag1;
        @BindView(R.id.tv_new_server)
        TextView tvNewServer;
        @BindView(R.id.btn_download)
        DownloadProgressButton btnDownload;
        @BindView(R.id.v_line)
        View v_line;

        VViewHolder(View view) {
            super(view);
            butterknife.ButterKnife.bind(this, view);
        }
    }
}
