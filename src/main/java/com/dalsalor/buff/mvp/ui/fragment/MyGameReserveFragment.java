/*
 * Shows a paged list of reserve results that refreshes on swipe and loads the next page when
 * scrolled to the bottom. initData wires the adapter and listeners and asks the presenter for page
 * 1. The presenter answers through showResult (replace the list and learn the page count),
 * appendResult (add a later page), showLogin (show the logged-out prompt instead) or showError.
 * The page counter is shared by every entry point: swipe refresh and the login, logout and
 * order-success events reset it to 1 before reloading, while the scroll listener advances it.
 * trackMyGameViews reports the tab label and current item count to GrowingIO.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.MyGameReserveComponent;
import com.dalsalor.buff.di.module.MyGameReserveModule;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.buff.feature.contract.MyGameReserveView;
import com.dalsalor.buff.mvp.model.entity.MyGameReserveResult;
import com.dalsalor.buff.mvp.presenter.MyGameReservePresenter;
import com.dalsalor.compat_component.mvp.ui.activity.LoginActivity;
import com.dalsalor.buff.mvp.ui.adapter.MyGameReserveAdapter;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MyGameReserveFragment extends BaseFragment<MyGameReservePresenter> implements MyGameReserveView {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_login_out)
    LinearLayout ll_login_out;
    @BindView(R.id.ll_login_in)
    LinearLayout ll_login_in;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Receives the whole accumulated result on each update; its footer status is set from
     * showResult and the scroll listener.
     */
    MyGameReserveAdapter adapter;
    private LinearLayoutManager layoutManager;
    //最后一个可见的位置
    private int lastVisiblePosition;
    /**
     * Total page count taken from the last showResult; load-more stops once page reaches it.
     */
    int maxPage;

    /**
     * Page last requested, starting at 1; every reload path resets it to 1 before calling the
     * presenter.
     */
    int page = 1;

    /**
     * Holds the page delivered to showResult; appendResult adds later pages into its list, so it
     * ends up holding every item shown.
     */
    MyGameReserveResult result;
    /**
     * Read from the fragment arguments in initData and used by trackMyGameViews as the tab label.
     */
    public String tabName;



    public static MyGameReserveFragment newInstance() {

        return new MyGameReserveFragment();
    }

    /**
     * Builds the event from the common params plus the tab label and the number of items result
     * currently holds. A null result, a null list or an empty list are all reported as 0. If a
     * JSONException is thrown, it is only printed and no event is sent.
     */
    public void trackMyGameViews(){

        AbstractGrowingIO abstractGrowingIO = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();

        TrackingParamsFiller.fillCommonParams(getActivity(),jsonObject);

        try {
            jsonObject.put("Buff_my_game_TAB_bar_name",tabName);
            if(result!=null &&result.getDataPage().getResult()!=null&& result.getDataPage().getResult().size()!=0 ){
                jsonObject.put("Buff_corresponding_TAB_data_amount",result.getDataPage().getResult().size());
                LogUtils.d("GrowIO","我的游戏-浏览数 " + tabName+" "+result.getDataPage().getResult().size());

            }else {
                jsonObject.put("Buff_corresponding_TAB_data_amount",0);
                LogUtils.d("GrowIO","我的游戏-浏览数 " + tabName+" "+ 0);
            }
            abstractGrowingIO.track("my_game_views",jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reloads from page 1 after a login so the list matches the new account. Any exception is
     * only logged.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private void getLoginResult(UserDataBean userStatus) {
        //刷新数据
        try {
            if (mPresenter != null) {
                page = 1;
                mPresenter.loadReserveList(page);
            }
        } catch (Exception e) {
            LogUtils.d("", "getLoginResult==err:" + e.getMessage());
            e.printStackTrace();
        }
    }

    //退出登入
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_out")
    private void getLogoutResult(String logOut) {
        //刷新数据
        try {
            // Same reload from page 1 as after login.
            if (mPresenter != null) {
                page = 1;
                mPresenter.loadReserveList(page);
            }
        } catch (Exception e) {
            LogUtils.d("", "getLoginResult==err:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Reloads from page 1 when an order_game_success event is posted, so the list is rebuilt from
     * its first page.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "order_game_success")
    private void chargeFinish(String status) {

        page = 1;
        mPresenter.loadReserveList(page);

    }


    /**
     * Adds a later page's items onto the list inside this.result and hands the merged result back
     * to the adapter. this.result must already hold an earlier page from showResult. maxPage and
     * the empty view are left as showResult set them.
     */
    @Override
    public void appendResult(MyGameReserveResult result) {
        // The view binding's unbind nulls refreshLayout, so this check covers responses that
        // arrive after the view is gone.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setVisibility(View.VISIBLE);
        }
        ll_login_out.setVisibility(View.INVISIBLE);

        List<MyGameReserveResult.DataPageBean.ResultBean> newItems = result.getDataPage().getResult();
        this.result.getDataPage().getResult().addAll(newItems);
        adapter.setReserveResult(this.result);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MyGameReserveComponent.builder()
                .appComponent(appComponent)
                .module(new MyGameReserveModule(this))
                .build()
                .inject(this);
    }




    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mygame_reserve, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());
        // The tabName argument is read here and later sent as the tab label in trackMyGameViews.
        tabName = getArguments().getString("tabName");

        adapter = new MyGameReserveAdapter(getActivity());

        layoutManager = new LinearLayoutManager(getActivity());
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.color_primary);
        // The spinner starts at offset 0 and ends 24dp lower, converted to pixels for the current
        // density; at density 3 that is 72 px.
        refreshLayout.setProgressViewOffset(false,0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.loadReserveList(page);
            }
        });
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        // onScrolled records the last visible position. When scrolling stops on the adapter's last
        // item, the next page is requested if any remain. Example: maxPage 3, page 1, last visible
        // position 19 with 20 items: footer status 1 is set, page becomes 2 and page 2 is loaded.
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    if (page < maxPage) {
                        adapter.setFootStatus(1);
                        page++;
                        mPresenter.loadReserveList(page);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
        // First load, using page's initial value of 1.
        mPresenter.loadReserveList(page);

        ll_login_in.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), LoginActivity.class);
                startActivity(it);
            }
        });
    }



    /**
     * Only stops the spinner and shows msg; the list and the page counter keep their current
     * values.
     */
    @Override
    public void showError(String msg) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        ToastUtils.showToast(getActivity(), msg);

    }

    /**
     * Replaces the held result and takes the total page count from it. An empty list shows
     * ll_empty and sets footer status 3. Otherwise ll_empty is hidden, and footer status 2 is set
     * when page already reaches maxPage; for example, totalPages 1 with page 1 marks the end at
     * once.
     */
    @Override
    public void showResult(MyGameReserveResult result) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setVisibility(View.VISIBLE);
        }

        ll_login_out.setVisibility(View.INVISIBLE);

        this.result = result;
        maxPage = result.getDataPage().getTotalPages();

        if (result.getDataPage().getResult().size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            adapter.setFootStatus(3);
        } else {
            ll_empty.setVisibility(View.GONE);

            if (page >= maxPage) {
                adapter.setFootStatus(2);
            }
        }

        adapter.setReserveResult(result);
    }

    /**
     * Hides the list and the empty view and shows the logged-out prompt; the next showResult or
     * appendResult hides that prompt again.
     */
    @Override
    public void showLogin() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setVisibility(View.INVISIBLE);
        }
        ll_empty.setVisibility(View.GONE);
        ll_login_out.setVisibility(View.VISIBLE);
    }
}
