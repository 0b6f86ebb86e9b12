/*
 * Shows the user's messages as a paged, pull-to-refresh list and opens a different screen for a
 * tapped message according to its click action. The injected presenter is asked for pages by
 * number. Results come back through showMessageList, which replaces the list and records the page
 * count, and through appendMessages, which adds to it. pageNum and totalPages are shared by the
 * refresh listener, the load-more callback and showMessageList, so a refresh restarts paging at
 * page one. An analytics event is sent when the screen is set up and one on each handled item
 * click, both tagged with the push origin read from the launching intent.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerMessageComponent;
import com.dalsalor.buff.di.component.MessageComponent;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.base.contract.MessageView;
import com.dalsalor.buff.mvp.model.entity.MessageResult;
import com.dalsalor.buff.mvp.presenter.MessagePresenter;
import com.dalsalor.buff.mvp.ui.adapter.MessageAdapter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.mvp.ui.activity.AccBindFanActivity;
import com.dalsalor.compat_component.mvp.ui.activity.BuffBaseActivity;
import com.dalsalor.compat_component.mvp.ui.activity.BuyRecordDetailActivity;
import com.dalsalor.compat_component.mvp.ui.activity.GameCollectionTopicActivity;
import com.dalsalor.compat_component.mvp.ui.activity.InfoTopicActivity;
import com.dalsalor.compat_component.mvp.ui.activity.JoinRebateInfoActivity;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.compat_component.mvp.ui.activity.PropTradeDetailsActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RebateListActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeRecordActivity;
import com.dalsalor.compat_component.mvp.ui.activity.SellRecordDetailActivity;
import com.dalsalor.compat_component.mvp.ui.activity.SingleInfoTopicActivity;
import com.dalsalor.compat_component.mvp.ui.activity.WebActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息中心
 * message_cards_clicks 消息中心点击数
 * message_open_num 消息中心打开数
 */

