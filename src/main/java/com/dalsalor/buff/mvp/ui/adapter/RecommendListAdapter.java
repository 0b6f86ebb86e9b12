/*
 * Drives the home recommendation RecyclerView: a banner row first, then head rows built from a
 * RecomTopResult and an optional VIP discount row, then one row per card in the paged
 * RecommendListResult, and a footer last. getItemCount and getHeadTypes work out that layout from
 * whichever of topResult, vipGameResult and listResult are set. getItemViewType and
 * onBindViewHolder map an adapter position back to a card index by subtracting the banner and the
 * head rows. Each setter stores new data and calls notifyDataSetChanged, so each one rebuilds the
 * whole list. Nested adapters for game-list cards, the VIP row and the focus row are cached in
 * fields and receive download progress from notifyProgress, while taps go out through
 * handleLinkAction, EventBus posts, activity starts and GrowingIO tracking events.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.player.DkPlayerView;
import com.dalsalor.buff.app.utils.DeviceUtils;
import com.dalsalor.buff.app.utils.DiscountUtils;
import com.dalsalor.buff.app.utils.GameCardListener;
import com.dalsalor.buff.app.utils.ItemClickListener;
import com.dalsalor.buff.app.utils.TrackUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation;
import com.dalsalor.buff.download.ADownloadAdapter;
import com.dalsalor.compat_component.mvp.model.entity.NewbieWelfareResult;
import com.dalsalor.buff.mvp.model.entity.RecomBannerResult;
import com.dalsalor.buff.mvp.model.entity.RecomIconResult;
import com.dalsalor.buff.mvp.model.entity.RecomNewResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopicResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.dalsalor.buff.mvp.model.entity.RecommendVipGameResult;
import com.dalsalor.compat_component.mvp.ui.activity.ActiveListActivity;
import com.dalsalor.compat_component.mvp.ui.activity.GameCollectionTopicActivity;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.compat_component.mvp.ui.activity.GameOpenServerActivity;
import com.dalsalor.compat_component.mvp.ui.activity.InfoTopicActivity;
import com.dalsalor.compat_component.mvp.ui.activity.LimitTimeDiscountActivity;
import com.dalsalor.compat_component.mvp.ui.activity.LoginActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeQQCoinActivity;
import com.dalsalor.compat_component.mvp.ui.activity.SelectGameActivity;
import com.dalsalor.buff.mvp.ui.activity.SelectRoleGameActivity;
import com.dalsalor.compat_component.mvp.ui.activity.SingleInfoTopicActivity;
import com.dalsalor.compat_component.mvp.ui.activity.TopicListActivity;
import com.dalsalor.compat_component.mvp.ui.activity.WebActivity;
import com.dalsalor.compat_component.mvp.ui.activity.WebNeteaseActivity;
import com.dalsalor.buff.mvp.ui.adapter.viewholder.LimitTimeViewHolder;
import com.dalsalor.buff.mvp.ui.adapter.viewholder.RecommendVipDiscountViewHolder;
import com.dalsalor.buff.mvp.ui.view.CardPageTransformer;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.buff.mvp.ui.view.ViewPagerScroller;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.AlwaysMarqueeTextView;
import com.dalsalor.common.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import app.navigation.RouteNavigationKt;

/**
 * Rows use plain RecyclerView holders chosen per view type; the second type argument is the card
 * bean handled by the download base class, and setRecommendList passes the same card list the rows
 * are built from to that base class through setDataList.
 */
