/*
 * Shows a game's gift list in a RecyclerView, with a row of TabLayout tabs (one per section) and
 * popups for gift codes, error messages and draw notices. R0 builds the presenter d through Dagger
 * factories. R, which needs d already set, wires the adapter and asks d to load the list for the
 * game id in the arguments. The GameInfoGiftView methods then take the results: showGifts labels
 * each row, marks section headers, records each row's tab index and fills the adapter, while
 * showEmpty and showGifts' empty branch swap in the empty view. The tabs are built only while
 * needTabSetup is true, and getTabForPosition maps the first visible row back to its tab through
 * the shared gifts list.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.DialogUtils;
import com.dalsalor.compat_component.app.utils.DensityUtils;
import com.dalsalor.compat_component.app.utils.DialogCallback;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.google.android.material.tabs.TabLayout;
import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.compat_component.mvp.model.entity.GameGiftListResult;
import com.dalsalor.buff.mvp.model.entity.TabTempBean;
import com.dalsalor.compat_component.mvp.presenter.GameInfoGiftPresenter;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.compat_component.mvp.ui.activity.VipWebActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.BaseFragment;


import java.util.ArrayList;
import java.util.List;


import org.simple.eventbus.EventBus;

import contract.GameInfoGiftView;

import adapters.GiftListAdapter;

import listener.GiftScrollListener;
import listener.GiftPopupOkListener;
import listener.GiftPopupDismissListener;
import listener.GiftItemClickListener;
import listener.GiftItemChildClickListener;

import androidx.core.content.ContextCompat;

import com.dalsalor.common_component.utils.ToastUtils;
import com.jess.arms.utils.ArmsUtils;
import statistics.GiftStatistics;
import config.UrlConfig;
import javax.inject.Provider;
import com.jess.arms.di.component.AppComponent;
import com.dalsalor.compat_component.mvp.model.MyGiftModelFactory;
import com.dalsalor.compat_component.mvp.presenter.MyGiftPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import dagger.internal.Factory;

public class GameInfoGiftFragment extends BaseFragment<GameInfoGiftPresenter> implements GameInfoGiftView {
    /**
     * mGiftRcv, llEmpty and tabLayout are assigned by GameInfoGiftFragment_ViewBinding and set
     * back to null by its unbind, so they are usable only while bound.
     */
    @BindView(7146)
    RecyclerView mGiftRcv;
    @BindView(6481)
    LinearLayout llEmpty;

    /**
     * adapter and gifts are created together in R, with the adapter built on gifts, and
     * getTabForPosition reads gifts by adapter row position.
     */
    public GiftListAdapter adapter;
    public ArrayList gifts;
    public int gameId;
    public String gameName;
    public PopupWindow giftPopup;
    public PopupWindow drawingsPopup;
    public View giftView;
    public PopupWindow giftErrorPopup;
    public View giftErrorView;
    @BindView(7303)
    TabLayout tabLayout;
    /**
     * Holds one entry per section header found by showGifts, with its label and row position, in
     * the same order as the tabs built from it; it is cleared and rebuilt on each non-empty load.
     */
    public final ArrayList<TabTempBean> tabTemps = new ArrayList<>();
    public boolean hasTabs = false;
    public static final int DEFAULT_TAB = 0;
    public boolean isVisibleToUser = false;


    /**
     * Stays true until the first updateTabStyles run; while it is true, showGifts rebuilds the
     * tabs and adds a selection listener, and after that later loads leave the tabs as they are.
     */
    public boolean needTabSetup = true;
    /**
     * Styles the tabs once they are attached and, on the first run only, gives the tab of the
     * first visible row the selected background. Returns early when the fragment has no context,
     * when the first tab has no view, or when that view has no layout params yet.
     */
    public static void updateTabStyles(GameInfoGiftFragment fragment) {
        if (fragment.getContext() == null || fragment.tabLayout.getTabAt(0).view == null) return;

        ViewGroup.LayoutParams layoutParams = fragment.tabLayout.getTabAt(0).view.getLayoutParams();
        if (layoutParams == null) return;

        // The cast needs each tab view's params to come from a LinearLayout parent.
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) layoutParams;
        layoutParams2.leftMargin = DensityUtils.dp2px(fragment.requireContext(), 17);
        layoutParams2.rightMargin = 0;

        fragment.tabLayout.getTabAt(0).view.setBackground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_tab_round_recharge_gift_selected));
        fragment.tabLayout.getTabAt(0).view.setLayoutParams(layoutParams2);

        // The loop covers every tab from index 0, giving each the normal background, a 10dp left
        // margin and no right margin; only the last tab gets a 17dp right margin, so with three
        // tabs only index 2 does.
        for (int i = 0; i < fragment.tabLayout.getTabCount(); i++) {
            fragment.tabLayout.getTabAt(i).view.setBackground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_tab_round_recharge_gift_normal));
            ViewGroup.LayoutParams params = fragment.tabLayout.getTabAt(i).view.getLayoutParams();
            if (params != null) {
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) params;
                layoutParams1.leftMargin = DensityUtils.dp2px(fragment.requireContext(), 10);
                layoutParams1.rightMargin = 0;

                if (i == fragment.tabLayout.getTabCount() - 1) {
                    layoutParams1.rightMargin = DensityUtils.dp2px(fragment.requireContext(), 17);
                }
                fragment.tabLayout.getTabAt(i).view.setLayoutParams(layoutParams1);
            }
        }
        fragment.tabLayout.postInvalidate();
        // 仅首次设置默认背景
        if (fragment.needTabSetup) {
            fragment.needTabSetup = false;
            // getTabForPosition gives null when there is no first visible row or its tab_index has
            // no tab, and the highlight is then skipped.
            TabLayout.Tab tab  = fragment.getTabForPosition(fragment.mGiftRcv);
            if (null != tab) {
                tab.view.setBackground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_tab_round_recharge_gift_selected));
            }
        }
    }


    /**
     * Builds the providers and assigns the presenter d, which R and showGiftTips use.
     */
    @Override
    public void R0(AppComponent appComponent) {
        // getClass() throws NullPointerException on a null appComponent before any provider is
        // built.
        appComponent.getClass();
        RepositoryManagerProvider contextProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider repositoryProvider = new GsonProvider(appComponent);
        ApplicationProvider apiServiceProvider = new ApplicationProvider(appComponent);
        // DoubleCheck.provider memoizes, so the model factory runs once and every get() on
        // modelProvider returns that same model.
        Provider modelProvider = DoubleCheck.provider(new MyGiftModelFactory(contextProvider, repositoryProvider, apiServiceProvider, 10));
        Factory viewFactory = InstanceFactory.create(this);
        RxErrorHandlerProvider configProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider giftRepositoryProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider httpServiceProvider = new AppManagerProvider(appComponent);
        // get() builds the presenter at once, passing this fragment through viewFactory as its
        // view instance.
        d = (GameInfoGiftPresenter) DoubleCheck.provider(new MyGiftPresenterFactory(modelProvider, viewFactory, configProvider,
                apiServiceProvider, giftRepositoryProvider, httpServiceProvider, 2)).get();
    }


    /**
     * For a non-empty list, rebuilds the sections, refills gifts and the adapter, posts the row
     * count and, on the first load, builds the tabs; a null or empty list posts 0 and shows the
     * empty view instead.
     */
    @Override
    public void showGifts(List data) {
        if (data != null && data.size() > 0) {
            tabTemps.clear();
            int giftIndex = 0;
            for (int i = 0; i < data.size(); i++) {
                int giftType = ((GameGiftListResult.DataListBean) data.get(i)).getGiftType();
                // Types 1 to 4 get 充值礼包 and every other value, 0 included, gets 普通礼包.
                if (giftType == 1 || giftType == 2 || giftType == 3 || giftType == 4) {
                    ((GameGiftListResult.DataListBean) data.get(i)).setGiftTypeString("充值礼包");
                } else {
                    ((GameGiftListResult.DataListBean) data.get(i)).setGiftTypeString("普通礼包");
                }
                // Row 0 always starts a section; a later row starts one only when the previous
                // row's type is 0 and its own is not. Types [0,0,3,4] give headers at rows 0 and
                // 2, tabTemps [普通礼包 at 0, 充值礼包 at 2] and tab_index [0,0,1,1], while a switch from
                // non-zero back to 0 starts no section.
                if (i > 0) {
                    GameGiftListResult.DataListBean dataListBeanP = (GameGiftListResult.DataListBean) data.get(i - 1);
                    GameGiftListResult.DataListBean dataListBeanC = (GameGiftListResult.DataListBean) data.get(i);
                    boolean isTop = dataListBeanP.getGiftType() == 0 && dataListBeanC.getGiftType() != 0;
                    dataListBeanC.setShowTop(isTop);
                    if (dataListBeanC.isShowTop()) {
                        // Incrementing first and storing giftIndex - 1 makes a header's tab_index
                        // equal its position in tabTemps, so it matches the tab added for it
                        // below. Other rows take the tab_index of their section.
                        giftIndex++;
                        ((GameGiftListResult.DataListBean) data.get(i)).setTab_index(giftIndex - 1);
                        tabTemps.add(new TabTempBean(((GameGiftListResult.DataListBean) data.get(i)).getGiftTypeString(), i));
                    } else {
                        dataListBeanC.setTab_index(giftIndex - 1);
                    }
                } else {
                    ((GameGiftListResult.DataListBean) data.get(i)).setShowTop(true);
                    giftIndex++;
                    ((GameGiftListResult.DataListBean) data.get(i)).setTab_index(giftIndex - 1);
                    tabTemps.add(new TabTempBean(((GameGiftListResult.DataListBean) data.get(i)).getGiftTypeString(), i));
                }
            }


            // Each setVisibility is paired with a VdsAgent call given the same view and value.
            mGiftRcv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mGiftRcv, View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llEmpty, View.GONE);

            // gifts is the list the adapter was created with in R, so it is refilled in place
            // instead of replaced.
            gifts.clear();
            gifts.addAll(data);
            // getTabForPosition indexes gifts by the adapter's row positions, so gifts must hold
            // the same rows in the same order as data.
            adapter.setNewData(data);
            adapter.notifyDataSetChanged();


            // The count goes out on the default EventBus with tag "game_get_gift_num"; the empty
            // branch posts 0 under the same tag.
            EventBus.getDefault().post(data.size(), "game_get_gift_num");
            LogUtils.d("", "setData=====");

            // needTabSetup is cleared only inside the posted updateTabStyles, so tabs and their
            // listener are set up on the first load, and later loads keep the old tabs even if the
            // sections change.
            if (needTabSetup) {
                tabLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tabLayout, View.VISIBLE);
                tabLayout.removeAllTabs();
                for (TabTempBean tempBean : tabTemps) {
                    tabLayout.addTab(tabLayout.newTab().setText(tempBean.getTypeString()));
                }
                // Posted so styling runs after the new tab views are attached; updateTabStyles
                // returns early if tab 0's view has no layout params yet.
                tabLayout.post(() -> updateTabStyles(this));

                tabLayout.addOnTabSelectedListener(new GiftTabSelectedListener(this));
            }


        } else {
            EventBus.getDefault().post(0, "game_get_gift_num");
            mGiftRcv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mGiftRcv, View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llEmpty, View.VISIBLE);
        }
    }


    /**
     * Shows result's message in a popup centered over mGiftRcv, and does nothing when result is
     * null or its message empty; closing and dismissal are handed to GiftPopupOkListener and
     * GiftPopupDismissListener.
     */
    @Override
    public void showDrawingsTips(GameGetGiftResult result) {

        if (result == null) return;

        if (StringUtil.isEmpty(result.getMessage()))
            return;

        String content = result.getMessage();

        View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_drawings_tips, null);

        TextView tvTips = convertView.findViewById(R.id.tv_drawings_tips);
        TextView btnClose = convertView.findViewById(R.id.btn_close);

        tvTips.setText(content);


        // The activity is dimmed before the popup appears.
        AppUtils.setWindowAlpha(getActivity(), 0.5f);
        // The fourth argument makes the popup focusable; it spans the full width and is as tall as
        // its content.
        drawingsPopup = new PopupWindow(convertView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        drawingsPopup.setAnimationStyle(R.style.Animation);
        drawingsPopup.setTouchable(true);
        drawingsPopup.setOutsideTouchable(false);
        // A BitmapDrawable with a null bitmap gives the popup a background that draws nothing.
        drawingsPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        View parent = mGiftRcv;
        PopupWindow popup = drawingsPopup;
        popup.showAtLocation(parent, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(popup, parent, Gravity.CENTER, 0, 0);

        btnClose.setTextColor(Color.parseColor("#35280B"));
        btnClose.setOnClickListener(new GiftPopupOkListener(this));
        drawingsPopup.setOnDismissListener(new GiftPopupDismissListener(this));
    }

    /**
     * Shows data's message in a dialog anchored on mGiftRcv; confirming opens VipWebActivity with
     * a url extra, and cancel does nothing.
     */
    @Override
    public void showGiftMessage(GameGetGiftResult data) {
        DialogUtils.showDialog(getActivity(), data.getMessage(), mGiftRcv, new DialogCallback() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(GameInfoGiftFragment.this.getActivity(), VipWebActivity.class);
                // The page opened is UrlConfig.WEB_BASE_URL with "6" appended.
                intent.putExtra("url", UrlConfig.WEB_BASE_URL + "6");
                ArmsUtils.startActivity(intent);

            }

            @Override
            public void onCancel() {

            }
        }, "", "确定", "查看领取条件");


    }

    /**
     * Sets up the list and starts the first load, so d must already hold the presenter from R0.
     * The LinearLayoutManager set here is the one getTabForPosition casts back.
     */
    @Override
    public void R() {
        // gifts must exist before the adapter is built on it below.
        gifts = new ArrayList();
        // 初始化数据
        gameId = getArguments().getInt("id");
        // Bundle.getInt gives 0 for a missing "id" and getString gives null for a missing "name";
        // gameId goes to every loadGiftList call, and both values go to the copy statistics.
        gameName = getArguments().getString("name");

        getActivity();
        mGiftRcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GiftListAdapter(R.layout.rcv_game_info_recharge_gift_item, gifts);
        mGiftRcv.setAdapter(adapter);
        adapter.bindToRecyclerView(mGiftRcv);


        adapter.setOnItemClickListener(new GiftItemClickListener(this));
        adapter.setOnItemChildClickListener(new GiftItemChildClickListener(this));

        mGiftRcv.addOnScrollListener(new GiftScrollListener(this));
        adapter.notifyDataSetChanged();


        // With nested scrolling off, the list does not pass its scrolls to a nested-scrolling
        // parent.
        mGiftRcv.setNestedScrollingEnabled(false);
        // The load starts only after the adapter and every listener are in place.
        d.loadGiftList(gameId);
    }

    /**
     * With attachToRoot false, container only supplies layout params and adding the view is left
     * to the caller.
     */
    @Override
    public View W0(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_game_info_gift, container, false);
    }




    /**
     * Ignores data; unlike the empty branch of showGifts, it posts no gift count.
     */
    @Override
    public void showEmpty(String data) {
        mGiftRcv.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mGiftRcv, View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(llEmpty, View.VISIBLE);
    }


    /**
     * The login_out event is posted before AppParamsUtils.loginOut clears the login, and then a
     * toast is shown and MainActivity is started.
     */
    @Override
    public void onLoginExpired() {
        EventBus.getDefault().post("login_out", "login_out");

        AppParamsUtils.loginOut(getActivity());
        ToastUtils.show(0, "您的登录信息已失效，请重新登录!", getActivity());

        Intent intent = new Intent(getActivity(), MainActivity.class);
        ArmsUtils.startActivity(intent);

    }



    /**
     * Shows nothing unless result, its message and its getGetGiftVo are all present, though only
     * the message is displayed. The popup takes 80% of the window width (1080px gives 864) and
     * sits centered on the decor view.
     */
    @Override
    public void showGiftErrorTips(GameGetGiftResult result) {
        if (result == null) return;

        if (StringUtil.isEmpty(result.getMessage()))
            return;
        if (result.getGetGiftVo() == null)
            return;

        String text = result.getMessage();


        giftErrorView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_gift_error_tips, null);

        TextView btnEnsure = giftErrorView.findViewById(R.id.btn_ensure);
        TextView tvContent = giftErrorView.findViewById(R.id.tv_content);
        tvContent.setText(text);

        // The button only dismisses; restoring the alpha is left to the dismiss listener below.
        btnEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                giftErrorPopup.dismiss();
            }
        });
        this.giftErrorPopup = new PopupWindow(this.giftErrorView, (int) (((double) ScreenTools.getWindowsWidth(getActivity())) * 0.8d), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.giftErrorPopup.setTouchable(true);
        this.giftErrorPopup.setOutsideTouchable(false);
        android.support.v4.media.b_2.p(this.giftErrorPopup);
        // Every dismissal, by button or otherwise, restores full alpha, and an exception from that
        // step is caught so the dismiss still completes.
        this.giftErrorPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                try {
                    AppUtils.setWindowAlpha(getActivity(), 1.0f);
                } catch (Exception e) {
                    android.support.v4.media.c_2.o(e, new StringBuilder("e:"), "");
                }
            }
        });
        // Dimming happens just before showing, and the dismiss listener undoes it.
        AppUtils.setWindowAlpha(getActivity(), 0.5f);
        PopupWindow popup = this.giftErrorPopup;
        View decorView = getActivity().getWindow().getDecorView();
        popup.showAtLocation(decorView, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(popup, decorView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }



    /**
     * Does nothing for a null giftVo. Otherwise it reloads the list through d and shows the code
     * in a popup whose button copies the code, shows a toast, records the copy and dismisses.
     */
    @Override
    public void showGiftTips(GameGetGiftResult.GetGiftVoBean giftVo, final int type, final boolean isRechargeGet) {
        if (giftVo == null) return;

        // The reload starts before the popup is built, so the list can refresh behind it.
        d.loadGiftList(gameId);
        (giftView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_gift_tips, null))
                .findViewById(R.id.btn_ensure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        ((ClipboardManager) getActivity().getSystemService("clipboard")).setText(giftVo.getCode());
                        ToastUtils.show(0, "已复制到粘贴板", getActivity().getApplicationContext());

                        // type is passed on unchanged, and isRechargeGet becomes 1 for true or 2
                        // for false.
                        GiftStatistics.trackCopyGiftCode(getContext(), gameName, gameId, type, isRechargeGet ? 1 : 2);
                        giftPopup.dismiss();
                    }
                });
        ((TextView) giftView.findViewById(R.id.tv_gift)).setText(giftVo.getCode());
        // Sized like the error popup: 80% of the window width and as tall as its content.
        giftPopup = new PopupWindow(this.giftView, (int) (((double) ScreenTools.getWindowsWidth(getActivity())) * 0.8d), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        giftPopup.setTouchable(true);
        giftPopup.setOutsideTouchable(false);
        android.support.v4.media.b_2.p(giftPopup);
        giftPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                try {
                    AppUtils.setWindowAlpha(getActivity(), 1.0f);
                } catch (Exception e) {
                    android.support.v4.media.c_2.o(e, new StringBuilder("e:"), "");
                }
            }
        });
        AppUtils.setWindowAlpha(getActivity(), 0.5f);
        PopupWindow popup = giftPopup;
        View decorView = getActivity().getWindow().getDecorView();
        popup.showAtLocation(decorView, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(popup, decorView, Gravity.CENTER, 0, 0);
    }



    /**
     * Returns the tab of the section that holds the first visible row, read from that row's
     * tab_index in gifts; with tab_index [0,0,1,1] and row 2 at the top, it gives tab 1. Returns
     * null with no layout manager, no visible row (position -1) or a position past the end of
     * gifts. The cast needs the LinearLayoutManager set in R.
     */
    public TabLayout.Tab getTabForPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            if (gifts != null && firstVisiblePosition >= 0 && firstVisiblePosition < gifts.size()) {
                int currentTabIndex = ((GameGiftListResult.DataListBean) gifts.get(firstVisiblePosition)).getTab_index();
                return tabLayout.getTabAt(currentTabIndex);
            }
        }
        return null;
    }


}