public class MessageActivity extends BuffBaseActivity<MessagePresenter> implements MessageView, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set by MessageActivity_ViewBinding from the layout ids and set back to null by its unbind.
     */
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;


    /**
     * Only the adapter's starting list: showMessageList swaps in each new result with setNewData.
     */
    List<MessageResult.DataPageBean.ResultBean> messageList;
    MessageAdapter adapter;
    /**
     * Last page requested; starts at 1 and goes back to 1 on refresh.
     */
    int pageNum = 1;
    /**
     * Page count from the latest showMessageList. It stays 0 until then, so a load-more request
     * before any result ends in loadMoreEnd.
     */
    int totalPages;
    /**
     * Value of the intent extra isPush, or 2 when the extra is absent; sent with both analytics
     * events.
     */
    int pushOrigin;

    @Override
    public void appendMessages(MessageResult messageResult) {
        // Adds the next page after the existing items. loadMoreComplete clears the footer's
        // loading state so a later scroll to the end can ask for another page. totalPages is not
        // updated here.
        adapter.addData(messageResult.getDataPage().getResult());
        adapter.loadMoreComplete();
    }

    @Override
    public void onLoadMoreRequested() {
        //根据返回给自己的是否含有下一页 判断是否可以加载更多
        if (pageNum < totalPages) {
            // Example with totalPages 3: after page 1, the first request loads page 2 and the next
            // loads page 3. A third request finds 3 < 3 false and calls loadMoreEnd.
            adapter.setEnableLoadMore(true);
            //页数+1
            pageNum++;
            //请求数据
            if (null != mPresenter)
                mPresenter.loadMessages(pageNum);
        } else {
            //数据全部加载完毕
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this activity as the
        // MessageView, then injects into this activity.
        MessageComponent.Builder builder = DaggerMessageComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout whose title_layout, rv_list and refreshLayout ids the binding class looks up.
        return R.layout.activity_message;
    }


    @Override
    public void showMessage(String message) {
        // Stops the refresh spinner before the toast, so a message reported while refreshing does
        // not leave it turning. The null check covers calls made while the views are not bound.
        if (null != refreshLayout)
            refreshLayout.setRefreshing(false);
        ToastUtils.showToast(this, message);
    }

    /**
     * Creates the adapter and all listeners, requests page 1 and sends the open event. The paging
     * and refresh callbacks rely on the adapter built here.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        //沉浸式状态栏
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        messageList = new ArrayList<>();
        titleLayout.setTitleText("消息中心");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });
        mPresenter.loadMessages(pageNum);
        adapter = new MessageAdapter(this, R.layout.item_message, messageList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // Binding the adapter to rvList lets setEmptyView(int) in showMessageList inflate the
        // empty layout against this RecyclerView.
        adapter.bindToRecyclerView(rvList);
        // Makes onLoadMoreRequested run when rvList is scrolled near its end.
        adapter.setOnLoadMoreListener(this, rvList);
        pushOrigin = getIntent().getIntExtra("isPush", 2);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MessageResult.DataPageBean.ResultBean> data = MessageActivity.this.adapter.getData();
                // A message with no click action or no action type is ignored: nothing opens and
                // no click event is tracked.
                if (data.get(position).getClickAction() == null || data.get(position).getClickAction().getActionType() == null) {
                    return;
                }
                // Code sent as Buff_skipType. Types 24, 30, 40, 41, 60 and any unmatched type
                // leave it at 0.
                int skipType = 0;
                // Types 10 to 19 open the game page for the args' classifygameid. Types 11 to 15
                // also pick a starting tab, e.g. 13 passes gameTab "VIP"; 10 and 16 to 19 pass no
                // tab. All of them report skipType 2.
                if (data.get(position).getClickAction().getActionType() >= 10
                        && data.get(position).getClickAction().getActionType() < 20) {
                    Intent intent = new Intent(MessageActivity.this, GameInfoActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("gameId", data.get(position).getClickAction().getArgs().getClassifygameid());
                    if (data.get(position).getClickAction().getActionType() == 11) {
                        intent.putExtra("gameTab", "推荐");
                    } else if (data.get(position).getClickAction().getActionType() == 12) {
                        intent.putExtra("gameTab", "福利");
                    } else if (data.get(position).getClickAction().getActionType() == 13) {
                        intent.putExtra("gameTab", "VIP");
                    } else if (data.get(position).getClickAction().getActionType() == 14) {
                        intent.putExtra("gameTab", "礼包");
                    } else if (data.get(position).getClickAction().getActionType() == 15) {
                        intent.putExtra("gameTab", "开服");
                    }
                    startActivity(intent);
                    skipType = 2;
                } else if (data.get(position).getClickAction().getActionType() == 0) {
                    Intent intent = new Intent(MessageActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    skipType = 15;
                } else if (data.get(position).getClickAction().getActionType() == 1) {
                    Intent intent = new Intent(MessageActivity.this, WebActivity.class);
                    intent.putExtra("url", data.get(position).getClickAction().getArgs().getUrl());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    skipType = 3;
                } else if (data.get(position).getClickAction().getActionType() == 2) {
                    // Type 2 hands the url to whatever app handles ACTION_VIEW for it, while type
                    // 1 opens the same url field in WebActivity. Both report skipType 3, and only
                    // this intent lacks FLAG_ACTIVITY_NEW_TASK.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(data.get(position).getClickAction().getArgs().getUrl());
                    intent.setData(content_url);
                    startActivity(intent);
                    skipType = 3;
                } else if (data.get(position).getClickAction().getActionType() == 3) {
                    // Type 3 only sets a skip code: no screen opens, but the click is still
                    // tracked.
                    skipType = 16;
                } else if (data.get(position).getClickAction().getActionType() == 4) {
                    // Type 4 picks a topic screen by args type: 1 opens a single topic, 2 or 4 an
                    // info topic, 3 a game collection. Any other args type opens nothing but still
                    // reports skipType 1. The id goes as a String through + "", unlike types 40
                    // and 41, which pass getId() as is.
                    skipType = 1;
                    if (data.get(position).getClickAction().getArgs().getType() == 1) {
                        Intent intent = new Intent(MessageActivity.this, SingleInfoTopicActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("id", data.get(position).getClickAction().getArgs().getId() + "");
                        startActivity(intent);
                    } else if (data.get(position).getClickAction().getArgs().getType() == 2 ||
                            data.get(position).getClickAction().getArgs().getType() == 4) {
                        Intent intent = new Intent(MessageActivity.this, InfoTopicActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("id", data.get(position).getClickAction().getArgs().getId() + "");
                        startActivity(intent);
                    } else if (data.get(position).getClickAction().getArgs().getType() == 3) {
                        Intent intent = new Intent(MessageActivity.this, GameCollectionTopicActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("id", data.get(position).getClickAction().getArgs().getId() + "");
                        startActivity(intent);
                    }
                } else if (data.get(position).getClickAction().getActionType() == 21) {
                    // Types 21, 22 and 23 open list screens with no extras and report 17, 18 and
                    // 19.
                    skipType = 17;
                    Intent intent = new Intent(MessageActivity.this, VoucherListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else if (data.get(position).getClickAction().getActionType() == 22) {
                    skipType = 18;
                    Intent intent = new Intent(MessageActivity.this, RechargeRecordActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else if (data.get(position).getClickAction().getActionType() == 23) {
                    skipType = 19;
                    Intent intent = new Intent(MessageActivity.this, RebateListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else if (data.get(position).getClickAction().getActionType() == 30) {
                    Intent intent = new Intent(MessageActivity.this, PropTradeDetailsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Trade details take the args' orderid under the key orderId; skipType stays
                    // 0.
                    intent.putExtra("orderId", data.get(position).getClickAction().getArgs().getOrderid());
                    startActivity(intent);
                } else if (data.get(position).getClickAction().getActionType() == 40) {
                    Intent intent = new Intent(MessageActivity.this, SellRecordDetailActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("id", data.get(position).getClickAction().getArgs().getId());
                    startActivity(intent);
                } else if (data.get(position).getClickAction().getActionType() == 41) {
                    Intent intent = new Intent(MessageActivity.this, BuyRecordDetailActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("id", data.get(position).getClickAction().getArgs().getId());
                    startActivity(intent);
                } else if (data.get(position).getClickAction().getActionType() == 24) {
                    Intent intent = new Intent(MessageActivity.this, JoinRebateInfoActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Type 24 sends applyResultId under the key id, not the args id.
                    intent.putExtra("id", data.get(position).getClickAction().getArgs().getApplyResultId());
                    startActivity(intent);
                } else if (data.get(position).getClickAction().getActionType() == 60) {
                    Intent intent = new Intent(MessageActivity.this, AccBindFanActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

                //消息中心点击埋点
                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                // Built after navigation so Buff_skipType matches the branch taken. If filling or
                // any put throws JSONException, the event is not sent.
                JSONObject object = new JSONObject();
                try {
                    TrackingParamsFiller.fillCommonParams(MessageActivity.this, object);
                    object.put("Buff_message_open_origin", pushOrigin);
                    object.put("Buff_game_id", data.get(position).getClickAction().getArgs().getPfgameid());
                    object.put("Buff_classified_id", data.get(position).getClickAction().getArgs().getClassifygameid());
                    // Always the args id, even for types that navigated with orderid or
                    // applyResultId.
                    object.put("Buff_landing_page_id", data.get(position).getClickAction().getArgs().getId());
                    object.put("Buff_message_name", data.get(position).getMsgTitle());
                    object.put("Buff_skipType", skipType);
                    instance.track("message_cards_clicks", object);
                    LogUtils.d("GrowIO", "消息中心打开数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.buff_orange);
        // Sets the spinner's start offset to 0 and its end offset to 24dp in pixels for this
        // display. For example, density 3.0 gives 72 px; the int cast drops any fraction.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));


        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes the next showMessageList replace the list and reset
                // totalPages. Without it, pageNum would keep the last loaded page and paging would
                // resume from there.
                pageNum = 1;
                mPresenter.loadMessages(pageNum);
            }
        });


        //消息中心打开埋点
        AbstractGrowingIO instance1 = AbstractGrowingIO.getInstance();
        // Sent once per initData with the common params and the push origin only.
        JSONObject object1 = new JSONObject();
        try {
            TrackingParamsFiller.fillCommonParams(this, object1);
            object1.put("Buff_message_open_origin", pushOrigin);
            instance1.track("message_open_num", object1);
            LogUtils.d("GrowIO", "消息中心打开数");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showMessageList(MessageResult messageResult) {
        if (null != refreshLayout)
            refreshLayout.setRefreshing(false);
        // Page items plus the page count; appendMessages takes later pages.
        List<MessageResult.DataPageBean.ResultBean> result = messageResult.getDataPage().getResult();
        // This count decides onLoadMoreRequested until the next showMessageList.
        totalPages = messageResult.getDataPage().getTotalPages();
        // Replaces all items, so a refresh drops pages loaded earlier.
        adapter.setNewData(result);
        // Turns load-more back on after an earlier loadMoreEnd, so paging can resume after a
        // refresh.
        adapter.setEnableLoadMore(true);
        // Shown by the adapter when the result has no items.
        adapter.setEmptyView(R.layout.empty_message);
    }


}
