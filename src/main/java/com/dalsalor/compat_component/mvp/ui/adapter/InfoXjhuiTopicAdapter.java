/*
 * Renders a topic page as a RecyclerView list whose rows are built from the subject's content
 * list, with one footer row after them. Each content entry carries a type string that
 * getItemViewType maps to a view-type number, and onCreateViewHolder turns that number into a
 * holder. onBindViewHolder re-parses the entry's loose data object through Gson into a typed bean,
 * fills the holder, and wires click handlers that open a detail screen and send analytics events.
 * Game rows also use the download machinery inherited from ADownloadAdapter, which calls back into
 * initDownloadBean and growinIo. All binding reads the shared subjectResult field, so it must be
 * set before the list is counted or bound.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.download.ADownloadAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Che;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation;
import com.dalsalor.buff.mvp.model.entity.AccountTransactionResult;
import com.dalsalor.compat_component.mvp.model.entity.ActivityTag;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.dalsalor.compat_component.mvp.model.entity.NewSubjectResult;
import com.dalsalor.compat_component.mvp.model.entity.SubjectResult;
import com.dalsalor.compat_component.mvp.model.entity.TopicToActiveEntity;
import com.dalsalor.compat_component.mvp.model.entity.TopicToTopicEntity;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;
import com.dalsalor.compat_component.mvp.ui.activity.BuyAccountActivity;
import com.dalsalor.compat_component.mvp.ui.activity.GameCollectionTopicActivity;
import com.dalsalor.compat_component.mvp.ui.activity.GoodsDetailActivity;
import com.dalsalor.compat_component.mvp.ui.activity.InfoTopicActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RebateInfoActivity;
import com.dalsalor.compat_component.mvp.ui.activity.SingleInfoTopicActivity;
import com.dalsalor.compat_component.mvp.ui.activity.WebActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.GameCardViewHolder;
import com.dalsalor.data_component.bean.GameSource;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.BaseActivity;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.navigation.RouteNavigationKt;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import glide.ImageRequest;
import pay.ServiceHolder;
import com.dalsalor.buff.app.utils.DiscountUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for a topic page that mixes game cards, welfare activities, rich text, account trades,
 * prop sales, links to other topics and H5 links, with a trailing footer row; download button
 * state for game cards comes from the ADownloadAdapter base.
 */
public final class InfoXjhuiTopicAdapter extends ADownloadAdapter {


    /**
     * Chooses which analytics event a game-card click sends: 0 sends the multi-game topic event,
     * and any other value sends the game-collection event with the game name added.
     */
    public final int pageType; //0是多游戏专题,其他为游戏合集,用于区分埋点
    /**
     * Not assigned anywhere in this class, so the owner must set it and refresh the adapter. It is
     * read by getItemCount, getItemViewType, every bind and every click handler; the click
     * handlers read it when they fire, not when they were bound.
     */
    public XjhuiSubjectResult subjectResult;//专题的数据bean
    /**
     * One shared Gson used to convert each entry's untyped data to JSON and back into the bean
     * class that matches its row type.
     */
    public final Gson gson;
    public final Context context;
    public final ImageLoader imageLoader;
    /**
     * Taken from the application's pay client in the constructor and used to pick the context for
     * image loading.
     */
    public final AppComponent appComponent;

    /**
     * Overrides the ADownloadAdapter base to return true unconditionally.
     */
    @Override
    public boolean canDrawProgress() {
        return true;
    }

