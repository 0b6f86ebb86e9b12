/*
 * Shows a paged list of account trades for one game and links to the sell screen. The game id
 * comes from the arguments set by newInstance. initData binds the RecyclerView and asks the
 * injected presenter for page 1, and the presenter answers through showTransactionPage, which
 * either replaces or extends the kept page. A scroll listener asks for the next page when the list
 * settles on its last item. setData, called from outside, caches the game name, icon and trade
 * flag and then reloads. Both sell entries log a tracking event, then open either the login screen
 * or the sell screen.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerAccountComponent;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.buff.module.contract.GameInfoAccountView;
import com.dalsalor.buff.mvp.model.entity.AccountTransactionResult;
import com.dalsalor.buff.mvp.model.entity.GameInfoBundleEntity;
import com.dalsalor.buff.mvp.presenter.GameInfoAccountPresenter;
import com.dalsalor.compat_component.mvp.ui.activity.AccountSellActivity;
import com.dalsalor.compat_component.mvp.ui.activity.LoginActivity;
import com.dalsalor.buff.mvp.ui.adapter.AccountTransactionAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏详情交易
 */
public class GameInfoAccountFragment extends BaseFragment<GameInfoAccountPresenter> implements GameInfoAccountView {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.btn_sell)
    TextView btn_sell;
    @BindView(R.id.tv_empty)
    TextView  tv_empty;

    /**
     * Created in initData with the game id; its footer state is set both by the scroll listener
     * and by showTransactionPage.
     */
    AccountTransactionAdapter adapter;
    private LinearLayoutManager layoutManager;
    int gameId;
    /**
     * Trade flag from the bundle entity. It stays 0 until setData receives one, and while it is 0
     * an empty list shows the not-open text and hides the sell button.
     */
    int isTrade;
    /**
     * One-based page last requested. Only the scroll listener raises it and nothing here resets
     * it, so setData reloads whatever page was last reached.
     */
    int page=1;
    int totalPages;
    /**
     * List shown by the adapter. The first response becomes this list, and later responses either
     * replace it or add their results to it.
     */
    AccountTransactionResult.DataPageBean dataPage;

    /**
     * Updated on every scroll so the idle check can tell whether the final item is on screen.
     */
    private int lastVisiblePosition;

    String realGameName;
    String suffixGameName;

    String gameIcon;
    String gameName;

    public static GameInfoAccountFragment newInstance(int id) {
        GameInfoAccountFragment fragment=new GameInfoAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id",id);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the account component and injects this fragment, which supplies the mPresenter
        // that initData and setData call.
        DaggerAccountComponent.builder()
                .appComponent(appComponent)
                .account(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_info_account, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        gameId = getArguments().getInt("id");
        adapter=new AccountTransactionAdapter(getActivity(),gameId);
        layoutManager=new LinearLayoutManager(getActivity());
        rv_list.setLayoutManager(layoutManager);
        rv_list.setAdapter(adapter);
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Pages only when scrolling stops and the last visible position is the adapter's
                // final item. For example, with totalPages 3 and page 2 the footer goes to 1 and
                // page 3 is requested; once page is 3, the footer switches to 2 instead.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    if (page < totalPages){
                        adapter.setFootState(1);
                        page++;
                        mPresenter.loadAccountTransactions(page,gameId);
                    }else {
                        adapter.setFootState(2);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
        // Initial request for page 1; the answer comes back through showTransactionPage.
        mPresenter.loadAccountTransactions(page,gameId);
    }

    /**
     * Takes any object but copies fields only from a GameInfoBundleEntity. The reload below runs
     * for any argument once the presenter is injected, and it uses the current page number.
     */
    public void setData(@Nullable Object bundleEntity) {
        if(bundleEntity instanceof GameInfoBundleEntity){
            GameInfoBundleEntity infoEntity= (GameInfoBundleEntity) bundleEntity;
            gameIcon=infoEntity.getGameIcon();
            gameName=infoEntity.getGameName();
            isTrade=infoEntity.getDataBean().getIstrade();
            realGameName=infoEntity.getRealGamename();
            suffixGameName=infoEntity.getSuffixGamename();
        }
        if(mPresenter!=null){
            mPresenter.loadAccountTransactions(page,gameId);
        }
    }

    @Override
    public void showMessage(String message) {

    }


    @Override
    public void showTransactionPage(AccountTransactionResult.DataPageBean dataPage, int refreshType) {
        // Each response overwrites the page count that the scroll listener compares against.
        totalPages=dataPage.getTotalPages();
        if(this.dataPage==null){
            this.dataPage=dataPage;
        }else {
            // refreshType 1 replaces the whole list; any other value appends the new results to
            // the kept list's result collection.
            if (refreshType==1){//默认刷新
                this.dataPage=dataPage;
            }else {//加载
                this.dataPage.getResult().addAll(dataPage.getResult());
            }
        }
        // A response with fewer than 10 rows is treated as the last page: 7 rows sets footer state
        // 2 even if totalPages says more pages remain.
        if(dataPage.getResult().size()<10){
            adapter.setFootState(2);
        }
        // Emptiness is judged on the accumulated list, so an empty page that is appended keeps the
        // earlier rows on screen.
        if(this.dataPage==null || this.dataPage.getResult().size()==0){
            llContent.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            // isTrade 0 means trading is not open for this game, so the text says so and the sell
            // button is hidden; any other value shows the no-data string together with the sell
            // button.
            if (isTrade==0){
                tv_empty.setText("暂未开通角色交易，请查看其他内容");
                btn_sell.setVisibility(View.GONE);
            }else {
                tv_empty.setText(R.string.no_trade_data);
                btn_sell.setVisibility(View.VISIBLE);
            }
        }else {
            llContent.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            adapter.setDataPage(this.dataPage);
        }


    }

    @OnClick({R.id.btn_sell, R.id.tv_sell_entry})
    public void onViewClicked(View view) {
        // The sell intent is built before the switch and carries the cached game fields plus an
        // isForResult flag, so those fields are null until setData has stored a bundle entity.
        Intent intent=new Intent(getActivity(),AccountSellActivity.class);
        intent.putExtra("gameId",gameId);
        intent.putExtra("gameIcon",gameIcon);
        intent.putExtra("gameName",gameName);
        intent.putExtra("realGameName",realGameName);
        intent.putExtra("suffixGameName",suffixGameName);
        intent.putExtra("isForResult", true);
        switch (view.getId()) {
            case R.id.btn_sell://角色出售入口
                // Tracks the click with the common params plus the game id and name. A
                // JSONException only prints its trace, and the navigation below still runs.
                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                JSONObject jsonObject = new JSONObject();
                try {
                    TrackingParamsFiller.fillCommonParams(getActivity(), jsonObject);
                    jsonObject.put("Buff_classified_id", gameId);
                    jsonObject.put("Buff_classifed_name", gameName);
                    instance.track("game_details_page_goto_sell_btn_clicks", jsonObject);
                    LogUtils.d("GrowIO", "游戏详情页-去出售按钮-点击数");
                }catch (JSONException ex){
                    ex.printStackTrace();
                }
                // Logged-out users go to the login screen. Otherwise the host activity starts the
                // sell screen with request code 1, so the result reaches the activity rather than
                // this fragment.
                if (!AppParamsUtils.isLogin()) {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                } else {
                    getActivity().startActivityForResult(intent,1);
                }
                break;
            // Same tracking event and navigation as the sell button, so clicks on both entries are
            // counted under one event name.
            case R.id.tv_sell_entry:
                AbstractGrowingIO instance2 = AbstractGrowingIO.getInstance();
                JSONObject jsonObject2 = new JSONObject();
                try {
                    TrackingParamsFiller.fillCommonParams(getActivity(), jsonObject2);
                    jsonObject2.put("Buff_classified_id", gameId);
                    jsonObject2.put("Buff_classifed_name", gameName);
                    instance2.track("game_details_page_goto_sell_btn_clicks", jsonObject2);
                    LogUtils.d("GrowIO", "游戏详情页-去出售按钮-点击数");
                }catch (JSONException ex){
                    ex.printStackTrace();
                }
                if (!AppParamsUtils.isLogin()) {
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    startActivity(login);
                } else {
                    getActivity().startActivityForResult(intent,1);
                }
                break;
        }
    }


}