public class RecommendListAdapter extends ADownloadAdapter<RecyclerView.ViewHolder
        , RecommendListResult.DataPageBean.ResultBean> {

    /**
     * Footer states read by the footer bind: 0, the initial footState, shows the pull-up prompt;
     * FOOT_STATE_LOADING shows the loading text; FOOT_STATE_LOAD_COMPLETE hides the spinner and
     * shows an end message that depends on allLoaded.
     */
    private static final int FOOT_STATE_LOADING = 1;
    private static final int FOOT_STATE_LOAD_COMPLETE = 2;

    // 单游戏卡片
    private static final int TYPE_CARD_SINGLE_GAME = 1;
    // 游戏列表卡片
    private static final int TYPE_CARD_GAME_LIST = 2;
    // 半屏活动卡片(无视频)
    private static final int TYPE_CARD_HALF_ACTIVE = 3;
    // 半屏活动卡片(视频)
    private static final int TYPE_CARD_HALF_ACTIVE_VIDEO = -3;
    // 单游戏卡片(视频)
    private static final int TYPE_CARD_SHARE_GAME_LIST = -1;
    // 限时折扣
    private static final int TYPE_CARD_LIMIT_TIME = 4;
    // VIP游戏特惠
    private static final int TYPE_CARD_VIP_DISCOUNT = 9;
    // 头部banner
    private static final int TYPE_HEAD_BANNER = 5;
    // 头部热门专题
    private static final int TYPE_HEAD_TOP = 6;
    // 头部焦点游戏
    private static final int TYPE_HEAD_FOCUS = 7;
    // 新手福利卡片
    private static final int TYPE_HEAD_NEWBIE = 8;
    // 底部
    private static final int TYPE_FOOT_VIEW = 0;
    // 加载状态
    private int footState = 0;

    /**
     * itemClickListener receives whole-row taps with the card's data index, not its adapter
     * position; cardListener is handed on to every nested game-list adapter.
     */
    private ItemClickListener itemClickListener;
    private GameCardListener cardListener;
    Context context;
    /**
     * Both are set up in the constructor: diskCacheOptions caches all image variants on disk and
     * is used for game icons, and roundedOptions adds rounded corners and is used for card
     * backgrounds.
     */
    RequestOptions diskCacheOptions;
    RequestOptions roundedOptions;

    // 头部数量
    private int headCount = 0;
    // 头部类型排序
    int[] headTypeOrder = {TYPE_HEAD_TOP, TYPE_HEAD_NEWBIE, TYPE_HEAD_FOCUS};

    /**
     * The context is kept both here and in the base class, and later code uses context and
     * mContext interchangeably; several paths cast it to Activity to read the window width, so a
     * non-Activity context would make those casts throw ClassCastException.
     */
    public RecommendListAdapter(Context context, ItemClickListener itemClickListener, GameCardListener cardListener) {
        super(context);
        this.itemClickListener = itemClickListener;
        this.cardListener = cardListener;
        this.context = context;
        diskCacheOptions = new RequestOptions();

        //图片缓存
        diskCacheOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        roundedOptions = RequestOptions
                .bitmapTransform(new RoundedCornersTransformation());
    }

    /**
     * Sets the cached head count back to zero; the next getItemCount call recomputes it, so this
     * only affects callers of getHeadCount that run before that.
     */
    public void resetHeadCount() {
        headCount = 0;
    }

    /**
     * Returns the value last stored by getItemCount and ignores its argument, so it is stale until
     * getItemCount has run after the latest data change.
     */
    @Override
    public int getHeadCount(int i) {
        return headCount;
    }

    /**
     * Counts rows and, as a side effect, refreshes headCount. It starts from 2 for the banner and
     * the footer, adds the three headTypeOrder slots when topResult is set, drops the topic slot
     * without subjects and the focus slot without a key game, then adds the VIP row and the cards.
     * Example: topResult with subjects but no key game, a VIP result and 10 cards gives 2 + 3 - 1
     * = 4, headCount 3, then 4 + 1 + 10 = 15 rows.
     */
    @Override
    public int getItemCount() {
        int count = 2;
        if (topResult != null) {
            // The newbie slot is counted whenever topResult exists, whether or not newbieWelfare
            // is set; bindNewbieWelfare hides the row's content instead.
            count = 2 + headTypeOrder.length;
            if (topResult.getSubjectList() == null || topResult.getSubjectList().size() == 0) {
                count -= 1;
            }

            if (topResult.getKeygameVo() == null) {
                count -= 1;
            }
        }

        // Taken before the VIP row and the cards are added, and with the footer subtracted, so it
        // covers the banner plus the topResult head rows.
        headCount = count - 1;

        // VIP特惠需要增加一个卡片
        if (vipGameResult != null) {
            count += 1;
        }

        if (listResult != null) {
            if ((listResult.getDataPage() != null)
                    && (listResult.getDataPage().getResult() != null)) {
                // Either the data page or its result list may be null; then no card rows are added
                // and the list shows only the banner, the head rows and the footer.
                count += listResult.getDataPage().getResult().size();
            }
        }
        return count;
    }

    /**
     * Position 0 is always the banner and the last position always the footer; positions 1 to 4
     * take the head types in getHeadTypes order, and the rest are cards counted from zero after
     * the banner and heads. Example with head types [TOP, NEWBIE, FOCUS, VIP] and 10 cards (16
     * rows): position 4 is the VIP row, position 5 maps to card 5 - 4 - 1 = 0, and position 15 is
     * the footer.
     */
    @Override
    public int getItemViewType(int position) {
        // 获取头部数量
        ArrayList<Integer> headTypeList = getHeadTypes();
        int headCount = headTypeList.size();
        if (position == 0) {
            // 头部banner
            return TYPE_HEAD_BANNER;
        } else if (position + 1 == getItemCount()) {
            // 最后一个是尾部
            return TYPE_FOOT_VIEW;
        } else if (headCount > 0 && position == 1) {
            // The local headCount shadows the field and comes from getHeadTypes, which, unlike the
            // field, includes the VIP row; the chain handles at most four head rows, which is also
            // the most getHeadTypes can return.
            return headTypeList.get(0);
        } else if (headCount > 1 && position == 2) {
            return headTypeList.get(1);
        } else if (headCount > 2 && position == 3) {
            return headTypeList.get(2);
        } else if (headCount > 3 && position == 4) {
            return headTypeList.get(3);
        }
        else {
            // 获取卡片类型
            return getCardViewType(position - headCount - 1);
        }
    }

    /**
     * Download-button tracking for a single-game card: the base class supplies the task entity and
     * an index, and the card's key id is read from listResult at that index, so position has to be
     * a data index into the current card list. A JSONException while filling the object is printed
     * and the event is not sent.
     */
    @Override
    public void growinIo(DownloadTaskEntity downloadTask, int position, String trackName) {
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();

        try {
            TrackingParamsFiller.fillCommonParams(mContext, jsonObject);
            jsonObject.put("Buff_classified_id", downloadTask.getClassifygameId());
            jsonObject.put("Buff_classifed_name", downloadTask.getGamename());
            jsonObject.put("Buff_download_button_operation_type", trackName);
            jsonObject.put("Buff_homePage_TAB_id", tabId);
            jsonObject.put("Buff_homePage_TAB_name", tabName);
            jsonObject.put("Buff_game_id", downloadTask.getPfGameId());
            jsonObject.put("Buff_game_name", downloadTask.getPfgamename());
            jsonObject.put("Buff_platfromId", downloadTask.getPlatformId());
            jsonObject.put("Buff_card_id", listResult.getDataPage().getResult().get(position).getKeyId());
            growingIO.track("home_page_card_list_singleGame_download_btn_clicks", jsonObject);
            LogUtils.d("GrowIO", "首页-新游推荐-下载按钮-点击数" + trackName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the base class update its own rows first, then forwards the same progress to every
     * cached game-list child adapter, the VIP adapter and the focus adapter, whose download
     * buttons sit inside nested RecyclerViews. Null entries and adapters not yet created are
     * skipped.
     */
    @Override
    public void notifyProgress(int index, int state, long downloadedSize, long totalSize, int speed) {
        super.notifyProgress(index, state, downloadedSize, totalSize, speed);
        Collection<RecomGameListItemAdapter> values = childAdapters.values();
        for (RecomGameListItemAdapter value : values) {
            if (value != null) {
                value.notifyProgress(index, state, downloadedSize, totalSize,
                        speed);
            }
        }
        if (vipDiscountAdapter != null) {
            vipDiscountAdapter.notifyProgress(index, state, downloadedSize, totalSize,
                    speed);
        }
        if (focusAdapter != null)
        {
            focusAdapter.notifyProgress(index, state, downloadedSize, totalSize,
                    speed);

        }
    }

    /**
     * Inflates one layout per view type and wraps it in the matching holder; the limit-time holder
     * builds its own view through LimitTimeViewHolder.create. The VIP discount row reuses the
     * game-list layout but is bound through RecommendVipDiscountViewHolder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_CARD_SINGLE_GAME) {
            View view = LayoutInflater.from(context).inflate(2131493240, parent, false);
            return new SingleGameViewHolder(view);
        } else if (viewType == TYPE_CARD_SHARE_GAME_LIST) {
            View view = LayoutInflater.from(context).inflate(2131493242, parent, false);
            return new SingleGameVideoViewHolder(view);
        } else if (viewType == TYPE_CARD_GAME_LIST) {
            View view = LayoutInflater.from(context).inflate(2131493212, parent, false);
            return new GameListViewHolder(view);
        } else if (viewType == TYPE_CARD_HALF_ACTIVE) {
            View view = LayoutInflater.from(context).inflate(2131493231, parent, false);
            return new HalfActiveViewHolder(view);
        } else if (viewType == TYPE_CARD_HALF_ACTIVE_VIDEO) {
            View view = LayoutInflater.from(context).inflate(2131493232, parent, false);
            return new HalfActiveVideoViewHolder(view);
        } else if (viewType == TYPE_FOOT_VIEW) {
            View view = LayoutInflater.from(context).inflate(2131493322, parent, false);
            return new FootViewHolder(view);
        } else if (viewType == TYPE_HEAD_BANNER) {
            View view = LayoutInflater.from(context).inflate(2131493234, parent, false);
            return new HeadBannerViewHolder(view);
        } else if (viewType == TYPE_HEAD_TOP) {
            View view = LayoutInflater.from(context).inflate(2131493220, parent, false);
            return new HeadTopicViewHolder(view);
        } else if (viewType == TYPE_HEAD_NEWBIE) {
            View view = LayoutInflater.from(context).inflate(2131493238, parent, false);
            return new NewbieWelfareVH(view);
        } else if (viewType == TYPE_HEAD_FOCUS) {
            View view = LayoutInflater.from(context).inflate(2131493227, parent, false);
            return new FocusViewHolder(view);
        } else if (viewType == TYPE_CARD_LIMIT_TIME) {
            return LimitTimeViewHolder.create(mContext, parent);
        }else if (viewType == TYPE_CARD_VIP_DISCOUNT) {
            View view = LayoutInflater.from(context).inflate(2131493212, parent, false);
            return new RecommendVipDiscountViewHolder(view);
        }

        return null;
    }

    /**
     * Works out the card index once, installs a whole-row click handler where the holder has none
     * of its own, then fills the holder by its class. Card holders read listResult at
     * dataPosition; head holders read topResult, vipGameResult or newbieWelfare and ignore
     * dataPosition, which is negative for them.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Same mapping as getItemViewType: with three head types, adapter position 7 is card 7 - 3
        // - 1 = 3. The value is final because the click listeners below capture it.
        final int dataPosition = position - getHeadTypes().size() - 1;

        // 条目点击
        if (!(holder instanceof FootViewHolder) && !(holder instanceof GameListViewHolder)
                && !(holder instanceof RecommendVipDiscountViewHolder)
                && !(holder instanceof FocusViewHolder)
                && !(holder instanceof HeadBannerViewHolder)
                && !(holder instanceof LimitTimeViewHolder)
                && !(holder instanceof HeadTopicViewHolder)) {
            // Holders not excluded above get a listener on the whole row; the excluded ones handle
            // taps through their own child views. A recycled row is rebound, so setting a new
            // listener here replaces the one that captured its previous card.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Rows other than single-game cards, such as the half-screen activity cards,
                    // send the activity-card click event with the card's key id, link type and
                    // jump URL.
                    if (!(holder instanceof SingleGameViewHolder) && !(holder instanceof SingleGameVideoViewHolder)) {
                        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            TrackingParamsFiller.fillCommonParams(context, jsonObject);
                            jsonObject.put("Buff_card_id", listResult.getDataPage().getResult().get(dataPosition).getKeyId());
                            jsonObject.put("Buff_skipType", listResult.getDataPage().getResult().get(dataPosition).getLinkType());
                            jsonObject.put("Buff_landing_page_id", listResult.getDataPage().getResult().get(dataPosition).getJumpurl());
                            jsonObject.put("Buff_homePage_TAB_id", tabId);
                            jsonObject.put("Buff_homePage_TAB_name", tabName);
                            LogUtils.d("GrowIO", "首页-卡片列表区-活动类卡片-点击数");
                            growingIO.track("home_page_card_list_active_class_clicks", jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Single-game rows, with or without video, send a separate event that also
                    // carries the download flag and fields from the card's SingleGameVo, so that
                    // object must be non-null for these rows.
                    if (holder instanceof SingleGameViewHolder || holder instanceof SingleGameVideoViewHolder) {
                        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            TrackingParamsFiller.fillCommonParams(context, jsonObject);
                            jsonObject.put("Buff_card_id", listResult.getDataPage().getResult().get(dataPosition).getKeyId());
                            jsonObject.put("Buff_skipType", listResult.getDataPage().getResult().get(dataPosition).getLinkType());
                            jsonObject.put("Buff_landing_page_id", listResult.getDataPage().getResult().get(dataPosition).getJumpurl());
                            jsonObject.put("Buff_homePage_TAB_id", tabId);
                            jsonObject.put("Buff_homePage_TAB_name", tabName);
                            jsonObject.put("can_download", listResult.getDataPage().getResult().get(dataPosition).getShowDown());
                            jsonObject.put("Buff_detail_page_template_type",listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getIsBtGame());
                            jsonObject.put("Buff_classified_id",listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getClassifygameId());
                            jsonObject.put("Buff_classifed_name",listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getGamename());
                            LogUtils.d("GrowIO", "首页-卡片列表区-单游戏可下载卡片-点击数");
                            growingIO.track("home_page_card_list_singleGame_downloadable_clicks", jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Tracking is done first; the listener then gets the card's data index, so the
                    // receiver has to look the card up in the same card list, not by adapter
                    // position.
                    itemClickListener.onItemClick(v, dataPosition);
                }
            });
        }

        if (holder instanceof SingleGameViewHolder) {
            // On devices picked out by DeviceUtils the row is forced to full screen width, using
            // new LinearLayout params copied from the current ones.
            if(DeviceUtils.isXiaomi()){
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
                layoutParams.width = ScreenTools.getWidth();
                holder.itemView.setLayoutParams(layoutParams);
            }

            // Tags the row view as a game card for GrowingIO; every content card type sets the
            // same tag.
            GrowingIO.setViewContent(holder.itemView,"gamecard");
            // 单游戏卡片
            RecommendListResult.DataPageBean.ResultBean.SingleGameVoBean singleGameVo = listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo();
            if (singleGameVo != null) {
                // Online status 1 and 2 hide the discount badge outright; any other status shows
                // it only when the discount is neither 0 nor 1.
                if (singleGameVo.getOnlineStatus() == 1) {
                    // 预约中
                    ((SingleGameViewHolder) holder).ll_discount.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(((SingleGameViewHolder) holder).ll_discount, View.GONE);

                } else if(singleGameVo.getOnlineStatus() == 2){
                    //评测中
                    ((SingleGameViewHolder) holder).ll_discount.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(((SingleGameViewHolder) holder).ll_discount, View.GONE);
                } else {
                    // 已经上线
                    LogUtils.e("RecommendListAdapter","已经上线");
                    // A discount of 0 or 1 hides the badge. Any other value is shown multiplied by
                    // 10. For example, 0.65 becomes "6.5" when isOneDecimal accepts it, and
                    // with two decimals 0.655 becomes "6.55".
                    if (listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getDiscount() == 0 ||listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getDiscount() == 1) {

                        ((SingleGameViewHolder) holder).ll_discount.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(((SingleGameViewHolder) holder).ll_discount, View.GONE);
                    } else {
                        ((SingleGameViewHolder) holder).ll_discount.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(((SingleGameViewHolder) holder).ll_discount, View.VISIBLE);
                        if (DiscountUtils.isOneDecimal((float) listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getDiscount())) {
                            ((SingleGameViewHolder) holder).tvDiscount.setText(String.format("%.1f", listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getDiscount() * 10));
                        } else {
                            ((SingleGameViewHolder) holder).tvDiscount.setText(String.format("%.2f", listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getDiscount() * 10));
                        }
                    }
                }
            }
            // getShowDown 1 shows the download button and wires it to the base class, where
            // setUpDownloadStatus draws its current state for this card index and
            // getOnClickListener handles its taps; any other value hides it.
            if (listResult.getDataPage().getResult().get(dataPosition).getShowDown() == 1) {
                setUpDownloadStatus(((SingleGameViewHolder) holder).btnDownload, dataPosition);
                ((SingleGameViewHolder) holder).btnDownload.setOnClickListener(getOnClickListener(dataPosition));
                ((SingleGameViewHolder) holder).btnDownload.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((SingleGameViewHolder) holder).btnDownload, View.VISIBLE);
            } else {
                ((SingleGameViewHolder) holder).btnDownload.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((SingleGameViewHolder) holder).btnDownload, View.GONE);
            }

            ((SingleGameViewHolder) holder).tvName.setNameAndSuffix(listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo()
                    .getRealGamename(), listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getSuffixGamename());
            ((SingleGameViewHolder) holder).tvNewServer.setText(listResult.getDataPage().getResult().get(dataPosition).
                    getSingleGameVo().getOpenServerTimeStr());
            ((SingleGameViewHolder) holder).tvBgIntro.setText(listResult.getDataPage().getResult().get(dataPosition)
                    .getDescbe());

            // 显示标题
            if (listResult.getDataPage().getResult().get(dataPosition).getShowTitle() == 1) {
                ((SingleGameViewHolder) holder).tvBgTitle.setText(listResult.getDataPage().getResult().get(dataPosition)
                        .getTitle());
            } else {
                ((SingleGameViewHolder) holder).tvBgTitle.setText("");
            }

            // An empty or null icon URL falls back to a fixed drawable resource instead of leaving
            // the previous row's icon in place.
            if (!TextUtils.isEmpty(listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getGameicon())) {
                Glide.with(context).load(listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().
                        getGameicon()).apply(diskCacheOptions).into(((SingleGameViewHolder) holder).ivImg);
            } else {
                ((SingleGameViewHolder) holder).ivImg.setImageResource(2131231138);
            }

            // The card picture is loaded with rounded corners but, unlike the icon, without
            // diskCacheOptions.
            Glide.with(context).load(listResult.getDataPage().getResult().get(dataPosition)
                    .getPic()).apply(roundedOptions).into(((SingleGameViewHolder) holder).ivBg);

            // Both tag texts are cleared first so a recycled row keeps no old tags; the first tag
            // fills tvTag1, the second goes to tvTag2 behind a separator, and later tags are not
            // shown. Example: ["RPG", "Idle", "PVP"] shows "RPG" and "  |  Idle".
            List<String> tagList = listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getTagList();
            ((SingleGameViewHolder) holder).tvTag1.setText("");
            ((SingleGameViewHolder) holder).tvTag2.setText("");
            if (tagList != null && tagList.size() > 0) {
                ((SingleGameViewHolder) holder).tvTag1.setText(tagList.get(0));
                if (tagList.size() > 1) {
                    ((SingleGameViewHolder) holder).tvTag2.setText("  |  " + tagList.get(1));
                }
            }

            // With activity tags the tag strip replaces the short description; without them the
            // short description is shown and the strip hidden. removeAllViews below clears the
            // views added on the row's earlier binds.
            if (listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getActivityTagList() != null
                    && listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getActivityTagList().size() > 0) {
                ((SingleGameViewHolder) holder).olTag.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((SingleGameViewHolder) holder).olTag, View.VISIBLE);
                ((SingleGameViewHolder) holder).tvIntro.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((SingleGameViewHolder) holder).tvIntro, View.GONE);
                ((SingleGameViewHolder) holder).olTag.removeAllViews();

                for (RecommendListResult.DataPageBean.ResultBean.SingleGameVoBean.ActivityTagListBean activityTagListBean : listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getActivityTagList()) {
                    // Checked before each add, so at most three tag views are added: with five
                    // tags the loop adds three and stops on the fourth, when the child count is
                    // already 3.
                    if (((SingleGameViewHolder) holder).olTag.getChildCount() > 2) {
                        break;
                    }

                    TextView textView = new TextView(mContext);

                    // Activity tag type 1 gets one background and text colour pair, every other
                    // type the alternative pair.
                    if (activityTagListBean.getActivityTagType() == 1) {
                        textView.setBackground(ContextCompat.getDrawable(mContext, 2131230998));
                        textView.setTextColor(mContext.getResources().getColor(2131099958));
                    } else {
                        textView.setBackground(ContextCompat.getDrawable(mContext, 2131230991));
                        textView.setTextColor(mContext.getResources().getColor(2131100018));
                    }

                    // Padding values are raw pixels, not dp, so the tag inset does not scale with
                    // screen density.
                    textView.setPadding(14, 0, 14, 3);
                    textView.setGravity(Gravity.CENTER);
                    textView.setText(activityTagListBean.getActivityTagName());

                    if(DeviceUtils.isXiaomi()){
                        // Text size here follows the window width: integer division of a
                        // 1080-pixel window by 107 gives 10, the size the other branch uses, and a
                        // 1440-pixel window gives 13. Both values are in sp.
                        textView.setTextSize(ScreenTools.getWindowsWidth((Activity)mContext)/107);
                    }else {
                        textView.setTextSize(10);
                    }

                    ((SingleGameViewHolder) holder).olTag.addView(textView);
                }

            } else {
                ((SingleGameViewHolder) holder).tvIntro.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((SingleGameViewHolder) holder).tvIntro, View.VISIBLE);
                ((SingleGameViewHolder) holder).tvIntro.setText(listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getShortdesc());
                ((SingleGameViewHolder) holder).olTag.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((SingleGameViewHolder) holder).olTag, View.GONE);

            }

            // 开服推荐
            if (listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getOpenServerFirst() != 0) {
                ((SingleGameViewHolder) holder).ivServer.setVisibility(View.VISIBLE);
            } else {
                ((SingleGameViewHolder) holder).ivServer.setVisibility(View.GONE);
            }
        } else if (holder instanceof SingleGameVideoViewHolder) {
            // Same full-width adjustment as the plain single-game row.
            if(DeviceUtils.isXiaomi()){
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
                layoutParams.width = ScreenTools.getWidth();
                holder.itemView.setLayoutParams(layoutParams);
            }

            GrowingIO.setViewContent(holder.itemView,"gamecard");
            RecommendListResult.DataPageBean.ResultBean.SingleGameVoBean singleGameVo = listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo();
            // Unlike the plain single-game branch, this one reads SingleGameVo with no null test,
            // so a video single-game card needs a non-null SingleGameVo.
            if (singleGameVo.getOnlineStatus() == 1) {
                // 预约中
                ((SingleGameVideoViewHolder) holder).ll_discount.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((SingleGameVideoViewHolder) holder).ll_discount, View.GONE);

            } else if(singleGameVo.getOnlineStatus() == 2){
                //评测中
                ((SingleGameVideoViewHolder) holder).ll_discount.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((SingleGameVideoViewHolder) holder).ll_discount, View.GONE);
            } else {
                // 已经上线
                if (listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getDiscount() == 0 || listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getDiscount() == 1) {
                    ((SingleGameVideoViewHolder) holder).ll_discount.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(((SingleGameVideoViewHolder) holder).ll_discount, View.GONE);
                } else {
                    ((SingleGameVideoViewHolder) holder).ll_discount.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(((SingleGameVideoViewHolder) holder).ll_discount, View.VISIBLE);
                    if (DiscountUtils.isOneDecimal((float) listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getDiscount())) {
                        ((SingleGameVideoViewHolder) holder).tvDiscount.setText(String.format("%.1f", listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getDiscount() * 10));
                    } else {
                        ((SingleGameVideoViewHolder) holder).tvDiscount.setText(String.format("%.2f", listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getDiscount() * 10));
                    }
                }
            }

            // 显示下载
            if (listResult.getDataPage().getResult().get(dataPosition).getShowDown() == 1) {
                // Download handling matches the plain single-game row: the button is shown and
                // bound to the card index only when getShowDown is 1.
                setUpDownloadStatus(((SingleGameVideoViewHolder) holder).btnDownload, dataPosition);
                ((SingleGameVideoViewHolder) holder).btnDownload.setOnClickListener(getOnClickListener(dataPosition));
                ((SingleGameVideoViewHolder) holder).btnDownload.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((SingleGameVideoViewHolder) holder).btnDownload, View.VISIBLE);
            } else {
                ((SingleGameVideoViewHolder) holder).btnDownload.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((SingleGameVideoViewHolder) holder).btnDownload, View.GONE);
            }


            ((SingleGameVideoViewHolder) holder).tvName.setNameAndSuffix(listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getRealGamename()
                    , listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getSuffixGamename());

            ((SingleGameVideoViewHolder) holder).tvNewServer.setText(
                    listResult.getDataPage().getResult().get(dataPosition).
                            getSingleGameVo().getOpenServerTimeStr());

            // Icon loading matches the plain row, including the fixed fallback drawable; this
            // holder has no background image view, so the card picture set just below becomes the
            // player's thumbnail and getVideoPath its source.
            if (!TextUtils.isEmpty(listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getGameicon())) {
                Glide.with(context).load(listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().
                        getGameicon()).apply(diskCacheOptions).into(((SingleGameVideoViewHolder) holder).ivImg);
            } else {
                ((SingleGameVideoViewHolder) holder).ivImg.setImageResource(2131231138);
            }

            ((SingleGameVideoViewHolder) holder).video.setThumbView(listResult.getDataPage().getResult().get(dataPosition)
                    .getPic());
            ((SingleGameVideoViewHolder) holder).video.setUp(listResult
                    .getDataPage().getResult().get(dataPosition).getVideoPath());

            // Tags, activity tags and the open-server marker follow the same rules as the plain
            // single-game row.
            List<String> tagList = listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getTagList();
            ((SingleGameVideoViewHolder) holder).tvTag1.setText("");
            ((SingleGameVideoViewHolder) holder).tvTag2.setText("");
            if (tagList != null && tagList.size() > 0) {
                ((SingleGameVideoViewHolder) holder).tvTag1.setText(tagList.get(0));
                if (tagList.size() > 1) {
                    ((SingleGameVideoViewHolder) holder).tvTag2.setText("  |  " + tagList.get(1));
                }
            }

            if (listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getActivityTagList() != null
                    && listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getActivityTagList().size() > 0) {
                ((SingleGameVideoViewHolder) holder).olTag.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((SingleGameVideoViewHolder) holder).olTag, View.VISIBLE);
                ((SingleGameVideoViewHolder) holder).tvIntro.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((SingleGameVideoViewHolder) holder).tvIntro, View.GONE);
                ((SingleGameVideoViewHolder) holder).olTag.removeAllViews();

                for (RecommendListResult.DataPageBean.ResultBean.SingleGameVoBean.ActivityTagListBean activityTagListBean : listResult.getDataPage().getResult().
                        get(dataPosition).getSingleGameVo().getActivityTagList()) {

                    // Same three-tag limit as the plain single-game row.
                    if (((SingleGameVideoViewHolder) holder).olTag.getChildCount() > 2) {
                        break;
                    }

                    TextView textView = new TextView(mContext);
                    if (activityTagListBean.getActivityTagType() == 1) {
                        textView.setBackground(ContextCompat.getDrawable(mContext, 2131230998));
                        textView.setTextColor(mContext.getResources().getColor(2131099958));
                    } else {
                        textView.setBackground(ContextCompat.getDrawable(mContext, 2131230991));
                        textView.setTextColor(mContext.getResources().getColor(2131100018));
                    }

                    textView.setPadding(14, 0, 14, 3);
                    textView.setGravity(Gravity.CENTER);
                    textView.setText(activityTagListBean.getActivityTagName());

                    if(DeviceUtils.isXiaomi()){
                        textView.setTextSize(ScreenTools.getWindowsWidth((Activity)mContext)/107);
                    }else {
                        textView.setTextSize(10);
                    }

                    ((SingleGameVideoViewHolder) holder).olTag.addView(textView);
                }
            } else {
                ((SingleGameVideoViewHolder) holder).tvIntro.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((SingleGameVideoViewHolder) holder).tvIntro, View.VISIBLE);
                ((SingleGameVideoViewHolder) holder).tvIntro.setText(listResult.getDataPage().getResult().get(dataPosition)
                        .getSingleGameVo().getShortdesc());
                ((SingleGameVideoViewHolder) holder).olTag.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((SingleGameVideoViewHolder) holder).olTag, View.GONE);
            }

            // 开服推荐
            if (listResult.getDataPage().getResult().get(dataPosition).getSingleGameVo().getOpenServerFirst() != 0) {
                ((SingleGameVideoViewHolder) holder).ivServer.setVisibility(View.VISIBLE);
            } else {
                ((SingleGameVideoViewHolder) holder).ivServer.setVisibility(View.GONE);
            }
        } else if (holder instanceof GameListViewHolder) {
            // Here the forced width comes from the activity window rather than
            // ScreenTools.getWidth, so context must be an Activity.
            if(DeviceUtils.isXiaomi()){
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
                layoutParams.width = ScreenTools.getWindowsWidth((Activity)context);
                holder.itemView.setLayoutParams(layoutParams);
            }
            GrowingIO.setViewContent(holder.itemView,"gamecard");

            GameListViewHolder viewHolder = (GameListViewHolder) holder;
            // Nested scrolling is off so the inner list does not scroll on its own inside the
            // outer list, and change animations are off so repeated item changes, such as download
            // progress, redraw without a cross-fade.
            viewHolder.rvList.setNestedScrollingEnabled(false);
            ((SimpleItemAnimator) viewHolder.rvList.getItemAnimator()).setSupportsChangeAnimations(false);

            // Child adapters are cached by card index and outlive the holders: the first bind of a
            // card index creates one, later binds push the card's games, key id, tab info and
            // picture into it through updateData. notifyProgress walks this cache.
            RecomGameListItemAdapter childAdapter = childAdapters.get(dataPosition);
            if (childAdapter == null) {
                childAdapter = new RecomGameListItemAdapter(context, listResult.getDataPage().getResult().get(dataPosition).getCardGameList()
                        , cardListener, listResult.getDataPage().getResult().get(dataPosition).getKeyId(), tabId, tabName,
                        listResult.getDataPage().getResult().get(dataPosition).getPic());
                childAdapters.put(dataPosition, childAdapter);
            } else {
                childAdapter.updateData(listResult.getDataPage().getResult().get(dataPosition).getCardGameList(), cardListener
                        , listResult.getDataPage().getResult().get(dataPosition).getKeyId(), tabId, tabName,
                        listResult.getDataPage().getResult().get(dataPosition).getPic());
            }

            ((GameListViewHolder) holder).tv_desc.setText(listResult.getDataPage().getResult().get(dataPosition)
                    .getDescbe());
            // setRecommendList clears layoutInitialized; while it is false, every bind gives the
            // inner list a new vertical LinearLayoutManager, attaches the cached child adapter and
            // reloads its games. When it is true only the data is reloaded, and only if
            // dataAppended is false.
            if (!layoutInitialized) {
                viewHolder.rvList.setLayoutManager(new LinearLayoutManager(mContext));
                viewHolder.rvList.setAdapter(childAdapter);

                childAdapter.setDataList(listResult.getDataPage().getResult().get(dataPosition)
                        .getCardGameList());
            } else if (!dataAppended) {
                childAdapter.setDataList(listResult.getDataPage().getResult().get(dataPosition)
                        .getCardGameList());
            }

            // The title needs both a non-empty string and getShowTitle 1; otherwise the view is
            // removed from layout, whereas the single-game row only blanks its title text.
            if (!TextUtils.isEmpty(listResult.getDataPage().getResult().get(dataPosition)
                    .getTitle())  && listResult.getDataPage().getResult().get(dataPosition).getShowTitle() == 1) {
                ((GameListViewHolder) holder).tv_title.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((GameListViewHolder) holder).tv_title, View.VISIBLE);
                ((GameListViewHolder) holder).tv_title.setText(listResult.getDataPage().getResult().get(dataPosition)
                        .getTitle());
            } else {
                ((GameListViewHolder) holder).tv_title.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((GameListViewHolder) holder).tv_title, View.GONE);
            }

            // 更多
            if (listResult.getDataPage().getResult().get(dataPosition).getLinkType() == 0) {
                ((GameListViewHolder) holder).tv_more.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(((GameListViewHolder) holder).tv_more, View.GONE);
            } else {
                ((GameListViewHolder) holder).tv_more.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(((GameListViewHolder) holder).tv_more, View.VISIBLE);
                ((GameListViewHolder) holder).tv_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // The more link is shown only for a link type other than 0; a tap follows
                        // the card's link through handleLinkAction and then records a card click
                        // with the card's key id and the tab info.
                        handleLinkAction(listResult.getDataPage().getResult().get(dataPosition).getLinkType(),
                                listResult.getDataPage().getResult().get(dataPosition).getJumpurl(),
                                listResult.getDataPage().getResult().get(dataPosition).getSubjectType());

                        TrackUtils.trackCardClick(mContext, listResult.getDataPage().getResult().get(dataPosition).getKeyId()
                                , tabId, tabName);
                    }
                });
            }

        } else if(holder instanceof RecommendVipDiscountViewHolder) {

            // One VIP adapter is kept for the adapter's life. setVipGame only stores a result with
            // a non-empty list, so get(0) finds an item. The adapter is built without a card
            // listener, with key id 0, tab id 0 and an empty tab name, and takes the first game's
            // video picture.
            if (vipDiscountAdapter == null) {
                vipDiscountAdapter = new RecomGameListItemAdapter(holder.itemView.getContext(),
                        vipGameResult.getDataList(), null, 0, 0, "",
                        vipGameResult.getDataList().get(0).getVideoPicture());
            } else {
                vipDiscountAdapter.updateData(vipGameResult.getDataList(), null, 0, 0, "",
                        vipGameResult.getDataList().get(0).getVideoPicture());
            }

            // VIP特惠
            ((RecommendVipDiscountViewHolder) holder).bind(vipGameResult, vipDiscountAdapter);

        } else if (holder instanceof HalfActiveViewHolder) {
            // Half-screen activity rows show only the rounded card picture and the title, blanked
            // when getShowTitle is not 1; taps come from the whole-row listener set above.
            GrowingIO.setViewContent(holder.itemView,"gamecard");

            Glide.with(context).load(listResult.getDataPage().getResult().get(dataPosition).getPic()).
                    apply(roundedOptions).into(((HalfActiveViewHolder) holder).ivBg);

            // 显示标题
            if (listResult.getDataPage().getResult().get(dataPosition).getShowTitle() == 1) {
                ((HalfActiveViewHolder) holder).tvTitle.setText(listResult.getDataPage()
                        .getResult().get(dataPosition).getTitle());
            } else {
                ((HalfActiveViewHolder) holder).tvTitle.setText("");
            }
        } else if (holder instanceof HalfActiveVideoViewHolder) {
            // The video variant gives the player the card's video path as its source and the card
            // picture as its thumbnail, in place of a background image.
            GrowingIO.setViewContent(holder.itemView,"gamecard");

            // 显示标题
            if (listResult.getDataPage().getResult().get(dataPosition).getShowTitle() == 1) {
                ((HalfActiveVideoViewHolder) holder).tvTitle.setText(listResult.getDataPage()
                        .getResult().get(dataPosition).getTitle());
            } else {
                ((HalfActiveVideoViewHolder) holder).tvTitle.setText("");
            }

            ((HalfActiveVideoViewHolder) holder).video.setUp(listResult.getDataPage().getResult().get(dataPosition)
                    .getVideoPath());


            ((HalfActiveVideoViewHolder) holder).video.setThumbView(listResult.getDataPage().getResult().get(dataPosition)
                    .getPic());


        } else if (holder instanceof LimitTimeViewHolder) {
            // One countDownTimer field serves the whole adapter: binding a limit-time row cancels
            // the previous timer and starts a new one, so only the most recently bound limit-time
            // row keeps counting, and release stops it.
            RecommendListResult.DataPageBean.ResultBean resultBean = listResult.getDataPage().getResult().get(dataPosition);

            // getSurplusTime is taken as seconds: the timer below runs for time * 1000 ms with a
            // one-second interval.
            long time = resultBean.getSurplusTime();
            LimitTimeViewHolder limitTimeViewHolder = (LimitTimeViewHolder) holder;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(time * 1000, 1000) {
                // mMillis counts seconds: it starts at the remaining seconds and each tick
                // subtracts one, so with 90 seconds left the first tick shows 89.
                long mMillis = time;
                @Override
                public void onTick(long millisUntilFinished) {
                    mMillis -= 1;
                    if (limitTimeViewHolder != null) {
                        limitTimeViewHolder.updateCountDown(mMillis);
                    }
                }

                @Override
                public void onFinish() {
                    // onFinish sets the display to zero whatever the tick count reached.
                    mMillis = 0;
                    if (limitTimeViewHolder != null) {
                        limitTimeViewHolder.updateCountDown(mMillis);
                    }
                }
            }.start();
            // bind fills the row from the card; the listener set next turns its game and discount
            // taps into a game-detail launch and a limit-time discount page, each tracked with
            // this card's key id and the tab info.
            limitTimeViewHolder.bind(resultBean);
            limitTimeViewHolder.setListener(new LimitTimeViewHolder.LimitTimeListener() {
                @Override
                public void onGameClick(int activityId, int pfGameId, int keyId, int cardTabId, String cardTabName) {
                    // The value passed as activityId goes into the gameId extra and pfGameId into
                    // platformId, the same extras handleLinkAction uses to open GameInfoActivity.
                    Intent intent = new Intent(context, GameInfoActivity.class);
                    intent.putExtra("gameId", activityId);
                    intent.putExtra("platformId", pfGameId);

                    TrackUtils.trackGameClick(mContext, keyId , listResult.getDataPage().getResult().get(dataPosition).getKeyId(), tabId, tabName
                    , cardTabId, cardTabName);
                    mContext.startActivity(intent);
                }

                @Override
                public void onDiscountClick(int activityId) {
                    LimitTimeDiscountActivity.start(context, activityId + "");

                    TrackUtils.trackActivityClick(mContext, activityId, listResult.getDataPage().getResult().get(dataPosition).getKeyId(), tabId, tabName);
                }
            });
        } else if (holder instanceof HeadBannerViewHolder) {
            // The holder is stored in headBannerHolder so scrollBanner can advance its pager
            // later; this happens even when there are no banners to show.
            HeadBannerViewHolder viewHolder = (HeadBannerViewHolder) holder;
            headBannerHolder = viewHolder;
            // With no banners the pager is left untouched, so bannerAdapter and indicatorAdapter
            // are only used once setTopResult has provided banners.
            if (topResult == null
                    || topResult.getBannerList() == null
                    || topResult.getBannerList().size() == 0) {
                return;
            }

            // Banner数据
            viewHolder.viewPager.setAdapter(bannerAdapter);
            // The indicator is a horizontal RecyclerView driven by indicatorAdapter; its selected
            // dot is set from the pager position in the page listener below.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewHolder.rv_i.setLayoutManager(manager);
            viewHolder.rv_i.setAdapter(indicatorAdapter);

            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(viewHolder.viewPager.getLayoutParams());
            // The pager spans nine tenths of the window, centred, and the negative page margin of
            // one fifteenth of the window pulls the neighbouring pages into view beside the
            // current one. Example: a 1080-pixel window gives a 972-pixel pager and a page margin
            // of -72.
            linearParams.width = ScreenTools.getWindowsWidth((Activity)context) * 9/10;
            linearParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

            viewHolder.viewPager.setLayoutParams(linearParams);
            viewHolder.viewPager.setPageMargin(-ScreenTools.getWindowsWidth((Activity)context) * 1/15);
            ///两边显示，一边显示出半张
            viewHolder.viewPager.setPageTransformer(true, new CardPageTransformer());
            // Auto scrolling pauses while a finger is on the pager and resumes on ACTION_UP, and
            // during the touch two pages on each side are kept alive. Returning false lets the
            // ViewPager still handle the gesture itself.
            viewHolder.viewPager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        autoScrollEnabled = true;
                    } else {
                        viewHolder.viewPager.setOffscreenPageLimit(2);
                        autoScrollEnabled = false;
                    }

                    return false;
                }
            });

            // Touches on the surrounding layout, including the side areas where neighbouring pages
            // show, are passed to the pager so swipes there also move it.
            viewHolder.rl_viewPager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return viewHolder.viewPager.dispatchTouchEvent(event);
                }
            });

            // Keeps the holder's position in step with swipes so scrollBanner continues from the
            // page the user left. The pager position is virtual and the indicator gets it modulo
            // the banner count: position 1073741822 with 5 banners selects dot 2.
            viewHolder.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    viewHolder.currentPosition = position;
                    LogUtils.e("", "position:" + position + "realPositon" + position % topResult.getBannerList().size());
                    indicatorAdapter.setSelectedPosition(position % topResult.getBannerList().size());
                }

                @Override
                public void onPageScrolled(int position, float v, int i1) {
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                    // Dragging pauses auto scroll; once the pager starts settling, the offscreen
                    // limit drops back to one page and auto scroll resumes.
                    if (i == ViewPager.SCROLL_STATE_DRAGGING) {
                        autoScrollEnabled = false;
                    } else if (i == ViewPager.SCROLL_STATE_SETTLING) {
                        viewHolder.viewPager.setOffscreenPageLimit(1);
                        autoScrollEnabled = true;
                    }
                }
            });

            // On the first bind the mid-range start position is lowered to a multiple of the
            // banner count, so its remainder, which the indicator uses, is 0: with 5 banners,
            // 1073741823 has remainder 3 and becomes 1073741820.
            if (viewHolder.currentPosition == Integer.MAX_VALUE / 2) {
                if (topResult.getBannerList() == null || topResult.getBannerList().size() == 0) {
                    return;
                }
                int offset = viewHolder.currentPosition % topResult.getBannerList().size();
                if (offset != 0) {
                    viewHolder.currentPosition -= offset;
                }
            }
            // Rebinding moves the pager back to the stored position with smooth scrolling.
            viewHolder.viewPager.setCurrentItem(viewHolder.currentPosition, true);
        } else if (holder instanceof HeadTopicViewHolder) {
            // Without topic subjects the row binds nothing; getHeadTypes leaves this type out in
            // that case.
            if (topResult == null || topResult.getSubjectList() == null
                    || topResult.getSubjectList().size() == 0) {
                return;
            }

            // Each bind attaches the shared topicAdapter from setTopResult with a new horizontal
            // layout manager and replaces its item click listener.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);

            HeadTopicViewHolder viewHolder = (HeadTopicViewHolder) holder;
            viewHolder.rvList.setLayoutManager(manager);
            viewHolder.rvList.setAdapter(topicAdapter);

            topicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap follows the subject's own link first, then records the subject id, its
                    // index in the row, title, link type and jump URL together with the tab info.
                    handleLinkAction(topResult.getSubjectList().get(position).getLinkType(),
                            topResult.getSubjectList().get(position).getJumpurl(), topResult.getSubjectList().get(position).getSubjectType());

                    AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        TrackingParamsFiller.fillCommonParams(context, jsonObject);
                        jsonObject.put("Buff_subjectId", topResult.getSubjectList().get(position).getId());
                        jsonObject.put("Buff_topic_position", position);
                        jsonObject.put("Buff_topic_name", topResult.getSubjectList().get(position).getTitle());
                        jsonObject.put("Buff_skipType", topResult.getSubjectList().get(position).getLinkType());
                        jsonObject.put("Buff_landing_page_id", topResult.getSubjectList().get(position).getJumpurl());
                        jsonObject.put("Buff_homePage_TAB_id", tabId);
                        jsonObject.put("Buff_homePage_TAB_name", tabName);
                        growingIO.track("home_page_topic_area_clicks", jsonObject);
                        LogUtils.d("GrowIO", "首页-专题区-点击数");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (holder instanceof FocusViewHolder) {
            // The focus row shows the single key game from setTopResult through the shared
            // focusAdapter in a non-scrolling vertical list.
            if (topResult == null || topResult.getKeygameVo() == null) {
                return;
            }

            FocusViewHolder viewHolder = (FocusViewHolder) holder;
            viewHolder.rv_list.setNestedScrollingEnabled(false);
            viewHolder.rv_list.setLayoutManager(new LinearLayoutManager(mContext));
            // Change animations are off, as in the game-list cards, so download progress updates
            // redraw without a cross-fade.
            viewHolder.rv_list.setAdapter(focusAdapter);
            ((SimpleItemAnimator) viewHolder.rv_list.getItemAnimator()).setSupportsChangeAnimations(false);
        } else if (holder instanceof FootViewHolder) {
            ((FootViewHolder) holder).loadNextPageText.setOnClickListener(null);
            // The text click listener is cleared first, so only the all-loaded end state set up
            // below makes a recycled footer clickable.
            switch (footState) {
                case 0:
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageProgress, View.VISIBLE);
                    ((FootViewHolder) holder).loadNextPageText.setText("上拉加载更多...");
                    break;
                case FOOT_STATE_LOADING:
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageProgress, View.VISIBLE);
                    ((FootViewHolder) holder).loadNextPageText.setText("正在加载更多数据...");
                    break;
                case FOOT_STATE_LOAD_COMPLETE:
                    ((FootViewHolder) holder).loadNextPageProgress.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(((FootViewHolder) holder).loadNextPageProgress, View.GONE);
                    // In the complete state, allLoaded false gives a plain end message and true
                    // gives a message whose second half acts as a link.
                    if (!allLoaded) {
                        ((FootViewHolder) holder).loadNextPageText.setText("没有更多内容");
                    } else {
                        SpannableString spanStr = new SpannableString("全部加载完毕，点击查看更多好玩游戏");
                        // The coloured span starts at character 7, just after the comma, so only
                        // the call to action is blue.
                        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#1A8EF1")), 7, spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((FootViewHolder) holder).loadNextPageText.setText(spanStr);
                        ((FootViewHolder) holder).loadNextPageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
                        ((FootViewHolder) holder).loadNextPageText.setOnClickListener(view -> {
                            VdsAgent.lambdaOnClick(view);
                            // Nothing happens without a sort tab id. Otherwise two EventBus posts
                            // go out, the second with sortTabId parsed as an int, which throws
                            // NumberFormatException for a non-numeric id, and then the tap is
                            // tracked.
                            if (!TextUtils.isEmpty(sortTabId)) {
                                EventBus.getDefault().post("", "out_rocket");
                                EventBus.getDefault().post(Integer.parseInt(sortTabId), "home_bottom_to_sort");

                                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    TrackingParamsFiller.fillCommonParams(context, jsonObject);
                                    jsonObject.put("Buff_homePage_TAB_id", tabId);
                                    jsonObject.put("Buff_homePage_TAB_name", tabName);
                                    LogUtils.d("GrowIO", "首页-底部跳转链接-点击数");
                                    growingIO.track("home_bottom_click_type", jsonObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                    break;
            }
        } else if (holder instanceof NewbieWelfareVH) {
            // Newbie content comes from newbieWelfare, not from topResult or listResult.
            bindNewbieWelfare((NewbieWelfareVH) holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * 获取卡片类型
     */
    private int getCardViewType(int position) {
        // Maps a card's type code to a row type: 7 is a single-game card, 2 a game list, 8 a
        // limit-time card, and every other code a half-screen activity card. Single-game and
        // half-screen cards switch to their video variant when getVideoPath is non-empty, so type
        // 5 with a video path gives TYPE_CARD_HALF_ACTIVE_VIDEO.
        if (listResult.getDataPage().getResult().get(position).getType() == 7) {
            // 单游戏卡片
            if (TextUtils.isEmpty(listResult.getDataPage().getResult().get(position).getVideoPath())) {
                return TYPE_CARD_SINGLE_GAME;
            }
            return TYPE_CARD_SHARE_GAME_LIST;
        } else if (listResult.getDataPage().getResult().get(position).getType() == 2) {
            // 游戏列表
            return TYPE_CARD_GAME_LIST;
        } else if (listResult.getDataPage().getResult().get(position).getType() == 8) {
            // 限时折扣卡片
            return TYPE_CARD_LIMIT_TIME;
        }
        else {
            // 半屏卡片
            if (TextUtils.isEmpty(listResult.getDataPage().getResult().get(position).getVideoPath())) {
                return TYPE_CARD_HALF_ACTIVE;
            }

            return TYPE_CARD_HALF_ACTIVE_VIDEO;
        }
    }

    /**
     * 获取头部元素
     */
    private ArrayList<Integer> getHeadTypes() {
        // Builds the visible head types in headTypeOrder order, removing those without data; a new
        // list is built on every call, and it drives both getItemViewType and the card offset in
        // onBindViewHolder.
        ArrayList<Integer> arr = new ArrayList<>();
        for (int i = 0; i < headTypeOrder.length; i++) {
            arr.add(headTypeOrder[i]);
        }
        // 判断当前是否支持
        if (topResult == null) {
            // Without topResult no head row is taken from it, including the newbie row.
            arr.clear();
        } else {
            // The topic row needs a non-empty subject list and the focus row a key game, while the
            // newbie row is kept whenever topResult exists.
            if (topResult.getSubjectList() == null || topResult.getSubjectList().size() == 0) {
                for (int i = 0; i < arr.size(); i++) {
                    if (arr.get(i) == TYPE_HEAD_TOP) {
                        arr.remove(i);
                    }
                }
            }

            if (topResult.getKeygameVo() == null) {
                for (int i = 0; i < arr.size(); i++) {
                    if (arr.get(i) == TYPE_HEAD_FOCUS) {
                        arr.remove(i);
                    }
                }
            }
        }

        // The VIP row is appended last, so it sits just before the first card, and it is added
        // even when topResult is null.
        if (vipGameResult != null) {
            arr.add(TYPE_CARD_VIP_DISCOUNT);
        }
        return arr;
    }

    /**
     * Footer row: a spinner and a text line whose content and clickability depend on footState and
     * allLoaded.
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.load_next_page_layout)
        LinearLayout loadNextPageLayout;
        @BindView(R.id.load_next_page_progress)
        ProgressBar loadNextPageProgress;
        @BindView(R.id.load_next_page_text)
        TextView loadNextPageText;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of the single-game card without video: icon, rounded background picture, title and
     * intro texts, name, open-server text, two tag texts, activity tag strip, discount badge and
     * download button, all bound by ButterKnife.
     */
    static class SingleGameViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        RoundImageView ivImg;
        @BindView(R.id.iv_bg)
        ImageView ivBg;
        @BindView(R.id.btn_download)
        DownloadProgressButton btnDownload;
        @BindView(R.id.tv_tag1)
        TextView tvTag1;
        @BindView(R.id.tv_tag2)
        TextView tvTag2;
        @BindView(R.id.tv_intro)
        TextView tvIntro;
        @BindView(R.id.tv_name)
        GameNameTextView tvName;
        @BindView(R.id.tv_new_server)
        AlwaysMarqueeTextView tvNewServer;
        @BindView(R.id.iv_server)
        ImageView ivServer;
        @BindView(R.id.tv_bg_title)
        TextView tvBgTitle;
        @BindView(R.id.tv_bg_intro)
        TextView tvBgIntro;
        @BindView(R.id.ol_tag)
        OrderLayout olTag;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.ll_discount)
        LinearLayout ll_discount;

        SingleGameViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Same as the single-game holder except that a video player replaces the background picture
     * and the title and intro texts are absent.
     */
    static class SingleGameVideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        RoundImageView ivImg;
        @BindView(R.id.video)
        DkPlayerView video;
        @BindView(R.id.btn_download)
        DownloadProgressButton btnDownload;
        @BindView(R.id.tv_tag1)
        TextView tvTag1;
        @BindView(R.id.tv_tag2)
        TextView tvTag2;
        @BindView(R.id.tv_intro)
        TextView tvIntro;
        @BindView(R.id.tv_name)
        GameNameTextView tvName;
        @BindView(R.id.tv_new_server)
        AlwaysMarqueeTextView tvNewServer;
        @BindView(R.id.iv_server)
        ImageView ivServer;
        @BindView(R.id.ol_tag)
        OrderLayout olTag;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.ll_discount)
        LinearLayout ll_discount;

        SingleGameVideoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Game-list card holder; its inner list is filled by a cached RecomGameListItemAdapter during
     * bind.
     */
    static class GameListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_list)
        RecyclerView rvList;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_more)
        LinearLayout tv_more;
        @BindView(R.id.ll_parent)
        RelativeLayout ll_parent;

        GameListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The LinearSnapHelper settles the inner list on whole items after a fling; it is
            // attached once per holder here, not on each bind.
            LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(rvList);
        }
    }

    /**
     * Half-screen activity card: only a title and a background picture.
     */
    static class HalfActiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_bg)
        ImageView ivBg;

        HalfActiveViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Video half-screen activity card: a title and a player.
     */
    static class HalfActiveVideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.video)
        DkPlayerView video;

        HalfActiveVideoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Focus row: one inner list filled by focusAdapter.
     */
    static class FocusViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_list)
        RecyclerView rv_list;

        FocusViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Topic row: one inner list filled by topicAdapter.
     */
    static class HeadTopicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_list)
        RecyclerView rvList;

        HeadTopicViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Banner row; currentPosition is the virtual pager index shared by the bind code, the page
     * listener and scrollBanner.
     */
    static class HeadBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewPager)
        ViewPager viewPager;
        @BindView(R.id.rv_i)
        RecyclerView rv_i;
        @BindView(R.id.rl_viewPager)
        RelativeLayout rl_viewPager;

        /**
         * Starts mid-range so the pager can move a long way in either direction; the banner bind
         * rounds it down to a multiple of the banner count.
         */
        int currentPosition = Integer.MAX_VALUE / 2;

        HeadBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // 通过反射替换ViewPager的Scroller
            try {
                Field mScroller;
                // Swaps the ViewPager's private mScroller for a ViewPagerScroller by reflection;
                // if the field cannot be found or set, the exception is dropped and the pager
                // keeps its default scroller.
                mScroller = ViewPager.class.getDeclaredField("mScroller");
                mScroller.setAccessible(true);
                ViewPagerScroller mOsScroller = new ViewPagerScroller(viewPager.getContext());
                mScroller.set(viewPager, mOsScroller);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Latest head data from setTopResult; while it is null every topResult head row is left out
     * and the banner row stays empty.
     */
    RecomTopResult topResult;
    /**
     * Latest card page; its result list supplies every card row, indexed by data position.
     */
    RecommendListResult listResult;
    /**
     * Each of these is built in setTopResult only when the matching part has data, and kept across
     * later calls that lack it; the bind code checks topResult before using them.
     */
    BannerPagerAdapter bannerAdapter;
    BannerIndicatorAdapter indicatorAdapter;
    HeadTopicAdapter topicAdapter;
    RecommendFocusAdapter focusAdapter;

    /**
     * Read by the game-list bind to decide whether the inner list is set up again and whether its
     * data is reloaded; setRecommendList clears layoutInitialized.
     */
    private boolean dataAppended;
    private boolean layoutInitialized;

    /**
     * Tab id and name added to tracking events and handed to nested adapters; these defaults hold
     * until setTabInfo is called.
     */
    private int tabId = 1;
    private String tabName = "";
    /**
     * Game-list child adapters keyed by card index; notifyProgress walks all of them.
     */
    private Map<Integer, RecomGameListItemAdapter> childAdapters = new HashMap<>();

    // 倒计时
    CountDownTimer countDownTimer;

    /**
     * VIP特惠数据
     */
    private RecommendVipGameResult vipGameResult;
    /**
     * Created on the first VIP bind and reused afterwards; notifyProgress forwards to it once it
     * exists.
     */
    private RecomGameListItemAdapter vipDiscountAdapter;

    /**
     * Set by the banner bind; scrollBanner does nothing until it is set.
     */
    HeadBannerViewHolder headBannerHolder;
    // 是否允许自动滚动
    private boolean autoScrollEnabled = true;

    /**
     * A null result is ignored. Otherwise the card list goes to the base class, listResult is
     * replaced, layoutInitialized is cleared so game-list rows set up their inner lists again, and
     * the whole list is redrawn. The result's data page must be non-null, since its result list is
     * read straight away.
     */
    public void setRecommendList(RecommendListResult recommendListResult) {
        if (recommendListResult == null) {
            return;
        }

        setDataList(recommendListResult.getDataPage().getResult());

        listResult = null;
        listResult = recommendListResult;
        layoutInitialized = false;

        notifyDataSetChanged();
    }

    /**
     * Advances the banner one virtual page with smooth scrolling; nothing moves while a touch has
     * paused auto scrolling or before the banner row has been bound.
     */
    public void scrollBanner() {
        if (autoScrollEnabled && headBannerHolder != null) {
            headBannerHolder.currentPosition += 1;
            headBannerHolder.viewPager.setCurrentItem(headBannerHolder.currentPosition, true);
        } else {
            LogUtils.d("RecommendListAdapter", "当前状态下不能滚动");
        }
    }

    /**
     * An empty list clears the VIP row, and an empty list while no VIP row exists returns without
     * redrawing. The result and its list must be non-null, since the list is read at once.
     */
    public void setVipGame(RecommendVipGameResult result)
    {
        if(result.getDataList().isEmpty() && vipGameResult == null) return;
        if (result.getDataList().isEmpty()) {
            vipGameResult = null;
        }else {
            vipGameResult = result;
        }

        notifyDataSetChanged();
    }

    /**
     * Stores the tab used in tracking. setTopResult passes these values to the banner and focus
     * adapters when it builds them, so call this first for those adapters to carry the current
     * tab.
     */
    public void setTabInfo(int id, String name) {
        tabId = id;
        tabName = name;
    }

    /**
     * 设置头部
     */
    public void setTopResult(RecomTopResult topData) {
        topResult = topData;
        if (topData != null
                && topData.getSubjectList() != null
                && topData.getSubjectList().size() > 0) {
            // Each part gets a fresh adapter only when the new data has it.
            topicAdapter = new HeadTopicAdapter(context, topData.getSubjectList());
        }

        if (topData != null
                && topData.getBannerList() != null
                && topData.getBannerList().size() > 0) {
            // The banner adapter gets this adapter along with the tab info, and the indicator
            // adapter the whole top result.
            bannerAdapter = new BannerPagerAdapter(mContext, topData.getBannerList(), this, tabId, tabName);
            indicatorAdapter = new BannerIndicatorAdapter(topData, mContext);
        }

        if (topData != null
                && topData.getKeygameVo() != null) {
            // The focus adapter takes a list, so the single key game is wrapped in a one-item
            // list.
            List<RecomTopResult.KeygameVoBean> focusList = new ArrayList<>();
            focusList.add(topData.getKeygameVo());
            focusAdapter = new RecommendFocusAdapter(mContext, focusList, tabId, tabName, this);
        }
        notifyDataSetChanged();
    }

    /**
     * Skips redrawing when the state is unchanged; any change redraws the whole list, not only the
     * footer.
     */
    public void setFootState(int footState) {
        if (footState == this.footState) {
            return;
        }
        this.footState = footState;
        notifyDataSetChanged();
    }


    // The older home screen (RecommendFragment) loads its banner, icon, topic and new-games
    // sections one by one and hands them here. This list has no rows for those sections (its
    // head rows read one RecomTopResult), so the results are taken and nothing more is shown.
    public void setRecomBanner(RecomBannerResult result, int type, String name) {
    }

    public void setRecomIcon(RecomIconResult result) {
    }

    public void setRecomTopic(RecomTopicResult result) {
    }

    public void setRecomNew(RecomNewResult result) {
    }

    /**
     * Stops the limit-time countdown when the screen's view goes.
     */
    public void release() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Stores the newbie data and redraws; the newbie row itself only exists while topResult is
     * set.
     */
    public void setNewbieWelfare(NewbieWelfareResult newbieWelfare) {
        this.newbieWelfare = newbieWelfare;
        notifyDataSetChanged();
    }

    private NewbieWelfareResult newbieWelfare;

    /**
     * Types 4 and 7 both post the parsed jump URL, or 0 when it is empty, to home_to_sort; types
     * 17 to 20 post the link type itself to home_to_new_class; type 9 and unlisted types do
     * nothing. Types 2 and 11 parse jumpUrl with Integer.parseInt, which throws
     * NumberFormatException for a non-numeric value, as do 4 and 7 for a non-empty one.
     */
    public void handleLinkAction(int linkType, String jumpUrl, int subjectType){ // 根据linkType属性处理专题跳转链接
        Intent intent;
        LogUtils.d("RecommendListAdapter", "setClickAction linkType : " + linkType + " subjectType : " + subjectType + " jumpurl : " + jumpUrl);
        if (linkType == 1) { // 专题
            intent = new Intent();
            // For topic links the jump URL is passed as the topic id; subject types 2 and 4 share
            // one screen, and a subject type outside 1 to 4 starts nothing.
            intent.putExtra("id", jumpUrl);
            if (subjectType == 1) { // 单游戏专题
                intent.setClass(context, SingleInfoTopicActivity.class);
                context.startActivity(intent);
            } else if (subjectType == 2 || subjectType == 4) {
                intent.setClass(context, InfoTopicActivity.class);
                context.startActivity(intent);
            } else if (subjectType == 3) { // 游戏合集专题
                intent.setClass(context, GameCollectionTopicActivity.class);
                context.startActivity(intent);
            }
        } else if (linkType == 2) { // 游戏详情页
            intent = new Intent(context, GameInfoActivity.class);
            // Game links open the detail page with platform id 0.
            intent.putExtra("gameId", Integer.parseInt(jumpUrl));
            intent.putExtra("platformId", 0);
            context.startActivity(intent);
        } else if (linkType == 3) { // h5
            intent = new Intent(context, WebActivity.class);
            intent.putExtra("url", jumpUrl);
            context.startActivity(intent);
        } else if (linkType == 4) {
            if (!StringUtil.isEmpty(jumpUrl)) {
                EventBus.getDefault().post(Integer.parseInt(jumpUrl), "home_to_sort");
            } else {
                EventBus.getDefault().post(0, "home_to_sort");
            }
        } else if (linkType == 5) {
            intent = new Intent(context, SelectGameActivity.class);
            intent.putExtra("isForResult", false);
            context.startActivity(intent);
        } else if (linkType == 7) {
            if (!StringUtil.isEmpty(jumpUrl)) {
                EventBus.getDefault().post(Integer.parseInt(jumpUrl), "home_to_sort");
            } else {
                EventBus.getDefault().post(0, "home_to_sort");
            }
        } else if (linkType == 8) { // 充值qq币
            context.startActivity(new Intent(context, RechargeQQCoinActivity.class));
        } else if (linkType == 9) {

        } else if (linkType == 10) { // 开服游戏
            context.startActivity(new Intent(context, GameOpenServerActivity.class));
        } else if (linkType == 11) { // 话题
            intent = new Intent(context, TopicListActivity.class);
            intent.putExtra("tagId", Integer.parseInt(jumpUrl));
            context.startActivity(intent);
        } else if (linkType == 12) {
            intent = new Intent(context, SelectRoleGameActivity.class);
            intent.putExtra("isForResult", false);
            context.startActivity(intent);
        } else if (linkType == 13) { // 网易推广
            // The URL is saved before the login check, so it stays stored when the user is sent to
            // log in first; logged-in users go straight to the web page.
            PreferencesUtils.putString(context, "netease_url", jumpUrl);
            if (!AppParamsUtils.isLogin()) {
                intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                return;
            }
            intent = new Intent(context, WebNeteaseActivity.class);
            intent.putExtra("url", jumpUrl);
            context.startActivity(intent);
        } else if (linkType == 15) { // 活动列表
            intent = new Intent(context, ActiveListActivity.class);
            intent.putExtra("id", jumpUrl);
            context.startActivity(intent);
        } else if (linkType == 16) { // 限时折扣
            // The jump URL is passed on as the discount activity id, the same call onDiscountClick
            // makes with a numeric id turned into a string.
            LimitTimeDiscountActivity.start(context, jumpUrl);
        } else if (linkType == 17) {
            EventBus.getDefault().post(linkType, "home_to_new_class");
        } else if (linkType == 18) {
            EventBus.getDefault().post(linkType, "home_to_new_class");
        } else if (linkType == 19) {
            EventBus.getDefault().post(linkType, "home_to_new_class");
        } else if (linkType == 20) {
            EventBus.getDefault().post(linkType, "home_to_new_class");
        } else if (linkType == 21) {
            // Type 21 hands the jump URL to the lottery route helper.
            RouteNavigationKt.openLotteryMain(context, jumpUrl);
        }
    }

    /**
     * Fills download fields on a card before the base class uses it. Only single-game cards (type
     * 7) with a SingleGameVo are changed: they take the classified game id and icon, and online
     * status 1 or 2 sets status 9 or 10. With a download object the platform, names, ids and URL
     * are copied; without one, status 9, 10 or 12 follows the online status.
     */
    @Override
    public void initDownloadBean(DownloadTaskEntity entity) {
        RecommendListResult.DataPageBean.ResultBean bean = (RecommendListResult.DataPageBean.ResultBean) entity;
        if (bean.getType() == 7 && bean != null
                && bean.getSingleGameVo() != null) {
            RecommendListResult.DataPageBean.ResultBean.SingleGameVoBean singleGame = bean.getSingleGameVo();
            if (singleGame == null) {
                return;
            }

            bean.setClassifygameId(singleGame.getClassifygameId());
            bean.setIcon(singleGame.getGameicon());
            if (singleGame.getOnlineStatus() == 1) {
                bean.setStatus(9);
            } else if (singleGame.getOnlineStatus() == 2) {
                bean.setStatus(10);
            }

            if (singleGame.getGameDownObj() != null) {
                bean.setPlatformId(singleGame.getGameDownObj().getPlatformId());
                bean.setGamename(singleGame.getGameDownObj().getPfgamename());
                bean.setPfGameId(singleGame.getGameDownObj().getPfgameId());
                bean.setUrl(singleGame.getGameDownObj().getGameDownUrl());

                // 根据gameType设置状态
                if (singleGame.getGameDownObj().getGameType() == 3) {
                    // gameType 3 sets status 8 directly, so such a card never reaches initDbBean;
                    // any other gameType has its status worked out by initDbBean.
                    bean.setStatus(8);
                } else {
                    initDbBean(bean);
                }
            } else if (singleGame.getOnlineStatus() == 1) {
                bean.setStatus(9);
            } else if (singleGame.getOnlineStatus() == 2) {
                bean.setStatus(10);
            } else {
                // Status 12 covers a card with no download object and an online status other than
                // 1 or 2.
                bean.setStatus(12);
            }

        }
    }

    /**
     * Id of the sort tab opened from the footer link; while it is empty the link does nothing.
     */
    private String sortTabId;
    public void setSortTabId(String sortTabId) {
        this.sortTabId = sortTabId;
    }

    // 是否已加载完成
    private boolean allLoaded = false;
    /**
     * Chooses between the two end messages in the complete footer state; it does not redraw, so
     * set it before setFootState or another notify.
     */
    public void setAllLoaded(boolean loaded) {
        allLoaded = loaded;
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    /**
     * Newbie welfare row: a root card with icon, title and description, plus two coupon blocks,
     * where clCoupon1 holds the first game and clCoupon the second.
     */
    static class NewbieWelfareVH extends RecyclerView.ViewHolder{
        // 根布局
        @BindView(R.id.cl_root)
        ConstraintLayout clRoot;
        // 优惠券
        @BindView(R.id.cl_coupon)
        ConstraintLayout clCoupon;
        // 优惠券1
        @BindView(R.id.cl_coupon1)
        ConstraintLayout clCoupon1;
        // 红包图标
        @BindView(R.id.iv_read_packet)
        ImageView ivReadPacket;
        // 标题
        @BindView(R.id.tv_title)
        TextView tvTitle;
        // 描述
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        // 优惠券-游戏图标
        @BindView(R.id.iv_game_icon)
        ImageView ivGameIcon;
        // 优惠券-游戏名称
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        // 优惠券-游戏优惠金额
        @BindView(R.id.tv_amount)
        TextView tvAmount;

        // 优惠券1-游戏图标
        @BindView(R.id.iv_game_icon1)
        ImageView ivGameIcon1;
        // 优惠券1-游戏名称
        @BindView(R.id.tv_game_name1)
        TextView tvGameName1;
        // 优惠券1-游戏优惠金额
        @BindView(R.id.tv_amount1)
        TextView tvAmount1;

        NewbieWelfareVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Hides the whole row when the data or its game list is missing; otherwise shows the icon,
     * title and section text and fills up to two coupons. An empty game list still shows the row,
     * with both coupons hidden by case 0.
     */
    private void bindNewbieWelfare(NewbieWelfareVH holder) {
        if(newbieWelfare == null || newbieWelfare.getData() == null || newbieWelfare.getData().getGames() == null
                || newbieWelfare.getData().getGames().size() < 0) {
            holder.clRoot.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.clRoot, View.GONE);

        } else {
            holder.clRoot.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.clRoot, View.VISIBLE);
            Glide.with(mContext)
                    .load(newbieWelfare.getData().getIcon())
                    .into(holder.ivReadPacket);

            // Capped at 2 because the row has two coupon blocks; with one game only clCoupon1 is
            // shown, which is the block the loop below fills first.
            int gameSize = Math.min(newbieWelfare.getData().getGames().size(), 2);

            switch (gameSize) {
                case 2:
                    holder.clCoupon.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder.clCoupon, View.VISIBLE);
                    holder.clCoupon1.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder.clCoupon1, View.VISIBLE);
                    break;

                case 1:
                    holder.clCoupon.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.clCoupon, View.GONE);
                    holder.clCoupon1.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder.clCoupon1, View.VISIBLE);
                    break;

                case 0:
                    holder.clCoupon.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.clCoupon, View.GONE);
                    holder.clCoupon1.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.clCoupon1, View.GONE);
                    break;
            }

            holder.tvTitle.setText(newbieWelfare.getData().getTitle());
            holder.tvDesc.setText(newbieWelfare.getData().getSection());

            // The first game fills the views ending in 1 and the second the unsuffixed views;
            // later games are skipped. Example: three games fill clCoupon1 with game 0 and
            // clCoupon with game 1.
            for (int i = 0; i < newbieWelfare.getData().getGames().size(); i++) {
                if (i == 0) {
                    Glide.with(mContext)
                            .load(newbieWelfare.getData().getGames().get(i).getIcon())
                            .into(holder.ivGameIcon1);

                    holder.tvGameName1.setText(newbieWelfare.getData().getGames().get(i).getGame());
                    holder.tvAmount1.setText(newbieWelfare.getData().getGames().get(i).getReduceAmount());
                } else if (i == 1) {
                    Glide.with(mContext)
                            .load(newbieWelfare.getData().getGames().get(i).getIcon())
                            .into(holder.ivGameIcon);

                    holder.tvGameName.setText(newbieWelfare.getData().getGames().get(i).getGame());
                    holder.tvAmount.setText(newbieWelfare.getData().getGames().get(i).getReduceAmount());
                }
            }

            // A tap on the whole card is tracked with the tab info and opens the newbie welfare
            // page in WebActivity; setting it on each bind replaces the listener on a recycled
            // root.
            holder.clRoot.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                TrackUtils.trackNewbieWelfare(mContext, tabId, tabName);

                // 跳转链接
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("url", AppUrls.newbieWelfareUrl);
                mContext.startActivity(intent);
            });
        }
    }
}
