package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.app.utils.AdapterCallback;
import com.dalsalor.buff.app.utils.ImageTransformation;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.buff.download.ADownloadAdapter;
import com.dalsalor.buff.mvp.model.entity.AccountTransactionResult;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.dalsalor.buff.mvp.model.entity.NewSubjectResult;
import com.dalsalor.buff.mvp.model.entity.SubjectResult;
import com.dalsalor.buff.mvp.model.entity.TopicToActiveEntity;
import com.dalsalor.buff.mvp.model.entity.TopicToTopicEntity;
import com.dalsalor.buff.mvp.model.entity.XjhuiSubjectResult;
import com.dalsalor.buff.mvp.ui.activity.BuyAccountActivity;
import com.dalsalor.buff.mvp.ui.activity.GameCollectionTopicActivity;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.activity.GoodsDetailActivity;
import com.dalsalor.buff.mvp.ui.activity.InfoTopicActivity;
import com.dalsalor.buff.mvp.ui.activity.RebateInfoActivity;
import com.dalsalor.buff.mvp.ui.activity.SingleInfoTopicActivity;
import com.dalsalor.buff.mvp.ui.activity.WebActivity;
import com.dalsalor.buff.mvp.ui.adapter.viewholder.GameViewHolder;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.db.manager.DownloadTaskManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.common.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.App;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * Shows the content list of one topic page. Each item's type string picks a view type, and one
 * footer row always follows the last item. Download state for game rows is prepared through
 * initDownloadBean.
 */
public class InfoXjhuiTopicAdapter extends ADownloadAdapter<RecyclerView.ViewHolder, NewSubjectResult> {
    Context context;

    RequestOptions requestOptions;
    XjhuiSubjectResult subjectResult;
    Gson gson;
    /**
     * Read only in the game row click handler, where any value other than 0 takes the collection
     * branch.
     */
    int sourceType;//0多游戏专题，1游戏合集

    private ImageLoader imageLoader;
    private AppComponent appComponent;

    public InfoXjhuiTopicAdapter(Context context, int sourceType, AdapterCallback adapterCallback) {
        super(context);
        this.context = context;
        this.sourceType = sourceType;
        requestOptions = new RequestOptions();
        requestOptions
                .transform(new ImageTransformation(context))
                .placeholder(2131231274)
                .error(2131231138);
        gson = new Gson();
        // The application object must be an instance of App, or this cast
        // throws ClassCastException and the adapter cannot be built.
        appComponent = ((App) context.getApplicationContext()).a();
        imageLoader = appComponent.d();//用来加载图片
        new DownloadTaskManager();
    }

    /**
     * getData() is dereferenced directly, so the result and its data must be non-null. The same
     * content list goes to setDataList, so getDataList() and subjectResult share positions, which
     * growinIo relies on.
     */
    public void updateSubjectResult(XjhuiSubjectResult subjectResult) {
        this.subjectResult = subjectResult;
        setDataList(subjectResult.getData().getContentList());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer: 3 content items give 4 rows, with the footer at position
        // 3. An empty list still yields the footer alone. A missing result, data or list yields no
        // rows.
        return subjectResult != null && subjectResult.getData() != null && subjectResult.getData().getContentList() != null
                ? subjectResult.getData().getContentList().size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer check must run first, because at position == size the list lookup would throw
        // IndexOutOfBoundsException. getItemCount returns 0 unless subjectResult is set, so it is
        // non-null whenever a row exists.
        if (position == subjectResult.getData().getContentList().size()) {
            return 6;
        }

        // A null type throws NullPointerException here. Types match case-sensitively, and anything
        // unmatched becomes 5.
        String type = subjectResult.getData().getContentList().get(position).getType();
        if (type.equals("game")) {
            return 1;
        } else if (type.equals("activity")) {
            return 2;
        } else if (type.equals("text")) {
            return 3;
        } else if (type.equals("trade")) {
            return 4;
        } else if (type.equals("subject")) {
            return 7;//跳专题
        } else if (type.equals("h5")) {
            return 8;//跳卡片H5链接
        }
        else {
            return 5;//道具
        }
    }