    /**
     * 广场adapter 展示 游戏卡片,自由文,活动卡片等不同类型
     * @param context
     */
    public InfoXjhuiTopicAdapter(BaseActivity context, int pageType) {
        // The activity is kept as both the base adapter's context and this class's context; the
        // click handlers start screens from it.
        super(context);
        this.context = context;
        this.pageType = pageType;
        new RequestOptions().transform(new RoundedCornersTransformation())
                .placeholder(R.drawable.ic_game_loading)
                .error(R.drawable.classify_list_default);
        gson = new Gson();

        // Requires the Application object to implement ServiceHolder. Otherwise this cast throws
        // ClassCastException and the adapter cannot be built.
        appComponent = ((ServiceHolder)context.getApplicationContext()).getPayClient();
        // The image loader is resolved once here and reused for icons on game, trade and prop
        // rows.
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public int getItemCount() {
        // Counts one row per content entry plus one footer row, and reports zero when the subject,
        // its data or its content list is null. For example, a list of 3 entries gives 4 rows:
        // positions 0 to 2 are content and position 3 is the footer.
        return subjectResult == null || subjectResult.getData() == null || subjectResult.getData().getContentList() == null ? 0 : subjectResult.getData().getContentList().size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // The position just past the last content entry is the footer. It returns 6, and
        // onCreateViewHolder builds a ViewFootHolder for it. This method is only reached when
        // getItemCount is non-zero, so subjectResult is non-null here.
        if (position == subjectResult.getData().getContentList().size()) {
            return 6;
        } else {
            // The type string is compared case-sensitively. A null type throws here, because
            // equals is called on it.
            String type = subjectResult.getData().getContentList().get(position).getType();
            if (type.equals("game"))
                return 1;//正常游戏
            else if (type.equals("activity"))
                return 2;//福利专题
            else if (type.equals("text"))
                return 3;//富文本
            else if (type.equals("trade"))
                return 4;//账号交易
            else if (type.equals("subject"))
                return 7;//通用
            else if (type.equals("h5"))
                return 8;//h5
            // Any type string not matched above falls through to 5, the prop-sale row, so an
            // unknown type is bound as a prop item.
            return 5;//道具交易
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Debug log of the view type and the current content size; the size falls back to 0 when
        // the data or the content list is missing.
        LogUtils.d("onCreateViewHolder:", android.support.v4.media.a_2.k("viewType:", viewType, "size:").append(subjectResult).toString() != null && subjectResult.getData()!=null && subjectResult.getData().getContentList()!=null?subjectResult.getData().getContentList().size():0);
        // View type 1 uses the shared GameCardViewHolder, inflated with the base adapter's
        // context; the other types inflate with this class's context.
        if (viewType == 1) {
            int viewTypeId = GameCardViewHolder.defaultValue;
            return new GameCardViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_topic_more_list, parent, false));
        } else if (viewType == 2) {
            return new InfoXjhuiTopicAdapter.ViewActivityHolder(LayoutInflater.from(context).inflate(R.layout.item_topic_margin_rebate, parent, false));//优惠活动
        } else if (viewType == 3) {
            return new InfoXjhuiTopicAdapter.ViewTextHolder(LayoutInflater.from(context).inflate(R.layout.item_topic_text, parent, false));//自由文
        } else if (viewType == 4) {
            return new InfoXjhuiTopicAdapter.ViewTradeHolder(LayoutInflater.from(context).inflate(R.layout.item_topic_account_transaction, parent, false));//交易
        } else if (viewType == 5) {
            return new InfoXjhuiTopicAdapter.ViewPropHolder(LayoutInflater.from(context).inflate(R.layout.item_topic_market_prop, parent, false));
        } else if (viewType == 7) {
            // Types 7 (subject link) and 8 (H5 link) inflate the same item_topic_topic layout.
            // Only the holder class differs, and that class decides how the row is bound and what
            // its click opens.
            return new InfoXjhuiTopicAdapter.ViewTopicHolder(LayoutInflater.from(context).inflate(R.layout.item_topic_topic, parent, false));
        } else if (viewType == 8) {
            return new InfoXjhuiTopicAdapter.ViewActiveHolder(LayoutInflater.from(context).inflate(R.layout.item_topic_topic, parent, false));
        } else if (viewType == 6) {
            return new InfoXjhuiTopicAdapter.ViewFootHolder(LayoutInflater.from(context).inflate(R.layout.topic_foot, parent, false));
        }
        // Any view type other than 1 to 8 gets no holder.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding dispatches on the holder's class, not on the view type. Each branch
        // re-serialises the entry's data to JSON and parses it into the bean class for that row.
        if (holder instanceof GameCardViewHolder) {
            //绑定卡片数据
            SubjectResult.SubjectRelGameVoListBean bean = gson.fromJson(gson.toJson(subjectResult.getData().getContentList().get(position).getData()), SubjectResult.SubjectRelGameVoListBean.class);
            GameCardViewHolder cardHolder = (GameCardViewHolder) holder;
            float discount = bean.getDiscount();
            // A discount of exactly 0 or exactly 1 hides the badge. Otherwise the badge shows the
            // discount times ten: for 0.85, one of the two formats below renders 8.5 or 8.50, and
            // DiscountUtils.isOneDecimal picks which. Each visibility change is repeated to
            // VdsAgent so the analytics SDK sees it.
            if (discount != 0.0F && discount != 1.0F) {
                cardHolder.discount.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(cardHolder.discount, View.VISIBLE);
                cardHolder.discountBadge.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(cardHolder.discountBadge, View.VISIBLE);
                if (DiscountUtils.isOneDecimal(discount)) {
                    cardHolder.discount.setText(String.format("%.1f", discount * 10.0F));
                } else {
                    cardHolder.discount.setText(String.format("%.2f", discount * 10.0F));
                }
            } else {
                cardHolder.discount.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(cardHolder.discount, View.GONE);
                cardHolder.discountBadge.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(cardHolder.discountBadge, View.GONE);
            }
            cardHolder.gameName.setGameName(bean.getRealGamename(), bean.getSuffixGamename());
            // The cover view is shown whenever openServerFirst is non-zero.
            if (bean.getOpenServerFirst() != 0) {
                cardHolder.cover.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(cardHolder.cover, View.VISIBLE);
            } else {
                cardHolder.cover.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(cardHolder.cover, View.GONE);
            }
            // The open-server time, the first tag, the bottom description and the middle
            // description are hidden first. Because holders are recycled, a view that the steps
            // below do not turn back on stays hidden instead of keeping an older row's content.
            cardHolder.openServerTime.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(cardHolder.openServerTime, View.GONE);
            cardHolder.tag.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(cardHolder.tag, View.GONE);
            cardHolder.bottomDesc.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(cardHolder.bottomDesc, View.GONE);
            cardHolder.midDesc.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(cardHolder.midDesc, View.GONE);
            // Activity tags are split by type in two passes. Tags of type 1 are collected first
            // and type 2 second, and tags of any other type are dropped.
            ArrayList<String> typeOneNames = new ArrayList<>();
            ArrayList<String> typeTwoNames = new ArrayList<>();
            List<ActivityTag> activityTagList = bean.getActivityTagList();
            if (activityTagList != null) {
                for (ActivityTag tag : activityTagList) {
                    if (tag.getActivityTagType() == 1) {
                        typeOneNames.add(tag.getActivityTagName());
                    }
                }
                for (ActivityTag tag : activityTagList) {
                    if (tag.getActivityTagType() == 2) {
                        typeTwoNames.add(tag.getActivityTagName());
                    }
                }
                // The three tag badges are reset to gone before the sorted tags fill them in
                // order. This runs only when the tag list is non-null; with a null list, the
                // badges keep whatever visibility the recycled holder had.
                cardHolder.tagLeft.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(cardHolder.tagLeft, View.GONE);
                cardHolder.tagRight.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(cardHolder.tagRight, View.GONE);
                cardHolder.rightCustomTag.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(cardHolder.rightCustomTag, View.GONE);
                //类型1的标签排在类型2之前
                ArrayList<ActivityTag> sortedTags = new ArrayList<>();
                for (String name : typeOneNames) {
                    sortedTags.add(new ActivityTag(name, 1));
                }
                for (String name : typeTwoNames) {
                    sortedTags.add(new ActivityTag(name, 2));
                }
                // Running string built from the tag names placed so far; only its length is
                // checked, when the third tag is placed.
                String joinedNames = "";
                // The first three sorted tags go to tagLeft, tagRight and rightCustomTag, each
                // styled by whether it is type 1. A fourth or later tag is not shown.
                for (int index = 0; index < sortedTags.size(); index++) {
                    ActivityTag tag = sortedTags.get(index);
                    String activityTagName = tag.getActivityTagName();
                    joinedNames = android.support.v4.media.b_2.j(joinedNames, activityTagName);
                    boolean typeOne = tag.isTypeOne();
                    if (index == 0) {
                        GameCardViewHolder.setTagStyle(cardHolder.tagLeft, typeOne);
                        cardHolder.tagLeft.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(cardHolder.tagLeft, View.VISIBLE);
                        cardHolder.tagLeft.setText(activityTagName);
                    } else if (index == 1) {
                        GameCardViewHolder.setTagStyle(cardHolder.tagRight, typeOne);
                        cardHolder.tagRight.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(cardHolder.tagRight, View.VISIBLE);
                        cardHolder.tagRight.setText(activityTagName);
                    } else if (index == 2) {
                        GameCardViewHolder.setTagStyle(cardHolder.rightCustomTag, typeOne);
                        cardHolder.rightCustomTag.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(cardHolder.rightCustomTag, View.VISIBLE);
                        cardHolder.rightCustomTag.setText(activityTagName);
                        //标签文字过长时隐藏第三个标签
                        if (joinedNames.length() > 15) {
                            cardHolder.rightCustomTag.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(cardHolder.rightCustomTag, View.GONE);
                        }
                    }
                }
                // The short description is shown only when the tag list exists but is empty. A
                // null tag list leaves the bottom description hidden.
                if (activityTagList.size() == 0) {
                    cardHolder.bottomDesc.setText(bean.getShortdesc());
                    cardHolder.bottomDesc.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(cardHolder.bottomDesc, View.VISIBLE);
                }
            }
            List<String> tagList = bean.getTagList();
            // The first entry of the plain tag list is shown when the Che.ck condition on index 0
            // passes.
            if (Che.ck(tagList, 0).OK()) {
                cardHolder.tag.setText(tagList.get(0));
                cardHolder.tag.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(cardHolder.tag, View.VISIBLE);
            }
            String openServerTimeStr = bean.getOpenServerTimeStr();
            // A non-empty open-server time is shown. It gets three leading spaces under the same
            // Che.ck condition that showed the tag above, and no padding otherwise.
            if (!TextUtils.isEmpty(openServerTimeStr)) {
                cardHolder.openServerTime.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(cardHolder.openServerTime, View.VISIBLE);
                if (Che.ck(tagList, 0).OK()) {
                    cardHolder.openServerTime.setText("   " + openServerTimeStr);
                } else {
                    cardHolder.openServerTime.setText(openServerTimeStr);
                }
            }
            // Clicking the card opens the game detail screen and then sends analytics events. The
            // handler captures the bean parsed for this bind, so a recycled holder gets a new
            // listener on its next bind.
            cardHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    SubjectResult.SubjectRelGameVoListBean bean1 = bean;
                    int classifygameId = bean1.getClassifygameId();
                    // The platform game id falls back to 0 when the bean has no download object;
                    // the same fallback is used for the pfgameId analytics field below.
                    int platfgameId = bean1.getGameDownObj() != null ? bean1.getGameDownObj().getPlatfgameId() : 0;
                    RouteNavigationKt.openGameDetail(context, classifygameId, platfgameId, GameSource.Page.Activity.build());
                    AbstractGrowingIO growingIO1 = AbstractGrowingIO.getInstance();
                    JSONObject json = new JSONObject();
                    try {
                        if (AppParamsUtils.isLogin()){
                            json.put("Buff_isLogin", 1);
                        }else {
                            json.put("Buff_isLogin", 0);
                        }
                        if (bean1.getGameDownObj() != null){
                            json.put("Buff_pfgameId", bean1.getGameDownObj().getPfgameId());
                        } else {
                            json.put("Buff_pfgameId", 0);
                        }
                        // The subject's type and id are read from subjectResult when the click
                        // happens, not when the row was bound.
                        json.put("Buff_subjectType",subjectResult.getData().getType());
                        json.put("Buff_subjectId",subjectResult.getData().getId());
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                    growingIO1.track("topic_to_game_info",json);
                    Context c = context;
                    // The pageType field picks the event name. Both branches send the BT-game
                    // flag, the classified game id and the topic id; the collection branch also
                    // sends the game name.
                    if (pageType==0) {
                        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                        JSONObject json1 = new JSONObject();
                        TrackingParamsFiller.fillCommonParams(c,json1);
                        try {
                            json1.put("Buff_detail_page_template_type",bean1.getIsBtGame());
                            json1.put("Buff_classified_id",bean1.getClassifygameId());
                            json1.put("Buff_topic_page_id",subjectResult.getData().getId());
                            growingIO.track("more_games_topic_entrance_game_detail_btn_clicks",json1);
                            LogUtils.d("GrowIO","多游戏专题-进入游戏详情页按钮-点击数");
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }else{
                        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                        JSONObject json1 = new JSONObject();
                        TrackingParamsFiller.fillCommonParams(c,json1);
                        try {
                            json1.put("Buff_detail_page_template_type",bean1.getIsBtGame());
                            json1.put("Buff_classified_id",bean1.getClassifygameId());
                            json1.put("Buff_classifed_name",bean1.getGamename());
                            json1.put("Buff_topic_page_id",subjectResult.getData().getId());
                            growingIO.track("games_set_entrance_game_detail_btn_clicks",json1);
                            LogUtils.d("GrowIO","游戏合集-进入游戏详情按钮-点击数");
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            });

            // The download button is handed to the ADownloadAdapter base together with the adapter
            // position, for both its state and its click handling. The base's callbacks come back
            // into initDownloadBean and growinIo.
            DownloadProgressButton progressButton = cardHolder.downloadButton;
            setUpDownloadStatus(progressButton, position);
            progressButton.setOnClickListener(getOnClickListener(position));
            // Icons load through the image loader. It uses the context holder's current context
            // when one is set, otherwise the application context. The loading and error drawables
            // are set on the request, and an empty icon URL shows the error drawable directly.
            if (!TextUtils.isEmpty(bean.getGameicon())) {
                ContextWrapper loaderContext = appComponent.getContextHolder().getContext() == null ? appComponent.getAppContext() : appComponent.getContextHolder().getContext();
                ImageRequest.ImageRequestBuilder2 builder = new ImageRequest.ImageRequestBuilder2();
                builder.url = bean.getGameicon();
                builder.placeholderResId = R.drawable.ic_game_loading;
                builder.errorResId = R.drawable.classify_list_default;
                builder.cacheStrategy = 0;
                builder.imageView = cardHolder.icon;
                imageLoader.load(loaderContext, new ImageRequest(builder));
            } else {
                cardHolder.icon.setImageResource(R.drawable.classify_list_default);
            }
        } else if (holder instanceof ViewTextHolder) {
            //如果是自由文
            String bean = subjectResult.getData().getContentList().get(position).getData().toString();
            ((ViewTextHolder)holder).webView.setHorizontalScrollBarEnabled(false);
            ((ViewTextHolder)holder).webView.getSettings().setJavaScriptEnabled(true);
            ((ViewTextHolder)holder).webView.getSettings().setBlockNetworkImage(false);
            // A stylesheet link is prepended to the HTML. The current time in its query string
            // makes the URL different on every bind.
            final String data = "<link href=\"https://static.example/hybrid/android.css?t=" + System.currentTimeMillis() + "\" rel=\"stylesheet\">" + bean;
            ((ViewTextHolder)holder).webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
            // The same load is repeated to VdsAgent so the analytics SDK records the page load.
            VdsAgent.loadDataWithBaseURL(((ViewTextHolder)holder).webView, null, data, "text/html", "UTF-8", null);
            ((ViewTextHolder)holder).webView.reload();
            ((ViewTextHolder)holder).webView.addJavascriptInterface(this, "App");
            ((ViewTextHolder)holder).webView.getSettings().setAllowFileAccess(false);

            ((ViewTextHolder)holder).webView.setWebViewClient(new InfoXjhuiTopicAdapter.TextWebViewClient(holder));
        } else if (holder instanceof ViewActivityHolder) {
            //活动数据bean
            SubjectResult.SubjectRelWelfareList bean = gson.fromJson(gson.toJson(subjectResult.getData().getContentList().get(position).getData()), SubjectResult.SubjectRelWelfareList.class);
            ViewActivityHolder v = (ViewActivityHolder) holder;
            v.tvContent.setText(bean.getWelfareContent());
            v.tvTitle.setText(bean.getActivityName());
            v.rl_join.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    AbstractGrowingIO growingIO6 = AbstractGrowingIO.getInstance();
                    JSONObject json6 = new JSONObject();
                    try {
                        TrackingParamsFiller.fillCommonParams(context, json6);
                        json6.put("Buff_welfareId", bean.getWelfareId());
                        json6.put("Buff_topic_page_id", subjectResult.getData().getId());
                        growingIO6.track("more_games_entrance_welfare_detail_btn_clicks", json6);
                        LogUtils.d("GrowIO", "多游戏专题-进入福利详情页按钮-点击数");
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    // Opens the rebate screen with the entry's classifygameId and welfareId
                    // extras. The first event is sent before this and the second after it, so both
                    // run on every click.
                    Intent i = new Intent(context, RebateInfoActivity.class);
                    i.putExtra("classifygameId",bean.getClassifygameId());
                    i.putExtra("welfareId",bean.getWelfareId());
                    context.startActivity(i);

                    AbstractGrowingIO growingIO1 = AbstractGrowingIO.getInstance();
                    JSONObject json = new JSONObject();
                    try {
                        if (AppParamsUtils.isLogin()){
                            json.put("Buff_isLogin", 1);
                        }else {
                            json.put("Buff_isLogin", 0);
                        }
                        json.put("Buff_welfareId",bean.getWelfareId());
                        json.put("Buff_subjectType",subjectResult.getData().getType());
                        json.put("Buff_subjectId",subjectResult.getData().getId());
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                    growingIO1.track("topic_to_welfare",json);
                }
            });

        } else if (holder instanceof ViewTradeHolder) {
            //交易数据bean
            AccountTransactionResult.DataPageBean.ResultBean bean = gson.fromJson(gson.toJson(subjectResult.getData().getContentList().get(position).getData()), AccountTransactionResult.DataPageBean.ResultBean.class);
            ((ViewTradeHolder) holder).tv_time.setText(TimeUtils.second5String(bean.getChecktime()) + " 上架");
            ((ViewTradeHolder) holder).tv_name.setText(bean.getPfgamename());
            // Uses only the first account image. A null or empty image list shows the loading
            // drawable instead of the error drawable.
            if (bean.getAccountimg() !=null && bean.getAccountimg().size()>0){
                //绑定图片数据
                ContextWrapper loaderContext = appComponent.getContextHolder().getContext() == null ? appComponent.getAppContext() : appComponent.getContextHolder().getContext();
                ImageRequest.ImageRequestBuilder2 builder = new ImageRequest.ImageRequestBuilder2();
                builder.url = (String) bean.getAccountimg().get(0);
                builder.placeholderResId = R.drawable.ic_game_loading;
                builder.errorResId = R.drawable.classify_list_default;
                builder.cacheStrategy = 0;
                builder.imageView = ((ViewTradeHolder) holder).ivImg;
                imageLoader.load(loaderContext, new ImageRequest(builder));
            }else{
                ((ViewTradeHolder) holder).ivImg.setImageResource(R.drawable.ic_game_loading);
            }
            ((ViewTradeHolder) holder).tvAmount.setText("¥" + bean.getAccountamount());
            ((ViewTradeHolder) holder).tvPrice.setText(bean.getSalemoney() + "");
            ((ViewTradeHolder) holder).tvTitle.setText(bean.getSaletradetitle());

            ((ViewTradeHolder) holder).tv_server.setText("区服  " + bean.getAccountzone());


            ((ViewTradeHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    AbstractGrowingIO growingIO6 = AbstractGrowingIO.getInstance();
                    JSONObject json6 = new JSONObject();
                    try {
                        TrackingParamsFiller.fillCommonParams(context, json6);
                        json6.put("Buff_trade_goods_number", bean.getSaletradeno());
                        json6.put("Buff_topic_page_id", subjectResult.getData().getId());
                        growingIO6.track("more_games_topic_entrance_trade_detail_btn_clicks", json6);
                        LogUtils.d("GrowIO", "多游戏专题-进入交易号详情页按钮-点击数");
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    // Opens the account purchase screen with the trade's id, then records a
                    // login-state event carrying the same id.
                    Intent intent = new Intent(context, BuyAccountActivity.class);
                    intent.putExtra("id", bean.getId());
                    context.startActivity(intent);
                    AbstractGrowingIO growingIO1 = AbstractGrowingIO.getInstance();
                    JSONObject json = new JSONObject();
                    try {
                        if (AppParamsUtils.isLogin()){
                            json.put("Buff_isLogin", 1);
                        }else {
                            json.put("Buff_isLogin", 0);
                        }
                        json.put("Buff_tradeId",bean.getId());
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    growingIO1.track("topic_to_trade",json);
                }
            });

        } else if (holder instanceof ViewPropHolder) {
            //道具热卖bean
            MarketPropListResult.DataPageBean.ResultBean bean = gson.fromJson(gson.toJson(subjectResult.getData().getContentList().get(position).getData()), MarketPropListResult.DataPageBean.ResultBean.class);
            StringBuffer buffer = new StringBuffer();
            // Joins server names with commas and then deletes the trailing comma, so ["S1","S2"]
            // becomes "S1,S2". A null or empty list leaves the buffer empty and the row shows just
            // the zone label.
            if (bean.getServerNameList() !=null && bean.getServerNameList().size()>0) {
                for (String item : bean.getServerNameList()) {
                    buffer.append(item+",");
                }
                buffer.delete(buffer.length() - 1, buffer.length());
            }

            ((ViewPropHolder) holder).rl_father.setOnClickListener(new View.OnClickListener() {

                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    AbstractGrowingIO growingIO6 = AbstractGrowingIO.getInstance();
                    JSONObject json6 = new JSONObject();
                    try {
                        TrackingParamsFiller.fillCommonParams(context, json6);
                        json6.put("Buff_prop_goods_number", bean.getGoodsNo());
                        json6.put("Buff_topic_page_id", subjectResult.getData().getId());
                        growingIO6.track("more_games_topic_entrance_prop_detail_btn_clicks", json6);
                        LogUtils.d("GrowIO", "多游戏专题-进入道具详情页按钮-点击数");
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    intent.putExtra("goodsNo", bean.getGoodsNo());
                    context.startActivity(intent);

                }
            });

            if (!TextUtils.isEmpty(bean.getClassifygameIcon())) {
                ContextWrapper loaderContext = appComponent.getContextHolder().getContext() == null ? appComponent.getAppContext() : appComponent.getContextHolder().getContext();
                ImageRequest.ImageRequestBuilder2 builder = new ImageRequest.ImageRequestBuilder2();
                builder.url = bean.getClassifygameIcon();
                builder.placeholderResId = R.drawable.ic_game_loading;
                builder.errorResId = R.drawable.classify_list_default;
                builder.cacheStrategy = 0;
                builder.imageView = ((ViewPropHolder) holder).iv_img;
                imageLoader.load(loaderContext, new ImageRequest(builder));
            } else {
                ((ViewPropHolder) holder).iv_img.setImageResource(R.drawable.classify_list_default);
            }
            // Goods device 0 to 3 each select a platform prefix for the game name. Any other value
            // leaves the text view as it was.
            if (bean.getGoodsDevice() == 0) {
                ((ViewPropHolder) holder).tv_game_name.setText("通用-" + bean.getClassifygameName());
            } else if (bean.getGoodsDevice() == 1) {
                ((ViewPropHolder) holder).tv_game_name.setText("安卓-" + bean.getClassifygameName());
            } else if (bean.getGoodsDevice() == 2) {
                ((ViewPropHolder) holder).tv_game_name.setText("苹果-" + bean.getClassifygameName());
            } else if (bean.getGoodsDevice() == 3) {
                ((ViewPropHolder) holder).tv_game_name.setText("H5-" + bean.getClassifygameName());
            }

            ((ViewPropHolder) holder).tv_title.setText(bean.getGoodsName());

            ((ViewPropHolder) holder).tv_server.setText("区服 " + buffer);
            ((ViewPropHolder) holder).tv_price.setText(bean.getSalesPrice() + "");
            ((ViewPropHolder) holder).tv_scale.setText(bean.getChangeName());
            // A cost price of exactly 0 clears the original-price text; any other value shows it
            // with a currency sign.
            if (bean.getCostPrice()!=0.0)
                ((ViewPropHolder) holder).tv_original_price.setText("¥" + bean.getCostPrice());
            else
                ((ViewPropHolder) holder).tv_original_price.setText("");

        } else if (holder instanceof ViewTopicHolder) {
            //专题游戏合集bean
            TopicToTopicEntity bean = gson.fromJson(gson.toJson(subjectResult.getData().getContentList().get(position).getData()), TopicToTopicEntity.class);
            Glide.with(context).load(bean.getPic()).into(((ViewTopicHolder) holder).iv_bg);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    Intent intent = new Intent();
                    // The subject type selects the screen: 1 opens the single-topic screen, 2 and
                    // 4 open the topic screen, and 3 opens the game collection screen. The id is
                    // always passed as a string extra.
                    if (bean.getSubjectType() == 1)
                        intent.setClass(context, SingleInfoTopicActivity.class);
                    else if (bean.getSubjectType() == 2 || bean.getSubjectType() == 4)
                        intent.setClass(context, InfoTopicActivity.class);
                    else if (bean.getSubjectType() == 3)
                        intent.setClass(context, GameCollectionTopicActivity.class);
                    intent.putExtra("id", bean.getSubjectId() + "");
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof ViewActiveHolder) {
            //专题活动数据bean
            TopicToActiveEntity bean = gson.fromJson(gson.toJson(subjectResult.getData().getContentList().get(position).getData()), TopicToActiveEntity.class);
            Glide.with(context).load(bean.getPic()).into(((ViewActiveHolder) holder).iv_bg);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("url", bean.getUrl());
                    context.startActivity(intent);
                }
            });
        }
    }



    @Override
    public void initDownloadBean(DownloadTaskEntity taskEntity) {
        // A null task is ignored. The task is cast to NewSubjectResult, so the base must pass
        // entries of that class. Only entries whose type is game and whose data is non-null
        // change.
        if(taskEntity == null) return;
        NewSubjectResult data1 = (NewSubjectResult)taskEntity;
        if (data1==null || data1.getData()==null) return;
        if ("game".equals(data1.getType())) {
            SubjectResult.SubjectRelGameVoListBean bean = gson.fromJson(gson.toJson(data1.getData()), SubjectResult.SubjectRelGameVoListBean.class);
            // Online status 1 sets status 9 and online status 2 sets status 10. With a download
            // object, these may be replaced just below.
            if(bean.getOnlineStatus() == 1){
                data1.setStatus(9);
            }else if(bean.getOnlineStatus() == 2){
                data1.setStatus(10);
            }
            data1.setClassifygameId(bean.getClassifygameId());
            // With a download object, the icon, name, platform ids, download URL and direction are
            // copied onto the task. Game type 3 then sets status 8. Any other game type hands the
            // task to the base's initDbBean, which is given the task after the fields above are
            // filled.
            if (bean.getGameDownObj() != null) {
                data1.setIcon(bean.getGameicon());
                data1.setGamename(bean.getGamename());
                data1.setPlatformId(bean.getGameDownObj().getPlatfgameId());
                data1.setPfGameId(bean.getGameDownObj().getPfgameId());
                data1.setUrl(bean.getGameDownObj().getGameDownUrl());
                data1.setDirection(bean.getDirection());
                if(bean.getGameDownObj().getGameType() == 3){
                    data1.setStatus(8);
                }else {
                    initDbBean(data1);
                }
            } else {
                // With no download object, the online status alone gives the status: 1 gives 9, 2
                // gives 10, and anything else gives 12.
                if (bean.getOnlineStatus() == 1) {
                    data1.setStatus(9);
                } else if (bean.getOnlineStatus() == 2) {
                    data1.setStatus(10);
                } else {
                    data1.setStatus(12);
                }
            }
        }
    }

    @Override
    public void growinIo(DownloadTaskEntity task, int status, String comment) {
        // Looks up the entry at index status in the base's data list. Only game entries are
        // tracked; the method returns early for any other type.
        if (!"game".equals(((NewSubjectResult)getDataList().get(status)).getType())) {
            return;
        }

        Object data = ((NewSubjectResult)getDataList().get(status)).getData();
        SubjectResult.SubjectRelGameVoListBean bean = gson.fromJson(gson.toJson(data), SubjectResult.SubjectRelGameVoListBean.class);
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject json = new JSONObject();
        TrackingParamsFiller.fillCommonParams(context, json);
        try {
            json.put("Buff_classified_id", bean.getClassifygameId());
            json.put("Buff_classified_name", bean.getGamename());
            // The comment argument is sent as the operation type, and the topic id comes from
            // subjectResult.
            json.put("Buff_download_button_operation_type", comment);
            json.put("Buff_topic_page_id", subjectResult.getData().getId());

            if (bean.getGameDownObj() != null) {
                json.put("Buff_game_id", bean.getGameDownObj().getPfgameId());
                json.put("Buff_game_name", bean.getGameDownObj().getPfgamename());
                json.put("Buff_platfromId", bean.getGameDownObj().getPlatfgameId());

                // With a download object, the click event is skipped when the task status is 6.
                // Without one, the event is always sent with a zero game id, an empty name and a
                // zero platform id.
                if (task.getStatus() != 6) {
                    growingIO.track("games_Set_download_btn_clicks", json);
                    LogUtils.d("GrowIO", "游戏合集-下载按钮-点击数" + comment);
                }
            } else {
                json.put("Buff_game_id", 0);
                json.put("Buff_game_name", "");
                json.put("Buff_platfromId", 0);
                growingIO.track("games_Set_download_btn_clicks", json);
                LogUtils.d("GrowIO", "游戏合集-下载按钮-点击数" + comment);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Footer row; ButterKnife binds the annotated field from the inflated view in the constructor.
     */
    public static class ViewFootHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll)
        LinearLayout ll;

        public ViewFootHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for rich-text rows. ButterKnife binds the web view in the constructor, and it must
     * exist in item_topic_text.
     */
    public static class ViewTextHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.web_view)
        WebView webView;

        public ViewTextHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inner class, so it can use the adapter's context to start activities. The holder reference
     * it is given is stored but not read here.
     */
    public class TextWebViewClient extends WebViewClient {
        private RecyclerView.ViewHolder holder;
        private TextWebViewClient(RecyclerView.ViewHolder viewHolder){
            holder = viewHolder;
        }
        @Override
        public void onPageFinished(WebView webView, String s) {
            // Network images are unblocked again once the page finishes, matching the setting made
            // before loading.
            webView.getSettings().setBlockNetworkImage(false);
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Every link navigation inside the rich text opens in a separate WebActivity.
            // Returning true stops the inline web view from loading it.
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("url", s);
            context.startActivity(intent);
            return true;
        }
    }


    /**
     * Welfare activity row; title and content are text views, and rl_join is the clickable join
     * area.
     */
    public static class ViewActivityHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rl_join)
        RelativeLayout rl_join;

        public ViewActivityHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Account-trade row. All the ids below must exist in item_topic_account_transaction, or
     * ButterKnife's binding fails when the holder is built.
     */
    public static class ViewTradeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.v)
        View v;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_server)
        TextView tv_server;
        @BindView(R.id.tv_buy)
        TextView tv_buy;

        public ViewTradeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Prop-sale row; its views come from item_topic_market_prop, with rl_father as the clickable
     * container.
     */
    public static class ViewPropHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        RoundImageView iv_img;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_game_name)
        TextView tv_game_name;
        @BindView(R.id.tv_server)
        TextView tv_server;
        @BindView(R.id.tv_scale)
        TextView tv_scale;
        @BindView(R.id.tv_buy)
        TextView tv_buy;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.rl_original)
        RelativeLayout rl_original;
        @BindView(R.id.tv_original_price)
        TextView tv_original_price;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.rl_father)
        RelativeLayout rl_father;
        public ViewPropHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Subject-link row; it shares item_topic_topic with ViewActiveHolder, and binding sets only
     * the background image.
     */
    public static class ViewTopicHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bg)
        ImageView iv_bg;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewTopicHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * H5-link row; it has the same view ids as ViewTopicHolder but is a separate class, so
     * onBindViewHolder's class check sends clicks to the web screen.
     */
    public static class ViewActiveHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bg)
        ImageView iv_bg;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewActiveHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
