/*
 * Binds open-server game entries to recycled RecyclerView rows, on top of the download-aware
 * ADownloadAdapter base. The constructor gives its own list to the base through setDataList, so
 * rows and the base work on the same list. initDownloadBean turns each entry's online status and
 * download object into its status, platform, game id and URL fields, and growinIo sends a tracking
 * event when the download button is clicked. onBindViewHolder fills each row from scratch and
 * resets visibility and tag views on every bind, because holders are reused. It then hands the
 * button to the base adapter for its download state and click handling.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.download.ADownloadAdapter;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.R;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.mvp.model.entity.GameOpenServerResult;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public final class GameOpenServerListAdapter extends ADownloadAdapter {

    /**
     * Backing list for the rows; onBindViewHolder casts each item to ResultBean, so only those
     * entries may be added.
     */
    public final ArrayList dataList;
    public final Context context;
    /**
     * 0 labels opening times as today; any other value labels them as tomorrow.
     */
    public int dayType = 0;

    public ServerItemListener listener;

    public GameOpenServerListAdapter(final FragmentActivity context, int dayType) {
        super(context);
        this.dataList = new ArrayList();
        // Passing this same instance lets the base adapter and getItemCount see one list.
        setDataList(this.dataList);
        this.context = context;
        this.dayType = dayType;
    }

    @Override
    public final void initDownloadBean(DownloadTaskEntity entity) {

        // The cast assumes every entity passed in is an open-server result entry; any other type
        // throws ClassCastException.
        GameOpenServerResult.DataPageBean.ResultBean bean = (GameOpenServerResult.DataPageBean.ResultBean) entity;

        // Status is first taken from online status (1 gives 9, 2 gives 10, other values leave it
        // unchanged) and may be overwritten below.
        if (bean.getOnlineStatus() == 1) {
            bean.setStatus(9);
        } else if (bean.getOnlineStatus() == 2) {
            bean.setStatus(10);
        }
        bean.setGamename(bean.getClassifyGameName());


        if (bean.getGameDownObj() != null) {

            bean.setPlatformId(bean.getGameDownObj().getPlatformId());
            bean.setPfGameId(bean.getGameDownObj().getPfgameId());
            bean.setUrl(bean.getGameDownObj().getGameDownUrl());

            // Game type 3 forces status 8 and skips initDbBean. For example, an entry with online
            // status 1 and game type 3 ends with status 8, not 9.
            if (bean.getGameDownObj().getGameType() == 3) {
                bean.setStatus(8);
            } else {
                // Platform, game id and URL are copied before this call, so they are already set
                // when initDbBean runs.
                initDbBean(bean);
            }

        } else if (bean.getOnlineStatus() == 1) {
            bean.setStatus(9);
        } else if (bean.getOnlineStatus() == 2) {
            bean.setStatus(10);
        } else {
            bean.setStatus(12);
        }
    }

    @Override
    public final void growinIo(DownloadTaskEntity entity, int position, String buttonRemark) {
        // Common params are filled before the try block. If any put throws JSONException, track is
        // skipped and only the stack trace is printed.
        JSONObject json = new JSONObject();
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        TrackingParamsFiller.fillCommonParams(context, json);
        try {
            json.put("Buff_download_button_operation_type", buttonRemark);
            json.put("Buff_classified_id", entity.getClassifygameId());
            json.put("Buff_game_name", entity.getGamename());
            json.put("Buff_classifed_name", entity.getPfgamename());
            json.put("Buff_game_id", entity.getPfGameId());
            json.put("Buff_platfromId", entity.getPlatformId());
            instance.track("open_serview_list_game_list_download_btn_clicks", json);
            LogUtils.d("GrowIO", "开服列表页-游戏列表-下载按钮-点击数" + buttonRemark);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean canDrawProgress() {
        return true;
    }

    @Override
    public final int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_classify_list_fragment, viewGroup, false);
        return new GameOpenServerListAdapter.ServerViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GameOpenServerListAdapter.ServerViewHolder holder = (GameOpenServerListAdapter.ServerViewHolder) viewHolder;
        GameOpenServerResult.DataPageBean.ResultBean bean = (GameOpenServerResult.DataPageBean.ResultBean) dataList.get(i);
        RoundImageView ivIcon = holder.getView(R.id.iv_icon);
        RelativeLayout rlServer = holder.getView(R.id.rl_server);
        TextView tvServer = holder.getView(R.id.tv_server);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvDiscountNum = holder.getView(R.id.tv_discount_num);
        TextView tvDiscountZhe = holder.getView(R.id.tv_discount_zhe);
        TextView tvDiscountQi = holder.getView(R.id.tv_discount_qi);
        LinearLayout llRedOrIntro = holder.getView(R.id.ll_red_or_intro);
        LinearLayout llTag = holder.getView(R.id.ll_tag);
        TextView tvIntro = holder.getView(R.id.tv_intro);
        OrderLayout olTag = holder.getView(R.id.ol_tag);
        OrderLayout olRed = holder.getView(R.id.ol_red);
        DownloadProgressButton btnDownload = holder.getView(R.id.btn_download);
        View vLine = holder.getView(R.id.v_line);
        TextView tvGreen = holder.getView(R.id.tv_green);
        // Layout params are rebuilt on every bind. The intro row gets a fixed 24dp height through
        // ScreenTools, and the tag row gets a top margin from dimen x20 when resources are
        // available.
        LinearLayout.LayoutParams llPrams = new LinearLayout.LayoutParams(llRedOrIntro.getLayoutParams());
        llPrams.height = ScreenTools.dip2px(context, 24);
        llRedOrIntro.setLayoutParams(llPrams);
        LinearLayout.LayoutParams llPrams1 = new LinearLayout.LayoutParams(llTag.getLayoutParams());
        if (context != null && context.getResources() != null) {
            llPrams1.setMargins(0, (int) context.getResources().getDimension(R.dimen.x20), 0, 0);
        }

        llTag.setLayoutParams(llPrams1);
        // Each setVisibility is followed by a matching VdsAgent call so the GrowingIO agent
        // records the change.
        vLine.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(vLine, View.VISIBLE);

        // Three layouts are possible. Activity labels win when present, then tags, then the short
        // description. Each branch sets every view it affects, because a reused holder keeps
        // whatever the previous row set.
        if (bean.getActivityList() != null && bean.getActivityList().size() > 0) {
            llRedOrIntro.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llRedOrIntro, View.VISIBLE);
            olRed.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(olRed, View.VISIBLE);
            olTag.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(olTag, View.GONE);
            llTag.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llTag, View.GONE);
            tvIntro.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvIntro, View.GONE);

            List<String> redList = bean.getActivityList();
            if (redList != null && redList.size() > 0) {
                // Cleared first so labels from a row bound earlier to this holder are not kept.
                olRed.removeAllViews();
                for (String str : redList) {
                    TextView tv = new TextView(context);
                    tv.setBackgroundResource(R.drawable.bg_round_1_red);
                    tv.setPadding(14, 3, 14, 3);
                    tv.setGravity(Gravity.CENTER);
                    tv.setText(str);
                    // On one device brand, text size follows window width divided by 107; a width
                    // of 1070 gives 10. Other devices use a fixed 10. The Activity cast holds
                    // because the constructor only accepts a FragmentActivity.
                    if (Build.BRAND.toLowerCase().contains("xiaomi")) {
                        tv.setTextSize(ScreenTools.getWindowsWidth((Activity) context) / 107);
                    } else {
                        tv.setTextSize(10);
                    }
                    tv.setTextColor(context.getResources().getColor(R.color.white));
                    olRed.addView(tv);
                }
            }
        } else {
            olRed.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(olRed, View.GONE);

            if (bean.getTagList() != null && bean.getTagList().size() > 0) {
                llRedOrIntro.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(llRedOrIntro, View.GONE);
                olTag.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(olTag, View.VISIBLE);
                llTag.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llTag, View.VISIBLE);
                tvIntro.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvIntro, View.GONE);

                // Cleared for the same reason as the activity labels: a reused holder may still
                // hold tags from another row.
                olTag.removeAllViews();
                for (String str : bean.getTagList()) {
                    TextView tv = new TextView(context);
                    tv.setBackgroundResource(R.drawable.btn_round_9_gray);
                    tv.setPadding(16, 3, 16, 5);
                    tv.setGravity(Gravity.CENTER);
                    tv.setText(str);
                    tv.setTextSize(10);
                    tv.setTextColor(context.getResources().getColor(R.color.txt_gray1));
                    olTag.addView(tv);
                }
            } else {
                llRedOrIntro.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llRedOrIntro, View.VISIBLE);
                olTag.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(olTag, View.GONE);
                llTag.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(llTag, View.GONE);
                tvIntro.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvIntro, View.VISIBLE);

                tvIntro.setText(bean.getShortdesc());
            }
        }

        // With an icon URL, the base adapter's image loader shows a placeholder, then the icon, or
        // the default image on error. It uses the current activity as its context, or the
        // application when no activity is current. An empty URL sets the default icon directly.
        if (!StringUtil.isEmpty(bean.getIcon())) {
            ImageConfigImpl.Builder builder = ImageConfigImpl.builder();
            builder.url(bean.getIcon());
            builder.placeholder(R.drawable.ic_game_loading);
            builder.errorPic(R.drawable.classify_list_default);
            builder.cacheStrategy(0);
            builder.imageView(ivIcon);
            mImageLoader.loadImage((mAppComponent.appManager().getCurrentActivity() == null ? mAppComponent.application() : mAppComponent.appManager().getCurrentActivity()), builder.build());
        } else {
            ivIcon.setImageResource(R.drawable.classify_list_default);
        }
        tvGreen.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(tvGreen, View.VISIBLE);
        // For example, dayType 0 gives "今日 " plus the formatted open time and the server name; any
        // other value starts with "明日 ".
        if (dayType == 0) {
            tvGreen.setText("今日 " + TimeUtils.second9String(bean.getOpenTime()) + " " + bean.getServerName());
        } else {
            tvGreen.setText("明日 " + TimeUtils.second9String(bean.getOpenTime()) + " " + bean.getServerName());
        }

        // A null or empty name sets empty text, so a reused row does not keep the previous game's
        // name.
        if (bean.getClassifyGameName() != null && !TextUtils.isEmpty(bean.getClassifyGameName())) {
            tvName.setText(bean.getClassifyGameName());
        } else {
            tvName.setText("");
        }


        // The server views are hidden on every bind in this list.
        tvServer.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tvServer, View.GONE);
        rlServer.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(rlServer, View.GONE);

        // A discount of 0 or 1 hides all three discount views; any other value shows the discount
        // times ten.
        if (bean.getDiscount() == 0 || bean.getDiscount() == 1) {
            tvDiscountNum.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvDiscountNum, View.GONE);
            tvDiscountZhe.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvDiscountZhe, View.GONE);
            tvDiscountQi.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvDiscountQi, View.GONE);
        } else {
            tvDiscountNum.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvDiscountNum, View.VISIBLE);
            tvDiscountZhe.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvDiscountZhe, View.VISIBLE);
            tvDiscountQi.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvDiscountQi, View.VISIBLE);
            // The fitsOneDecimal result picks the format. For example, 0.85 shows as 8.5 with one
            // decimal, or 8.50 with two.
            if (s2.DiscountFormat.fitsOneDecimal(bean.getDiscount())) {
                tvDiscountNum.setText(String.format("%.1f", bean.getDiscount() * 10));
            } else {
                tvDiscountNum.setText(String.format("%.2f", bean.getDiscount() * 10));
            }
        }
        // Both the button's download state and its click handler come from the base adapter, keyed
        // by position i.
        setUpDownloadStatus(btnDownload, i);

        //点击下载按钮
        btnDownload.setOnClickListener(getOnClickListener(i));

        // Tapping the rl_small area goes to ActionClickListener, built with this adapter, the
        // position and the value 1.
        holder.getView(R.id.rl_small).setOnClickListener(new ActionClickListener(this, i, 1));


    }

    /**
     * Looks views up with findViewById on every call rather than caching them.
     */
    public final class ServerViewHolder extends BaseViewHolder {

        public ServerViewHolder(final View itemView) {
            super(itemView);
        }

        @Override
        public final <T extends View> T getView(int viewId) {
            return itemView.findViewById(viewId);
        }
    }

    public interface ServerItemListener {
    }
}