    /**
     * Download button tracking for game rows only; other types return early. position indexes
     * getDataList(), the same list as the content list. With a download object the event is
     * skipped when the task status is 6. Without one it is always sent with id 0 and an empty
     * name, and downloadTask is not read.
     */
    @Override
    public void growinIo(DownloadTask downloadTask, int position, String type) {
        String type1 = getDataList().get(position).getType();
        if (!"game".equals(type1)) {
            return;
        }
        // Item data is an untyped payload. Serializing it back to JSON and parsing it into the
        // bean gives typed access, and every row type below uses the same round trip.
        String dataBean = gson.toJson(getDataList().get(position).getData());
        SubjectResult.SubjectRelGameVoListBean gameBean = gson.fromJson(dataBean, SubjectResult.SubjectRelGameVoListBean.class);
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject attributes2 = new JSONObject();
        TrackUtils2.addCommonParams(context, attributes2);
        try {
            attributes2.put("Buff_classified_id", gameBean.getClassifygameId());
            attributes2.put("Buff_classified_name", gameBean.getGamename());
            attributes2.put("Buff_download_button_operation_type", type);
            attributes2.put("Buff_topic_page_id", subjectResult.getData().getId());

            if (gameBean.getGameDownObj()!=null){
                attributes2.put("Buff_game_id",gameBean.getGameDownObj().getPfgameId());
                attributes2.put("Buff_game_name",gameBean.getGameDownObj().getPfgamename());
                attributes2.put("Buff_platfromId",gameBean.getGameDownObj().getPlatfgameId());
                if (downloadTask.getStatus() != 6) {
                    growingIO.track("games_Set_download_btn_clicks", attributes2);
                    LogUtils.d("GrowIO", "游戏合集-下载按钮-点击数" + type);
                }
            }else {
                attributes2.put("Buff_game_id",0);
                attributes2.put("Buff_game_name","");
                attributes2.put("Buff_platfromId",0);
                growingIO.track("games_Set_download_btn_clicks", attributes2);
                LogUtils.d("GrowIO", "游戏合集-下载按钮-点击数" + type);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding dispatches on the holder class made in onCreateViewHolder. The footer holder
        // matches no branch and gets no binding.
        if (holder instanceof GameViewHolder) {
            List<NewSubjectResult> dataBeans = subjectResult.getData().getContentList();
            String dataBean = gson.toJson(dataBeans.get(position).getData());
            SubjectResult.SubjectRelGameVoListBean gameBean = gson.fromJson(dataBean, SubjectResult.SubjectRelGameVoListBean.class);
            GameViewHolder viewHolder = (GameViewHolder) holder;
            viewHolder.bind(gameBean);

            // An empty or null icon URL skips the load and sets drawable 2131231138 directly. The
            // same id is passed to the request below.
            if (!TextUtils.isEmpty(gameBean.getGameicon())) {
                ImageLoader imageLoader = this.imageLoader;
                android.content.ContextWrapper contextWrapper = appComponent.f().c() == null ? appComponent.a() : appComponent.f().c();
                ImageConfigImpl.Builder iImageLoaderStrategy = ImageConfigImpl.o();
                iImageLoaderStrategy.a(gameBean.getGameicon());
                iImageLoaderStrategy.c(2131231274);
                iImageLoaderStrategy.b(2131231138);
                iImageLoaderStrategy.a(0);
                iImageLoaderStrategy.a(viewHolder.ivIcon);
                imageLoader.a(contextWrapper, iImageLoaderStrategy.a());
            } else {
                viewHolder.ivIcon.setImageResource(2131231138);
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // gameId is always sent. platformId is sent only when the game has a download
                    // object, so GameInfoActivity can receive the intent without it.
                    Intent intent = new Intent(context, GameInfoActivity.class);
                    intent.putExtra("gameId", gameBean.getClassifygameId());
                    if (gameBean != null && gameBean.getGameDownObj() != null) {
                        intent.putExtra("platformId", gameBean.getGameDownObj().getPlatfgameId());
                    }


                    //专题-进入游戏页
                    AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                    JSONObject attributes = new JSONObject();
                    try {
                        // Login state is sent as 1 or 0, not as a boolean.
                        if (AppParamsUtils.isLogin()) {
                            attributes.put("Buff_isLogin", 1);
                        } else {
                            attributes.put("Buff_isLogin", 0);
                        }

                        if (gameBean != null && gameBean.getGameDownObj() != null) {
                            attributes.put("Buff_pfgameId", gameBean.getGameDownObj().getPfgameId());
                        } else {
                            attributes.put("Buff_pfgameId", 0);
                        }
                        attributes.put("Buff_subjectType", subjectResult.getData().getType());
                        attributes.put("Buff_subjectId", subjectResult.getData().getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Sent for every game click, before the source-specific event. It is outside
                    // the try, so a JSONException above still sends it with the attributes set so
                    // far.
                    growingIO.track("topic_to_game_info", attributes);

                    // sourceType 0 sends the multi-game topic event. Every other value sends the
                    // collection event, which also carries the game name. Here the track call sits
                    // inside the try, so a JSONException drops that event.
                    if (sourceType==0){
                        //多游戏专题-进入游戏详情按钮-点击数
                        AbstractGrowingIO growingIO2 = AbstractGrowingIO.getInstance();
                        JSONObject attributes2 = new JSONObject();
                        TrackUtils2.addCommonParams(context, attributes2);
                        try {
                            attributes2.put("Buff_detail_page_template_type",gameBean.getIsBtGame());
                            attributes2.put("Buff_classified_id",gameBean.getClassifygameId());
                            attributes2.put("Buff_topic_page_id",subjectResult.getData().getId());
                            growingIO2.track("more_games_topic_entrance_game_detail_btn_clicks",attributes2);
                            LogUtils.d("GrowIO","多游戏专题-进入游戏详情页按钮-点击数");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else {
                        //游戏合集-进入游戏详情按钮-点击数
                        AbstractGrowingIO growingIO2 = AbstractGrowingIO.getInstance();
                        JSONObject attributes2 = new JSONObject();
                        TrackUtils2.addCommonParams(context, attributes2);
                        try {
                            attributes2.put("Buff_detail_page_template_type",gameBean.getIsBtGame());
                            attributes2.put("Buff_classified_id",gameBean.getClassifygameId());
                            attributes2.put("Buff_classifed_name",gameBean.getGamename());
                            attributes2.put("Buff_topic_page_id",subjectResult.getData().getId());
                            growingIO2.track("games_set_entrance_game_detail_btn_clicks",attributes2);
                            LogUtils.d("GrowIO","游戏合集-进入游戏详情按钮-点击数");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // The activity starts only after both tracking steps have run.
                    context.startActivity(intent);

                }
            });

            // Status and listener are rebound on every bind because a recycled holder may have
            // served another position.
            setUpDownloadStatus(viewHolder.downloadButton, position);
            viewHolder.downloadButton.setOnClickListener(getOnClickListener(position));
        } else if (holder instanceof ViewTextHolder) {
            List<NewSubjectResult> dataBeans = subjectResult.getData().getContentList();
            // Text content is taken with toString() instead of the Gson round trip, then wrapped
            // by ActivityRouter.buildHtml before loading.
            String content = dataBeans.get(position).getData().toString();
            ViewTextHolder textHolder = (ViewTextHolder) holder;
            textHolder.webView.setHorizontalScrollBarEnabled(false);
            textHolder.webView.getSettings().f(true);
            textHolder.webView.getSettings().c(false);
            String html = ActivityRouter.buildHtml(content);
            textHolder.webView.a(null, html, "text/html", "UTF-8", null);
            VdsAgent.loadDataWithBaseURL(textHolder.webView, null, html, "text/html", "UTF-8", null);
            textHolder.webView.j();
            textHolder.webView.a(this, "App");
            textHolder.webView.getSettings().a(true);
            textHolder.webView.setWebViewClient(new com.tencent.smtt.sdk.r() {
                @Override
                public void b(WebView webView, String s) {
                    // When the page finishes, this script passes the document body height to
                    // App.resize.
                    webView.a("javascript:App.resize(document.body.getBoundingClientRect().height)");
                    VdsAgent.loadUrl(webView, "javascript:App.resize(document.body.getBoundingClientRect().height)");
                    super.b(webView, s);
                    // Size 0 with UNSPECIFIED mode lets the WebView measure to its content, not to
                    // a limit from the parent.
                    if (textHolder.webView != null) {
                        //手动计算尺寸
                        int w = View.MeasureSpec.makeMeasureSpec(0,
                                View.MeasureSpec.UNSPECIFIED);
                        int h = View.MeasureSpec.makeMeasureSpec(0,
                                View.MeasureSpec.UNSPECIFIED);
                        textHolder.webView.measure(w, h);
                    }

                }
            });
        } else if (holder instanceof ViewActivityHolder) {
            List<NewSubjectResult> dataBeans = subjectResult.getData().getContentList();
            String activeString = gson.toJson(dataBeans.get(position).getData());
            SubjectResult.SubjectRelWelfareList welfare = gson.fromJson(activeString, SubjectResult.SubjectRelWelfareList.class);
            ViewActivityHolder viewHolder = (ViewActivityHolder) holder;
            viewHolder.tvContent.setText(welfare.getWelfareContent());
            viewHolder.tvTitle.setText(welfare.getActivityName());
            viewHolder.rl_join.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    AbstractGrowingIO growingIO2 = AbstractGrowingIO.getInstance();
                    JSONObject attributes2 = new JSONObject();
                    try {
                        TrackUtils2.addCommonParams(context, attributes2);
                        attributes2.put("Buff_welfareId", welfare.getWelfareId());
                        attributes2.put("Buff_topic_page_id",subjectResult.getData().getId());
                        growingIO2.track("more_games_entrance_welfare_detail_btn_clicks",attributes2);
                        LogUtils.d("GrowIO","多游戏专题-进入福利详情页按钮-点击数");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The welfare screen is started between the two tracking blocks, so
                    // topic_to_welfare is sent after startActivity returns.
                    Intent intent = new Intent(context, RebateInfoActivity.class);
                    intent.putExtra("classifygameId", welfare.getClassifygameId())
                            .putExtra("welfareId", welfare.getWelfareId());
                    context.startActivity(intent);


                    //专题进入福利详情页
                    AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                    JSONObject attributes = new JSONObject();
                    try {
                        if (AppParamsUtils.isLogin()) {
                            attributes.put("Buff_isLogin", 1);
                        } else {
                            attributes.put("Buff_isLogin", 0);
                        }
                        attributes.put("Buff_welfareId", welfare.getWelfareId());
                        attributes.put("Buff_subjectType", subjectResult.getData().getType());
                        attributes.put("Buff_subjectId", subjectResult.getData().getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    growingIO.track("topic_to_welfare", attributes);
                }
            });
        } else if (holder instanceof ViewTradeHolder) {
            List<NewSubjectResult> dataBeans = subjectResult.getData().getContentList();
            String activeString = gson.toJson(dataBeans.get(position).getData());
            AccountTransactionResult.DataPageBean.ResultBean resultBean = gson.fromJson(activeString, AccountTransactionResult.DataPageBean.ResultBean.class);
            ViewTradeHolder viewHolder = (ViewTradeHolder) holder;
            viewHolder.tv_time.setText(TimeUtils.second5String(resultBean.getChecktime()) + " 上架");
            viewHolder.tv_name.setText(resultBean.getPfgamename());
            // Only the first account image is shown. A null or empty list sets drawable 2131231274
            // without a load request, while the game and prop rows fall back to 2131231138.
            if (resultBean.getAccountimg() != null && resultBean.getAccountimg().size() > 0) {
                ImageLoader imageLoader = this.imageLoader;
                android.content.ContextWrapper contextWrapper = appComponent.f().c() == null ? appComponent.a() : appComponent.f().c();

                ImageConfigImpl.Builder iImageLoaderStrategy = ImageConfigImpl.o();
                iImageLoaderStrategy.a(resultBean.getAccountimg().get(0));
                iImageLoaderStrategy.c(2131231274);
                iImageLoaderStrategy.b(2131231138);
                iImageLoaderStrategy.a(0);
                iImageLoaderStrategy.a(viewHolder.ivImg);
                imageLoader.a(contextWrapper, iImageLoaderStrategy.a());
            } else {
                viewHolder.ivImg.setImageResource(2131231274);
            }

            viewHolder.tvAmount.setText("¥" + resultBean.getAccountamount());
            // Appending "" turns the value into a string, so a numeric price never reaches
            // setText(int), which would read an int as a string resource id.
            viewHolder.tvPrice.setText(resultBean.getSalemoney() + "");
            viewHolder.tvTitle.setText(resultBean.getSaletradetitle());
            viewHolder.tv_server.setText("区服  " + resultBean.getAccountzone());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    AbstractGrowingIO growingIO2 = AbstractGrowingIO.getInstance();
                    JSONObject attributes2 = new JSONObject();
                    try {
                        TrackUtils2.addCommonParams(context, attributes2);
                        attributes2.put("Buff_trade_goods_number",resultBean.getSaletradeno());
                        attributes2.put("Buff_topic_page_id",subjectResult.getData().getId());
                        growingIO2.track("more_games_topic_entrance_trade_detail_btn_clicks",attributes2);
                        LogUtils.d("GrowIO","多游戏专题-进入交易号详情页按钮-点击数");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Intent intent = new Intent(context, BuyAccountActivity.class);
                    intent.putExtra("id", resultBean.getId());
                    context.startActivity(intent);

                    //专题-进入交易
                    AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                    JSONObject attributes = new JSONObject();
                    try {
                        if (AppParamsUtils.isLogin()) {
                            attributes.put("Buff_isLogin", 1);
                        } else {
                            attributes.put("Buff_isLogin", 0);
                        }
                        attributes.put("Buff_tradeId", resultBean.getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    growingIO.track("topic_to_trade", attributes);
                }
            });
        } else if (holder instanceof ViewPropHolder) {
            List<NewSubjectResult> dataBeans = subjectResult.getData().getContentList();
            String resultBeanString = gson.toJson(dataBeans.get(position).getData());
            MarketPropListResult.DataPageBean.ResultBean resultBean = gson.fromJson(resultBeanString, MarketPropListResult.DataPageBean.ResultBean.class);

            // Server names are joined with commas and the trailing comma removed: ["S1", "S2"]
            // gives "S1,S2". The delete stays inside the non-empty branch, since on an empty
            // buffer it would be delete(-1, 0) and throw StringIndexOutOfBoundsException. A null
            // or empty list leaves the label as "区服 " alone.
            StringBuffer serverBuffer = new StringBuffer();
            if (resultBean.getServerNameList()!= null&&resultBean.getServerNameList().size()>0){
                for (String server:resultBean.getServerNameList()){
                    serverBuffer.append(server+",");
                }
                serverBuffer.delete(serverBuffer.length()-1,serverBuffer.length());
            }
            ViewPropHolder viewHolder = (ViewPropHolder) holder;
            viewHolder.rl_father.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    //多游戏专题-道具
                    AbstractGrowingIO growingIO2 = AbstractGrowingIO.getInstance();
                    JSONObject attributes2 = new JSONObject();
                    try {
                        TrackUtils2.addCommonParams(context, attributes2);
                        attributes2.put("Buff_prop_goods_number",resultBean.getGoodsNo());
                        attributes2.put("Buff_topic_page_id",subjectResult.getData().getId());
                        growingIO2.track("more_games_topic_entrance_prop_detail_btn_clicks",attributes2);
                        LogUtils.d("GrowIO","多游戏专题-进入道具详情页按钮-点击数");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    intent.putExtra("goodsNo", resultBean.getGoodsNo());
                    context.startActivity(intent);
                }
            });
            if (!TextUtils.isEmpty(resultBean.getClassifygameIcon())) {
                ImageLoader imageLoader = this.imageLoader;
                android.content.ContextWrapper contextWrapper = appComponent.f().c() == null ? appComponent.a() : appComponent.f().c();
                ImageConfigImpl.Builder iImageLoaderStrategy = ImageConfigImpl.o();
                iImageLoaderStrategy.a(resultBean.getClassifygameIcon());
                iImageLoaderStrategy.c(2131231274);
                iImageLoaderStrategy.b(2131231138);
                iImageLoaderStrategy.a(0);
                iImageLoaderStrategy.a(viewHolder.iv_img);
                imageLoader.a(contextWrapper, iImageLoaderStrategy.a());
            } else {
                viewHolder.iv_img.setImageResource(2131231138);
            }
            // Device codes 0 to 3 pick the name prefix. Any other value leaves tv_game_name
            // untouched, so a recycled holder keeps the previous item's text.
            if (resultBean.getGoodsDevice() == 0) {
                viewHolder.tv_game_name.setText("通用-" + resultBean.getClassifygameName());
            } else if (resultBean.getGoodsDevice() == 1) {
                viewHolder.tv_game_name.setText("安卓-" + resultBean.getClassifygameName());
            } else if (resultBean.getGoodsDevice() == 2) {
                viewHolder.tv_game_name.setText("苹果-" + resultBean.getClassifygameName());
            } else if (resultBean.getGoodsDevice() == 3) {
                viewHolder.tv_game_name.setText("H5-" + resultBean.getClassifygameName());
            }

            viewHolder.tv_title.setText(resultBean.getGoodsName());
            viewHolder.tv_server.setText("区服 " + serverBuffer);
            viewHolder.tv_price.setText(resultBean.getSalesPrice() + "");
            viewHolder.tv_scale.setText(resultBean.getChangeName());
            // A cost price of 0 shows no original price. The text is cleared explicitly so a
            // recycled holder does not keep a stale one.
            if (resultBean.getCostPrice()!=0){
                viewHolder.tv_original_price.setText("¥"+resultBean.getCostPrice());
            }else {
                viewHolder.tv_original_price.setText("");
            }


        } else if (holder instanceof ViewTopicHolder) {
            List<NewSubjectResult> dataBeans = subjectResult.getData().getContentList();
            String topicBean = gson.toJson(dataBeans.get(position).getData());
            TopicToTopicEntity topic = gson.fromJson(topicBean, TopicToTopicEntity.class);
            // Glide loads the picture directly here, not through the image loader used by the
            // other rows.
            Glide.with(context).load(topic.getPic()).into(((ViewTopicHolder) holder).iv_bg);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Intent intent = new Intent();
                    // Subject type 1, 2 or 4, and 3 pick the topic screen. Any other value leaves
                    // the intent without a target class. The id is sent as a String.
                    if (topic.getSubjectType() == 1) {
                        intent.setClass(context, SingleInfoTopicActivity.class);
                    } else if (topic.getSubjectType() == 2 || topic.getSubjectType() == 4) {
                        intent.setClass(context, InfoTopicActivity.class);
                    } else if (topic.getSubjectType() == 3) {
                        intent.setClass(context, GameCollectionTopicActivity.class);
                    }
                    intent.putExtra("id", topic.getSubjectId() + "");
                    context.startActivity(intent);
                }
            });
        }else if (holder instanceof ViewActiveHolder){
            List<NewSubjectResult> dataBeans = subjectResult.getData().getContentList();
            String active = gson.toJson(dataBeans.get(position).getData());
            TopicToActiveEntity active1 = gson.fromJson(active,TopicToActiveEntity.class);
            // h5 rows reuse the topic layout but open WebActivity with the item's url.
            Glide.with(context).load(active1.getPic()).into(((ViewActiveHolder) holder).iv_bg);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("url", active1.getUrl());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LogUtils.d("onCreateViewHolder:","viewType:"+viewType+"size:"+(subjectResult!=null&&subjectResult.getData()!=null&&subjectResult.getData().getContentList()!=null? subjectResult.getData().getContentList().size():0));
        // Each view type from getItemViewType maps to one holder, and 7 and 8 inflate the same
        // layout. getItemViewType yields only these eight values, so the null return is never
        // reached for them.
        if (viewType == 1) {
            return GameViewHolder.create(mContext, parent);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(2131493273, parent, false);
            return new ViewActivityHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(context).inflate(2131493278, parent, false);
            return new ViewTextHolder(view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(context).inflate(2131493269, parent, false);
            return new ViewTradeHolder(view);
        } else if (viewType == 5) {
            View view = LayoutInflater.from(context).inflate(2131493274, parent, false);
            return new ViewPropHolder(view);
        } else if (viewType == 7) {
            View view = LayoutInflater.from(context).inflate(2131493279, parent, false);
            return new ViewTopicHolder(view);
        }  else if (viewType == 8) {
            View view = LayoutInflater.from(context).inflate(2131493279, parent, false);
            return new ViewActiveHolder(view);
        }else if (viewType == 6) {
            View view = LayoutInflater.from(context).inflate(2131493506, parent, false);
            return new ViewFootHolder(view);
        }

        return null;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Fills download fields for game rows only; null items, null data and other types are left
     * unchanged. onlineStatus 1 sets status 9 and 2 sets 10. With a download object, gameType 3
     * then sets 8 and any other type goes to initDbBean. Without one, onlineStatus 1 or 2 gives 9
     * or 10, and anything else gives 12.
     */
    @Override
    protected void initDownloadBean(NewSubjectResult gameBean) {

        if (gameBean == null || gameBean.getData() == null || !"game".equals(gameBean.getType())) return;
        String dataBean = gson.toJson(gameBean.getData());
        SubjectResult.SubjectRelGameVoListBean gameVoListBean = gson.fromJson(dataBean, SubjectResult.SubjectRelGameVoListBean.class);
        if (gameVoListBean.getOnlineStatus() == 1) {
            gameBean.setStatus(9);
        } else if (gameVoListBean.getOnlineStatus() == 2) {
            gameBean.setStatus(10);
        }
        // classifygameId is copied for every game row. Icon, name, platform, game id and url are
        // copied only when a download object exists.
        gameBean.setClassifygameId(gameVoListBean.getClassifygameId() );
        if (gameVoListBean.getGameDownObj() != null ) {
            gameBean.setIcon(gameVoListBean.getGameicon());
            gameBean.setGamename(gameVoListBean.getGamename());
            gameBean.setPlatformId(gameVoListBean.getGameDownObj().getPlatfgameId());
            gameBean.setPfGameId(gameVoListBean.getGameDownObj().getPfgameId());
            gameBean.setUrl(gameVoListBean.getGameDownObj().getGameDownUrl());
            if (gameVoListBean.getGameDownObj().getGameType() == 3) {
                gameBean.setStatus(8);
            } else {
                initDbBean(gameBean);
            }
        } else {
            if (gameVoListBean.getOnlineStatus() == 1) {
                gameBean.setStatus(9);
            } else if (gameVoListBean.getOnlineStatus() == 2) {
                gameBean.setStatus(10);
            } else {
                gameBean.setStatus(12);
            }
        }
    }

    /**
     * Text rows render their HTML inside the SDK WebView bound here.
     */
    static class ViewTextHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.webView)
        WebView webView;

        ViewTextHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Footer row shown after the last content item.
     */
    static class ViewFootHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll)
        LinearLayout ll;

        ViewFootHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Topic and h5 rows share one layout, and both holders bind the same two views.
     */
    static class ViewTopicHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bg)
        ImageView iv_bg;
        @BindView(R.id.tv_title)
        TextView tv_title;

        ViewTopicHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ViewActiveHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bg)
        ImageView iv_bg;
        @BindView(R.id.tv_title)
        TextView tv_title;

        ViewActiveHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    static class ViewActivityHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_join)
        RelativeLayout rl_join;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tvContent)
        TextView tvContent;

        ViewActivityHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }


    static class ViewTradeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.v)
        View v;
        @BindView(R.id.iv_img)
        ImageView ivImg;

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tvAmount)
        TextView tvAmount;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.tv_server)
        TextView tv_server;

        @BindView(R.id.tv_buy)
        TextView tv_buy;

        ViewTradeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Prop row holder. iv_img must be a RoundImageView in the layout.
     */
    static class ViewPropHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_game_name)
        TextView tv_game_name;
        @BindView(R.id.rl_father)
        RelativeLayout rl_father;
        @BindView(R.id.iv_img)
        RoundImageView iv_img;
        @BindView(R.id.tv_buy)
        TextView tv_buy;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_server)
        TextView tv_server;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_scale)
        TextView tv_scale;

        @BindView(R.id.rl_original)
        RelativeLayout rl_original;

        @BindView(R.id.tv_original_price)
        TextView tv_original_price;

        ViewPropHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
