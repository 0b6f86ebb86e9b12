/*
 * Binds the recommendation tab's focus section: one card built from the first KeygameVoBean in the
 * data list. The card shows title, name, tags, open-server text, icon and background image, a
 * discount badge, up to three activity-tag chips, a download button and an optional action button.
 * Download handling comes from ADownloadAdapter: initDownloadBean maps a bean's server fields onto
 * its download fields, and onBindViewHolder hands the button to the base class's
 * setUpDownloadStatus and getOnClickListener. Clicking the card opens GameInfoActivity, and the
 * action button delegates to the shared RecommendListAdapter. Card clicks, action clicks and
 * downloads each send tracking events tagged with the constructor's tab id and name.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.app.utils.DeviceUtils;
import com.dalsalor.buff.app.utils.DiscountUtils;
import com.dalsalor.buff.app.utils.TrackUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.download.ADownloadAdapter;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.AlwaysMarqueeTextView;
import com.dalsalor.common.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendFocusAdapter extends ADownloadAdapter<RecommendFocusAdapter.ViewHolder, RecomTopResult.KeygameVoBean> {
    /**
     * Used only for inflation; the other methods use the base class's mContext.
     */
    Context context;
    /**
     * Shared list adapter whose handleLinkAction runs the action button's link.
     */
    RecommendListAdapter listAdapter;
    /**
     * Glide options built once in the constructor and reused for every image load, with
     * DiskCacheStrategy.ALL.
     */
    RequestOptions requestOptions;
    /**
     * Tab id and name are only copied into tracking payloads and click tracking calls.
     */
    int tabId;
    String tabName;

    public RecommendFocusAdapter(Context context, List<RecomTopResult.KeygameVoBean> list, int i, String str, RecommendListAdapter recommendListAdapter) {
        super(context, list);
        this.context = context;
        this.tabId = i;
        this.tabName = str;
        this.listAdapter = recommendListAdapter;
        this.requestOptions = new RequestOptions();
        this.requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    // Shows a single focus card whenever there is any data.
    @Override
    public int getItemCount() {
        // Because the count never exceeds one, onBindViewHolder only ever receives position 0, so
        // list entries after the first are never shown.
        return (getDataList() == null || getDataList().size() <= 0) ? 0 : 1;
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    /**
     * Builds the payload for a download-button click: common params first, then the task's
     * classify game id, name and platform id, the operation type passed in str, and this adapter's
     * tab id and name. These are sent as the home_focus_game_donwload_clicks event. A
     * JSONException at any step skips the track call and only prints the stack trace.
     */
    @Override
    public void growinIo(DownloadTaskEntity downloadTask, int i, String str) {
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject jSONObject = new JSONObject();
        try {
            TrackingParamsFiller.fillCommonParams(this.mContext, jSONObject);
            jSONObject.put("Buff_classified_id", downloadTask.getClassifygameId());
            jSONObject.put("Buff_classifed_name", downloadTask.getGamename());
            jSONObject.put("Buff_download_button_operation_type", str);
            jSONObject.put("Buff_homePage_TAB_id", this.tabId);
            jSONObject.put("Buff_homePage_TAB_name", this.tabName);
            jSONObject.put("Buff_platfromId", downloadTask.getPlatformId());
            instance.track("home_focus_game_donwload_clicks", jSONObject);
            LogUtils.d("GrowIO", "首页-重点游戏区-下载按钮-点击数" + str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies server fields into download fields: status from onlineStatus (1 → 9, 2 → 10,
     * otherwise untouched) and icon from gameicon. When gameDownObj exists, its platform id, game
     * ids, name and URL are copied too. Game type 3 then forces status 8, while any other type
     * passes the bean to initDbBean, so the onlineStatus-based status stands unless that call
     * changes it. Without gameDownObj the status is set again: 1 → 9, 2 → 10, anything else such
     * as 0 → 12. A null entity makes this a no-op.
     */
    @Override
    public void initDownloadBean(DownloadTaskEntity entity) {
        RecomTopResult.KeygameVoBean keygameVoBean = (RecomTopResult.KeygameVoBean) entity;
        if (keygameVoBean != null) {
            if (keygameVoBean.getOnlineStatus() == 1) {
                keygameVoBean.setStatus(9);
            } else if (keygameVoBean.getOnlineStatus() == 2) {
                keygameVoBean.setStatus(10);
            }
            keygameVoBean.setIcon(keygameVoBean.getGameicon());
            if (keygameVoBean.getGameDownObj() != null) {
                keygameVoBean.setPlatformId(keygameVoBean.getGameDownObj().getPlatformId());
                keygameVoBean.setPfGameId(keygameVoBean.getGameDownObj().getPfgameId());
                keygameVoBean.setPfgamename(keygameVoBean.getGameDownObj().getPfgamename());
                keygameVoBean.setUrl(keygameVoBean.getGameDownObj().getGameDownUrl());
                if (keygameVoBean.getGameDownObj().getGameType() == 3) {
                    keygameVoBean.setStatus(8);
                } else {
                    initDbBean(keygameVoBean);
                }
            } else if (keygameVoBean.getOnlineStatus() == 1) {
                keygameVoBean.setStatus(9);
            } else if (keygameVoBean.getOnlineStatus() == 2) {
                keygameVoBean.setStatus(10);
            } else {
                keygameVoBean.setStatus(12);
            }
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passes the parent so its layout params apply, but leaves attaching the view to
        // RecyclerView.
        return new ViewHolder(LayoutInflater.from(this.context).inflate(2131493228, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Views are set on both sides of each branch because a recycled holder keeps whatever the
        // previous bind left on it.
        final RecomTopResult.KeygameVoBean keygameVoBean = getDataList().get(i);
        viewHolder.tvTitle.setText(keygameVoBean.getTitle());
        viewHolder.tvName.setGameName(keygameVoBean.getRealGamename());
        viewHolder.tvName.setGameSuffix(keygameVoBean.getSuffixGamename());
        // Tags are cleared first so a bean with fewer tags shows no stale ones. For example, tags
        // [A, B, C] give tvTag1 "A" and tvTag2 "  |  B", with C dropped, and a single tag leaves
        // tvTag2 empty.
        viewHolder.tvTag1.setText("");
        viewHolder.tvTag2.setText("");
        if (keygameVoBean.getTagList() != null && keygameVoBean.getTagList().size() > 0) {
            viewHolder.tvTag1.setText((CharSequence) keygameVoBean.getTagList().get(0));
            if (keygameVoBean.getTagList().size() > 1) {
                viewHolder.tvTag2.setText("  |  " + keygameVoBean.getTagList().get(1));
            }
        }
        viewHolder.tvNewServer.setText(keygameVoBean.getOpenServerTimeStr());
        // An empty gameicon loads a bundled drawable by its numeric id instead of a URL. Both
        // paths, and the background image, use the shared caching options.
        if (StringUtil.isEmpty(keygameVoBean.getGameicon())) {
            Glide.with(this.mContext).load(Integer.valueOf(2131231138)).apply(this.requestOptions).into(viewHolder.ivImg);
        } else {
            Glide.with(this.mContext).load(keygameVoBean.getGameicon()).apply(this.requestOptions).into(viewHolder.ivImg);
        }
        Glide.with(this.mContext).load(keygameVoBean.getImages()).apply(this.requestOptions).into(viewHolder.ivBg);
        // A discount of exactly 0 or 1 hides the badge. Other values are multiplied by ten, so
        // 0.85 shows as "8.5" under the one-decimal format or "8.50" under the two-decimal one.
        // DiscountUtils.isOneDecimal picks the format from the value cast to float. Each
        // setVisibility is paired with VdsAgent.onSetViewVisibility so the GrowingIO agent sees
        // the change.
        if (keygameVoBean.getDiscount() == 0.0d || keygameVoBean.getDiscount() == 1.0d) {
            ViewGroup viewGroup = viewHolder.ll_discount;
            viewGroup.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewGroup, View.GONE);
        } else {
            ViewGroup viewGroup2 = viewHolder.ll_discount;
            viewGroup2.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewGroup2, View.VISIBLE);
            if (DiscountUtils.isOneDecimal((float) keygameVoBean.getDiscount())) {
                viewHolder.tvDiscount.setText(String.format("%.1f", new Object[]{Double.valueOf(keygameVoBean.getDiscount() * 10.0d)}));
            } else {
                viewHolder.tvDiscount.setText(String.format("%.2f", new Object[]{Double.valueOf(keygameVoBean.getDiscount() * 10.0d)}));
            }
        }
        // Without activity tags the short description shows and the chip row hides; with any tags
        // it is the reverse.
        if (keygameVoBean.getActivityTagList() == null || keygameVoBean.getActivityTagList().size() <= 0) {
            TextView textView2 = viewHolder.tvIntro;
            textView2.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(textView2, View.VISIBLE);
            viewHolder.tvIntro.setText(keygameVoBean.getShortdesc());
            OrderLayout orderLayout = viewHolder.ol_tag;
            orderLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(orderLayout, View.GONE);
        } else {
            OrderLayout orderLayout2 = viewHolder.ol_tag;
            orderLayout2.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(orderLayout2, View.VISIBLE);
            TextView textView3 = viewHolder.tvIntro;
            textView3.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(textView3, View.GONE);
            // Chips are rebuilt from scratch on each bind. The child-count checks cap the row at
            // three, so a fourth tag and any later ones are skipped.
            viewHolder.ol_tag.removeAllViews();
            for (RecomTopResult.KeygameVoBean.ActivityTagListBean next : keygameVoBean.getActivityTagList()) {
                if (viewHolder.ol_tag.getChildCount() >= 3) {
                    break;
                }
                TextView textView4 = new TextView(this.mContext);
                if (viewHolder.ol_tag.getChildCount() >= 3) {
                    break;
                }
                // Tag type 1 gets one background and text colour pair; any other type gets the
                // second pair.
                if (next.getActivityTagType() == 1) {
                    textView4.setBackgroundResource(2131230998);
                    textView4.setTextColor(this.mContext.getResources().getColor(2131099958));
                } else {
                    textView4.setBackgroundResource(2131230991);
                    textView4.setTextColor(this.mContext.getResources().getColor(2131100018));
                }
                textView4.setPadding(14, 0, 14, 3);
                // The padding values are in pixels.
                textView4.setGravity(Gravity.CENTER);
                textView4.setText(next.getActivityTagName());
                // When DeviceUtils.isXiaomi is true, the size scales with window width using
                // integer division. For example, 1080 / 107 = 10 gives 10 sp, as on other devices,
                // while a 1440 width gives 13 sp. This path requires mContext to be an Activity
                // because of the cast.
                if (DeviceUtils.isXiaomi()) {
                    textView4.setTextSize((float) (ScreenTools.getWindowsWidth((Activity) this.mContext) / 107));
                } else {
                    textView4.setTextSize(10.0f);
                }
                viewHolder.ol_tag.addView(textView4);
            }
        }
        // Any non-zero openServerFirst shows the server marker; zero hides it.
        if (keygameVoBean.getOpenServerFirst() != 0) {
            viewHolder.ivServer.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivServer.setVisibility(View.GONE);
        }
        // The base adapter draws the button's state for this position and supplies its click
        // listener.
        setUpDownloadStatus(viewHolder.btnDownload, i);
        viewHolder.btnDownload.setOnClickListener(getOnClickListener(i));
        // Link type 0 hides the action button. Any other type shows it, and a click runs the
        // bean's link through listAdapter, then tracks the click with this tab's id and name.
        if (keygameVoBean.getLinkType() == 0) {
            LinearLayout linearLayout = viewHolder.btnActive;
            linearLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(linearLayout, View.GONE);
        } else {
            LinearLayout linearLayout2 = viewHolder.btnActive;
            linearLayout2.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(linearLayout2, View.VISIBLE);
            viewHolder.btnActive.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    RecommendFocusAdapter.this.listAdapter.handleLinkAction(keygameVoBean.getLinkType(), keygameVoBean.getJumpurl(), keygameVoBean.getSubjectType());
                    TrackUtils.trackActiveClick(RecommendFocusAdapter.this.mContext, keygameVoBean.getClassifygameId(), keygameVoBean.getGamename(), RecommendFocusAdapter.this.tabId, RecommendFocusAdapter.this.tabName);
                }
            });
        }
        // A card click opens GameInfoActivity with the bean's classify game id and platformId
        // fixed at 0. It then tracks the game click, including the bean's BT-game flag.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Intent intent = new Intent(RecommendFocusAdapter.this.mContext, GameInfoActivity.class);
                intent.putExtra("gameId", keygameVoBean.getClassifygameId());
                intent.putExtra("platformId", 0);
                RecommendFocusAdapter.this.mContext.startActivity(intent);
                if (keygameVoBean != null) {
                    TrackUtils.trackGameClick(RecommendFocusAdapter.this.mContext, keygameVoBean.getClassifygameId(), keygameVoBean.getGamename(), RecommendFocusAdapter.this.tabId, keygameVoBean.getIsBtGame(), RecommendFocusAdapter.this.tabName);
                }
            }
        });
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through
     * RecommendFocusAdapter$ViewHolder_ViewBinding, which finds each view in the item view and
     * throws if one is missing.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131296410)
        LinearLayout btnActive;
        @BindView(2131296427)
        DownloadProgressButton btnDownload;
        @BindView(2131296785)
        RoundImageView ivBg;
        @BindView(2131296872)
        RoundImageView ivImg;
        @BindView(2131296949)
        ImageView ivServer;
        @BindView(2131297081)
        LinearLayout ll_discount;
        @BindView(2131297347)
        OrderLayout ol_tag;
        @BindView(2131298013)
        TextView tvDiscount;
        @BindView(2131298144)
        TextView tvIntro;
        @BindView(2131298213)
        GameNameTextView tvName;
        @BindView(2131298220)
        AlwaysMarqueeTextView tvNewServer;
        @BindView(2131298440)
        TextView tvTag1;
        @BindView(2131298441)
        TextView tvTag2;
        @BindView(2131298471)
        TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
