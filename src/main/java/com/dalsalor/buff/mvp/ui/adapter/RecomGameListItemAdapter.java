/*
 * Feeds a RecyclerView with the games of one recommendation card and reports row and
 * download-button clicks to GrowingIO. getItemViewType and onCreateViewHolder agree on two row
 * types: 0 is the header row with a background image, used only for position 0 when bgImageUrl is
 * non-empty, and 1 is used for every other row. onBindViewHolder fills either holder from dataList
 * in the same way, apart from the header's background and its icon fallback, and hands the
 * download button to setUpDownloadStatus and getOnClickListener from ADownloadAdapter.
 * initDownloadBean turns a list entry into download state, growinIo sends the download-button
 * event, and updateData swaps the whole data set and redraws every row.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.DeviceUtils;
import com.dalsalor.buff.app.utils.DiscountUtils;
import com.dalsalor.buff.app.utils.GameCardListener;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation;
import com.dalsalor.buff.download.ADownloadAdapter;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.AlwaysMarqueeTextView;
import com.dalsalor.common.widget.AutoWeightImageView;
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

public class RecomGameListItemAdapter extends ADownloadAdapter<RecyclerView.ViewHolder, RecommendListResult.DataPageBean.ResultBean.CardGameListBean> {

    /**
     * Used to inflate rows, load the header background, start GameInfoActivity and fill tracking
     * parameters; icon loads and tag views use the inherited mContext instead.
     */
    Context context;
    /**
     * The same list goes to ADownloadAdapter through super and setDataList, and is read directly
     * here for the count and for binding.
     */
    List<RecommendListResult.DataPageBean.ResultBean.CardGameListBean> dataList;
    RequestOptions imageOptions, bgImageOptions;
    int cardId;
    /**
     * 首页tab栏ID  默认1
     */
    private int tabId = 1;
    /**
     * 首页tab栏名称
     */
    private String tabName = "";

    /**
     * Read again on every getItemViewType call, so a new value from updateData can switch row 0
     * between the two layouts.
     */
    String bgImageUrl;

    /**
     * cardId, tabId and tabName are sent only with analytics events. imageOptions falls back to an
     * error drawable and caches on disk. bgImageOptions runs the header background through
     * RoundedCornersTransformation.
     */
    public RecomGameListItemAdapter(
            Context context,
            List<RecommendListResult.DataPageBean.ResultBean.CardGameListBean> dataList,
            GameCardListener callback,
            int cardId,
            int tabId,
            String tabName,
            String bgImageUrl) {
        super(context, dataList);
        this.context = context;
        this.cardId = cardId;
        this.dataList = dataList;
        this.tabId = tabId;
        this.tabName = tabName;
        this.bgImageUrl = bgImageUrl;
        imageOptions = new RequestOptions();
        bgImageOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation());
        imageOptions.error(2131231138).diskCacheStrategy(DiskCacheStrategy.ALL);
        long str = System.currentTimeMillis() / 1000l;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The first item uses the header layout when a background image is set
        if (position == 0 && !StringUtil.isEmpty(bgImageUrl))
            return 0;
        // Example: when bgImageUrl is empty, position 0 also gets 1, so every row uses
        // BottomViewHolder.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch follows the holder's class, which onCreateViewHolder picked from
        // getItemViewType, so the three methods must keep agreeing that type 0 means the header.
        if (holder instanceof TopViewHolder) {
            TopViewHolder topViewHolder = (TopViewHolder)holder;

            AutoWeightImageView ivBg = topViewHolder.ivBg;
            // The background is reloaded on every header bind and rounded by the transformation in
            // bgImageOptions.
            Glide.with(context).load(bgImageUrl).apply(bgImageOptions).into(ivBg);

            topViewHolder.tvName.setNameAndSuffix(dataList.get(position).getRealGamename(), dataList.get(position).getSuffixGamename());
            // Both tag fields are cleared first because holders are recycled; without this, a row
            // with no tags would show the tags of the row that last used the holder. Example: tags
            // "RPG" and "Idle" give tvTag1 "RPG" and tvTag2 "  |  Idle"; a single tag leaves
            // tvTag2 empty.
            topViewHolder.tvTag1.setText("");
            topViewHolder.tvTag2.setText("");
            if(dataList.get(position).getTagList() != null && dataList.get(position).getTagList().size() > 0){
                topViewHolder.tvTag1.setText(dataList.get(position).getTagList().get(0));
                if(dataList.get(position).getTagList().size() > 1){
                    topViewHolder.tvTag2.setText("  |  " + dataList.get(position).getTagList().get(1));
                }
            }
            topViewHolder.tvNewServer.setText(dataList.get(position).getOpenServerTimeStr());
            // An empty icon string loads the same drawable that imageOptions uses as its error
            // image.
            if (StringUtil.isEmpty(dataList.get(position).getGameicon())) {
                Glide.with(mContext).load(2131231138).apply(imageOptions).into(topViewHolder.ivImg);
            } else {
                Glide.with(mContext).load(dataList.get(position).getGameicon()).apply(imageOptions).into(topViewHolder.ivImg);
            }

            // A discount of 0 or 1 hides the badge. Any other value is shown times ten. For
            // example, 0.75 becomes "7.5" with one decimal or "7.50" with two, depending on
            // DiscountUtils.isOneDecimal.
            if (dataList.get(position).getDiscount() == 0 || dataList.get(position).getDiscount() == 1) {
                topViewHolder.ll_discount.setVisibility(View.GONE);
                // Each visibility change is also reported to VdsAgent so that GrowingIO's
                // instrumentation sees it.
                VdsAgent.onSetViewVisibility(topViewHolder.ll_discount, View.GONE);
            } else {
                topViewHolder.ll_discount.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(topViewHolder.ll_discount, View.VISIBLE);
                // The discount is narrowed to float only for the decimal test; the printed text
                // still uses the double value times ten.
                if (DiscountUtils.isOneDecimal((float) dataList.get(position).getDiscount())) {
                    topViewHolder.tvDiscount.setText(String.format("%.1f",(dataList.get(position).getDiscount() * 10)));
                } else {
                    topViewHolder.tvDiscount.setText(String.format("%.2f",(dataList.get(position).getDiscount() * 10)));
                }
            }
            // Activity tags and the short intro share one slot: with at least one activity tag the
            // OrderLayout shows and the intro hides, otherwise the intro shows getShortdesc.
            if (dataList.get(position).getActivityTagList() != null && dataList.get(position).getActivityTagList().size() > 0) {
                topViewHolder.olTag.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(topViewHolder.olTag, View.VISIBLE);
                topViewHolder.tvIntro.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(topViewHolder.tvIntro, View.GONE);
                // Recycled holders keep the tag views added for an earlier row, so they are
                // removed before new ones are added.
                topViewHolder.olTag.removeAllViews();
                for (RecommendListResult.DataPageBean.ResultBean.CardGameListBean.ActivityTagListBean bean : dataList.get(position).getActivityTagList()) {
                    // The count is checked before each add, so at most three tags appear: with
                    // five activity tags, only the first three are shown.
                    if (topViewHolder.olTag.getChildCount() >= 3)
                        break;
                    TextView textView = new TextView(mContext);
                    // Type 1 gets one pair of background and text color, and every other type, 0
                    // included, gets the second pair.
                    if (bean.getActivityTagType() == 1) {
                        textView.setBackgroundResource(2131230998);
                        textView.setTextColor(mContext.getResources().getColor(2131099958));
                    } else {
                        textView.setBackgroundResource(2131230991);
                        textView.setTextColor(mContext.getResources().getColor(2131100018));
                    }
                    // setPadding takes raw pixels, not dp, so the padding looks smaller on denser
                    // screens.
                    textView.setPadding(14, 0, 14, 3);
                    textView.setGravity(Gravity.CENTER);
                    textView.setText(bean.getActivityTagName());

                    // When the DeviceUtils device check is true, the text size scales with the
                    // window width: a width of 1080 gives about 10. mContext must be an Activity
                    // on that path, or the cast throws ClassCastException. On all other devices
                    // the size is a fixed 10 sp.
                    if (DeviceUtils.isXiaomi()) {
                        textView.setTextSize(ScreenTools.getWindowsWidth((Activity) mContext) / 107);
                    } else {
                        textView.setTextSize(10);
                    }
                    topViewHolder.olTag.addView(textView);
                }
            } else {
                topViewHolder.olTag.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(topViewHolder.olTag, View.GONE);
                topViewHolder.tvIntro.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(topViewHolder.tvIntro, View.VISIBLE);
                topViewHolder.tvIntro.setText(dataList.get(position).getShortdesc());
            }
            // Any nonzero getOpenServerFirst shows the server badge; only 0 hides it.
            if (dataList.get(position).getOpenServerFirst() != 0) {
                topViewHolder.ivServer.setVisibility(View.VISIBLE);
            } else {
                topViewHolder.ivServer.setVisibility(View.GONE);
            }
            // Both the button's look and its click handling come from ADownloadAdapter and are
            // keyed by position.
            setUpDownloadStatus(topViewHolder.btnDownload, position);
            topViewHolder.btnDownload.setOnClickListener(getOnClickListener(position));
        }else {
            // Any holder that is not a TopViewHolder is cast here, which holds while
            // onCreateViewHolder builds only these two holder types.
            BottomViewHolder bottomViewHolder = (BottomViewHolder)holder;

            bottomViewHolder.tvName.setNameAndSuffix(dataList.get(position).getRealGamename(), dataList.get(position).getSuffixGamename());
            bottomViewHolder.tvTag1.setText("");
            bottomViewHolder.tvTag2.setText("");
            if(dataList.get(position).getTagList() != null && dataList.get(position).getTagList().size() > 0){
                bottomViewHolder.tvTag1.setText(dataList.get(position).getTagList().get(0));
                if(dataList.get(position).getTagList().size() > 1){
                    bottomViewHolder.tvTag2.setText("  |  " + dataList.get(position).getTagList().get(1));
                }
            }
            bottomViewHolder.tvNewServer.setText(dataList.get(position).getOpenServerTimeStr());
            // Unlike the header, this passes the icon string to Glide without an empty check.
            Glide.with(mContext).load(dataList.get(position).getGameicon()).apply(imageOptions).into(bottomViewHolder.ivImg);
            // Example: a discount of 0.8 shows "8.0" or "8.00", depending on the same
            // DiscountUtils test the header uses.
            if (dataList.get(position).getDiscount() == 0 || dataList.get(position).getDiscount() == 1) {
                bottomViewHolder.ll_discount.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bottomViewHolder.ll_discount, View.GONE);
            } else {
                bottomViewHolder.ll_discount.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(bottomViewHolder.ll_discount, View.VISIBLE);
                if (DiscountUtils.isOneDecimal((float) dataList.get(position).getDiscount())) {
                    bottomViewHolder.tvDiscount.setText("" + String.format("%.1f",(dataList.get(position).getDiscount() * 10)));
                } else {
                    bottomViewHolder.tvDiscount.setText("" + String.format("%.2f",(dataList.get(position).getDiscount() * 10)));
                }
            }
            if (dataList.get(position).getActivityTagList() != null && dataList.get(position).getActivityTagList().size() > 0) {
                bottomViewHolder.olTag.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(bottomViewHolder.olTag, View.VISIBLE);
                bottomViewHolder.tvIntro.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bottomViewHolder.tvIntro, View.GONE);
                // Cleared and rebuilt on each bind and capped at three tags, just as in the header
                // branch.
                bottomViewHolder.olTag.removeAllViews();
                for (RecommendListResult.DataPageBean.ResultBean.CardGameListBean.ActivityTagListBean bean : dataList.get(position).getActivityTagList()) {
                    if (bottomViewHolder.olTag.getChildCount() >= 3)
                        break;
                    TextView textView = new TextView(mContext);
                    if (bean.getActivityTagType() == 1) {
                        textView.setBackgroundResource(2131230998);
                        textView.setTextColor(mContext.getResources().getColor(2131099958));
                    } else {
                        textView.setBackgroundResource(2131230991);
                        textView.setTextColor(mContext.getResources().getColor(2131100018));
                    }
                    textView.setPadding(14, 0, 14, 3);
                    textView.setGravity(Gravity.CENTER);
                    textView.setText(bean.getActivityTagName());

                    if (DeviceUtils.isXiaomi()) {
                        textView.setTextSize(ScreenTools.getWindowsWidth((Activity) mContext) / 107);
                    } else {
                        textView.setTextSize(10);
                    }
                    bottomViewHolder.olTag.addView(textView);
                }
            } else {
                bottomViewHolder.olTag.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bottomViewHolder.olTag, View.GONE);
                bottomViewHolder.tvIntro.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(bottomViewHolder.tvIntro, View.VISIBLE);
                bottomViewHolder.tvIntro.setText(dataList.get(position).getShortdesc());
            }
            if (dataList.get(position).getOpenServerFirst() != 0) {
                bottomViewHolder.ivServer.setVisibility(View.VISIBLE);
            } else {
                bottomViewHolder.ivServer.setVisibility(View.GONE);
            }
            setUpDownloadStatus(bottomViewHolder.btnDownload, position);
            bottomViewHolder.btnDownload.setOnClickListener(getOnClickListener(position));
        }

        // A new listener is set on every bind. It reads dataList when clicked, using the position
        // captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(context, GameInfoActivity.class);
                // The activity starts before any tracking, so it opens even when tabId is 0 or
                // building the event JSON fails.
                intent.putExtra("gameId", dataList.get(position).getClassifygameId());
                intent.putExtra("platformId", 0);
                context.startActivity(intent);

                // A tabId of 0 turns off click tracking here and download tracking in growinIo.
                if (tabId == 0) {
                    return;
                }
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject properties = new JSONObject();
                try {
                    TrackingParamsFiller.fillCommonParams(context, properties);
                    // The position sent is one-based: the third row sends 3.
                    properties.put("Buff_list_card_position", position + 1);
                    properties.put("Buff_card_id", cardId);
                    properties.put("Buff_homePage_TAB_id", tabId);
                    properties.put("Buff_homePage_TAB_name", tabName);
                    // The template-type key is added only when the game has a download object, and
                    // its value comes from getIsBtGame.
                    if (dataList.get(position).getGameDownObj() != null) {
                        properties.put("Buff_detail_page_template_type", dataList.get(position).getIsBtGame());
                    }
                    properties.put("Buff_classified_id", dataList.get(position).getClassifygameId());
                    properties.put("Buff_classifed_name", dataList.get(position).getGamename());
                    LogUtils.d("GrowIO", "首页-卡片列表区-卡片列表-点击数");
                    growingIO.track("home_page_card_list_clicks", properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 comes from getItemViewType only for the header row and inflates the layout that
        // TopViewHolder binds; any other type inflates the plain row layout.
        if (viewType == 0) {
            View inflate = LayoutInflater.from(context).inflate(2131493213, parent, false);
            return new TopViewHolder(inflate);
        }else {
            View bottomView = LayoutInflater.from(context).inflate(2131493211, parent, false);
            return new BottomViewHolder(bottomView);
        }
    }

    /**
     * Sends the download-button event with downState as the operation type and the game id and
     * name taken from downloadTask. The position is sent as received, with no offset added, unlike
     * the one-based row-click event.
     */
    @Override
    public void growinIo(DownloadTaskEntity downloadTask, int position,String downState) {
        if(tabId==0){
            return;
        }
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject properties = new JSONObject();
        try {
            TrackingParamsFiller.fillCommonParams(context,properties);
            // Uses the caller's position unchanged.
            properties.put("Buff_list_card_position",position);
            properties.put("Buff_download_button_operation_type",downState);
            properties.put("Buff_card_id",cardId);
            properties.put("Buff_homePage_TAB_id", tabId);
            properties.put("Buff_homePage_TAB_name", tabName);
            properties.put("Buff_classified_id",downloadTask.getClassifygameId());
            properties.put("Buff_classifed_name",downloadTask.getGamename());
            LogUtils.d("GrowIO","首页-卡片列表区-卡片列表-点击数");
            growingIO.track("home_page_card_list_download_btn_click",properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Prepares a list entry for the download handling in ADownloadAdapter. The entity must really
     * be a CardGameListBean, or the cast throws ClassCastException. Examples: onlineStatus 2 with
     * no download object ends at status 10; onlineStatus 1 with a download object of gameType 3 is
     * first set to 9 and then overwritten with 8; with a download object of any other gameType,
     * initDbBean has the last word.
     */
    @Override
    public void initDownloadBean(DownloadTaskEntity entity) {
        RecommendListResult.DataPageBean.ResultBean.CardGameListBean data = (RecommendListResult.DataPageBean.ResultBean.CardGameListBean) entity;
        if (data.getOnlineStatus() == 1) {
            data.setStatus(9);
        } else if (data.getOnlineStatus() == 2) {
            data.setStatus(10);
        }
        data.setIcon(data.getGameicon());
        // Platform id, platform game id and download URL are copied before the gameType check, so
        // they are already set when initDbBean is called.
        if (data.getGameDownObj() != null) {
            data.setPlatformId(data.getGameDownObj().getPlatformId());
            data.setPfGameId(data.getGameDownObj().getPfgameId());
            data.setUrl(data.getGameDownObj().getGameDownUrl());
            if (data.getGameDownObj().getGameType() == 3) {
                data.setStatus(8);
            } else {
                initDbBean(data);
            }
        } else {
            // Without a download object, onlineStatus is checked again, and any value other than 1
            // or 2 gives status 12.
            if (data.getOnlineStatus() == 1) {
                data.setStatus(9);
            } else if (data.getOnlineStatus() == 2) {
                data.setStatus(10);
            } else {
                data.setStatus(12);
            }
        }
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    /**
     * Returns 0 for any tabpos; the header row is still a data item, bound from dataList.get(0).
     */
    @Override
    public int getHeadCount(int tabpos) {
        return 0;
    }

    /**
     * Replaces the list and the tracking and background fields, passes the list to
     * ADownloadAdapter with setDataList, then calls notifyDataSetChanged so every row is rebound,
     * including the header-or-plain choice for row 0. context and both image options stay as the
     * constructor set them.
     */
    public void updateData(
            List<RecommendListResult.DataPageBean.ResultBean.CardGameListBean> dataList,
            GameCardListener callback,
            int cardId,
            int tabId,
            String tabName,
            String bgImageUrl){
        this.cardId = cardId;
        this.dataList = dataList;
        this.tabId = tabId;
        this.tabName = tabName;

        this.bgImageUrl = bgImageUrl;

        setDataList(dataList);
        notifyDataSetChanged();
    }

    /**
     * Plain row holder. Its fields are package-visible so the _ViewBinding class in this package
     * can assign them.
     */
    static class BottomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        RoundImageView ivImg;
        @BindView(R.id.iv_server)
        ImageView ivServer;
        @BindView(R.id.tv_name)
        GameNameTextView tvName;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.ll_discount)
        LinearLayout ll_discount;
        @BindView(R.id.tv_tag1)
        TextView tvTag1;
        @BindView(R.id.tv_tag2)
        TextView tvTag2;
        @BindView(R.id.tv_new_server)
        AlwaysMarqueeTextView tvNewServer;
        @BindView(R.id.tv_intro)
        TextView tvIntro;
        @BindView(R.id.btn_download)
        DownloadProgressButton btnDownload;
        @BindView(R.id.ol_tag)
        OrderLayout olTag;
        @BindView(R.id.rl_parent)
        RelativeLayout rlParent;

        BottomViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds the matching _ViewBinding class for this holder and runs it,
            // so every field below is set once the constructor returns.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Header row holder: the same fields as the plain row, plus ivBg for the card background.
     */
    static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_bg)
        AutoWeightImageView ivBg;
        @BindView(R.id.iv_img)
        RoundImageView ivImg;
        @BindView(R.id.iv_server)
        ImageView ivServer;
        @BindView(R.id.tv_name)
        GameNameTextView tvName;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.ll_discount)
        LinearLayout ll_discount;
        @BindView(R.id.tv_tag1)
        TextView tvTag1;
        @BindView(R.id.tv_tag2)
        TextView tvTag2;
        @BindView(R.id.tv_new_server)
        AlwaysMarqueeTextView tvNewServer;
        @BindView(R.id.btn_download)
        DownloadProgressButton btnDownload;
        @BindView(R.id.ol_tag)
        OrderLayout olTag;
        @BindView(R.id.rl_parent)
        RelativeLayout rlParent;
        @BindView(R.id.tv_intro)
        TextView tvIntro;

        TopViewHolder(View view) {
            super(view);
            // Sets all thirteen fields, ivBg included, through the matching _ViewBinding class
            // before the holder is used.
            ButterKnife.bind(this, view);
        }
    }
}
