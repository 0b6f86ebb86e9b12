/*
 * Shows a game's gift list in a RecyclerView under a TabLayout of sections, and handles claiming a
 * gift and the popups that report the outcome. A load started with d.loadGiftList comes back
 * through showGifts. There, processGifts labels each gift, marks where sections start and rebuilds
 * tabs, and setupTabs turns those entries into tab views. Tabs and list steer each other: a tab
 * click scrolls the list to its section start, and scrolling selects the tab of the first visible
 * row, while suppressTabScroll and tabSelecting keep the two from feeding back. The gifts field,
 * the adapter's data and each item's tab index must stay aligned by position, because clicks and
 * tab lookup all index them the same way.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.ComponentHolder;
import com.dalsalor.buff.di.component.FragmentComponent5;
import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.buff.app.utils.ConfirmCallback;
import com.dalsalor.compat_component.app.utils.DensityUtils;
import com.dalsalor.buff.app.utils.DialogUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.google.android.material.tabs.TabLayout;
import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.compat_component.mvp.model.entity.GameGiftListResult;
import com.dalsalor.buff.common.contract.GameGiftView;
import com.dalsalor.buff.mvp.model.entity.TabTempBean;
import com.dalsalor.buff.mvp.presenter.GameInfoGiftPresenter;
import com.dalsalor.buff.mvp.ui.activity.GiftDetailActivity;
import com.dalsalor.buff.mvp.ui.activity.LoginActivity;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.activity.VipWebActivity;
import com.dalsalor.buff.mvp.ui.adapter.GiftListAdapter;
import com.dalsalor.buff.mvp.ui.dialog.GiftCheckDialog;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

public class GameInfoGiftFragment extends BaseFragment<GameInfoGiftPresenter> implements GameGiftView {

    @BindView(R.id.rv_gift_list)
    RecyclerView mGiftRcv;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @BindView(R.id.tl)
    TabLayout tabLayout;

    /**
     * Holds the same items, in the same order, as the adapter's data after each successful load,
     * so one list position indexes both. It is created in a(Bundle) before the adapter is built.
     */
    List<GameGiftListResult.DataListBean> gifts;

    GiftListAdapter adapter;

    /**
     * Read from the "id" and "name" arguments set by newInstance. gameId goes into every reload,
     * and both values go into the tracking events.
     */
    int gameId;
    String gameName;

    /**
     * Each show method builds a new PopupWindow and overwrites its field, and that popup's own
     * close button reads the field to dismiss it.
     */
    private PopupWindow messagePopup;
    private PopupWindow codePopup;
    private PopupWindow resultPopup;
    private View codePopupView;
    private View resultPopupView;


    /**
     * Rebuilt by processGifts on each non-empty load. There is one entry per section, holding its
     * label and the list position where it starts, and tab i of the TabLayout stands for entry i.
     */
    private List<TabTempBean> tabs = new ArrayList<>();

    /**
     * 当 Tab 由我们自动触发点击（避免 Tab 再驱动 RecyclerView 滚动造成循环）
     */
    private boolean suppressTabScroll = false;

    /**
     * 由 Tab 点击驱动列表滚动时置为 true，期间不再根据滚动自动选中 Tab，用户拖动列表时解除
     */
    private boolean tabSelecting = false;

    /**
     * Stays true until the posted tab styling runs. Later loads rebuild the tabs entries, and the
     * tab views only when the number of sections changes.
     */
    private boolean firstLoad = true;

    /**
     * Replaces every tab view with one per tabs entry and wires tab-to-list scrolling. Listeners
     * are cleared first so repeated calls don't stack them. The new listener is added only after
     * the tabs, so TabLayout's automatic selection of the first added tab scrolls nothing.
     */
    private void setupTabs() {
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.removeAllTabs();

        for (TabTempBean tab : tabs) {
            tabLayout.addTab(tabLayout.newTab().setText(tab.getTypeString()));
        }

        // Tab views get their final layout params only after layout, so margins and backgrounds
        // are set in a posted runnable, which stops early if the fragment has lost its context.
        // When called from showGifts, tabs is never empty, because item 0 always opens a section,
        // so tab 0 exists.
        tabLayout.post(() -> {
            //检查fragment是否还依附于 Activity
            if (getContext() == null) {
                return;
            }

            if (tabLayout.getTabAt(0).view == null) {
                return;
            }

            ViewGroup.LayoutParams params = tabLayout.getTabAt(0).view.getLayoutParams();
            if (params != null) {
                LinearLayout.LayoutParams newParams = (LinearLayout.LayoutParams) params;
                newParams.leftMargin = DensityUtils.dpToPx(requireContext(), 17);
                newParams.rightMargin = 0;
                tabLayout.getTabAt(0).view.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.tab_layout_press_bg));
                tabLayout.getTabAt(0).view.setLayoutParams(newParams);

                // Every tab, tab 0 included, is reset here to the unselected background and a 10dp
                // left margin.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    tabLayout.getTabAt(i).view.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.tab_layout_garder));
                    ViewGroup.LayoutParams params1 = tabLayout.getTabAt(i).view.getLayoutParams();
                    if (params1 != null) {
                        LinearLayout.LayoutParams newParams1 = (LinearLayout.LayoutParams) params1;
                        //使tab间距分布开来
                        newParams1.leftMargin = DensityUtils.dpToPx(requireContext(), 10);
                        newParams1.rightMargin = 0;

                        //最后一个加上边距
                        if (i == tabLayout.getTabCount() - 1) {
                            newParams1.rightMargin = DensityUtils.dpToPx(requireContext(), 17);
                        }
                        tabLayout.getTabAt(i).view.setLayoutParams(newParams1);
                    }
                }
                tabLayout.postInvalidate();

                //首次加载时高亮当前可见位置对应的tab
                if (firstLoad) {
                    firstLoad = false;
                    TabLayout.Tab tabAt = findTabForPosition(mGiftRcv);
                    if (tabAt != null) {
                        tabAt.view.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.tab_layout_press_bg));
                    }
                }
            }
        });

        // A selection made by the user leaves tabSelecting true until the user next drags the
        // list. Until then, onScrolled calls caused by the jump cannot pick a tab from the first
        // visible row, which can belong to an earlier section when the target row cannot reach the
        // top.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.view.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.tab_layout_press_bg));
                if (suppressTabScroll) {
                    suppressTabScroll = false; // 只消费一次
                    return;
                }

                // Tab 驱动滚动，标记后续忽略自动选中，避免循环
                tabSelecting = true;
                // 点击 Tab 直接滚动到相应位置
                ((LinearLayoutManager) mGiftRcv.getLayoutManager())
                        .scrollToPositionWithOffset(tabs.get(tab.getPosition()).getPosition(), 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.view.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.tab_layout_garder));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void showGifts(List<GameGiftListResult.DataListBean> giftList, boolean isHaveNext) {

        if (giftList != null && giftList.size() > 0) {

            processGifts(giftList);

            mGiftRcv.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);

            // gifts is refilled from giftList rather than reassigned, so it keeps the same items
            // in the same order as the adapter's new data.
            gifts.clear();
            gifts.addAll(giftList);
            adapter.setNewData(giftList);
            adapter.notifyDataSetChanged();

            // Posts the number of gifts under the tag "game_get_gift_num"; for example, five gifts
            // post 5.
            EventBus.getDefault().post(giftList.size(), "game_get_gift_num");
            LogUtils.d("", "setData=====");

            // The first successful load, and any load whose section count differs, builds tab
            // views. Otherwise the existing tabs scroll to the positions recomputed by processGifts.
            if (firstLoad || tabLayout.getTabCount() != tabs.size()) {
                //根据数据，拼接分类 tab
                setupTabs();
            }
        } else {
            EventBus.getDefault().post(0, "game_get_gift_num");//没有礼包时，把数量设置为0
            mGiftRcv.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showResultMessage(GameGetGiftResult result) {
        if (result == null) {
            return;
        }
        if (StringUtil.isEmpty(result.getMessage())) {
            return;
        }
        showMessagePopup(result.getMessage());
    }

    @Override
    public void showGiftDialog(GameGetGiftResult result) {
        DialogUtils.showConfirmDialog(getActivity(), result.getMessage(), mGiftRcv, new ConfirmCallback() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(getActivity(), VipWebActivity.class);
                intent.putExtra("url", AppUrls.baseUrl + "6");
                launchIntent(intent);
            }

            @Override
            public void onCancel() {
            }
        }, "", "确定", "查看领取条件");
    }

    /**
     * a(Bundle) reads these values back through getArguments(), so the fragment must be created
     * here or be given the same keys.
     */
    public static GameInfoGiftFragment newInstance(int gameId, String gameName) {
        GameInfoGiftFragment fragment = new GameInfoGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", gameId);
        bundle.putString("name", gameName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showEmpty(String msg) {
        mGiftRcv.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * 为礼包设置分类名称和是否显示标题，
     * 并在分类切换处记录 tab 位置
     */
    private List<GameGiftListResult.DataListBean> processGifts(List<GameGiftListResult.DataListBean> gifts) {

        // Clearing tabs first makes it hold only this load's sections. The items of the argument
        // are changed in place: each gets its label, a section-start flag and a tab index.
        // tabIndex counts the sections opened so far, so tabIndex - 1 is always the current
        // section.
        tabs.clear();

        int tabIndex = 0;


        for (int i = 0; i < gifts.size(); i++) {
            // Types 1 to 4 are labelled 充值礼包, and every other value, 0 included, is labelled 普通礼包.
            // The label is separate from section starts, so a type 5 after a type 0 opens a
            // section labelled 普通礼包.
            int type = gifts.get(i).getGiftType();
            //重新拼接成两类：充值礼包、普通礼包
            if (type == 1 || type == 2 || type == 3 || type == 4) {
                gifts.get(i).setGiftTypeString("充值礼包");
            } else {
                gifts.get(i).setGiftTypeString("普通礼包");
            }
            if (i > 0) {
                GameGiftListResult.DataListBean lastGift = gifts.get(i - 1);
                GameGiftListResult.DataListBean currentGift = gifts.get(i);
                // A section starts only where a type-0 gift is followed by a non-zero one.
                // Example: types [0,0,2,3] give tabs (普通礼包,0) and (充值礼包,2); items 1 and 3 take
                // the tab index of the section they belong to.
                currentGift.setShowTop(lastGift.getGiftType() == 0 && currentGift.getGiftType() != 0);
                //根据类型更改tab位置
                if (currentGift.isShowTop()) {
                    gifts.get(i).setTab_index(tabIndex++);
                    tabs.add(new TabTempBean(gifts.get(i).getGiftTypeString(), i));
                } else {
                    // Rows that don't start a section join the current one. Types [2,0,3] trace as
                    // follows: row 0 opens section 0, row 1 stays in 0 because its predecessor is
                    // not type 0, and row 2 opens section 1. Types [0,2,0,2] give three tabs,
                    // starting at 0, 1 and 3.
                    gifts.get(i).setTab_index(tabIndex - 1);
                }
            } else {
                // Row 0 always opens section 0, so a non-empty list yields at least one tab.
                gifts.get(i).setShowTop(true);
                gifts.get(i).setTab_index(tabIndex++);
                tabs.add(new TabTempBean(gifts.get(i).getGiftTypeString(), i));
            }
        }

        return gifts;
    }


    @Override
    public void a(@NonNull AppComponent appComponent) {
        FragmentComponent5.Builder builder = ComponentHolder.builder();
        builder.appComponent(appComponent);
        builder.fragment(this);
        FragmentComponent5 build = builder.build();
        build.inject(this);
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_game_info_gift, container, false);
    }


    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        gifts = new ArrayList<>();

        gameId = getArguments().getInt("id");
        gameName = getArguments().getString("name");


        mGiftRcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GiftListAdapter(R.layout.item_gift_all, gifts);
        mGiftRcv.setAdapter(adapter);
        adapter.bindToRecyclerView(mGiftRcv);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the gift and tracks the click. The VIP flag is sent
                // as 1 for VIP-only and 2 otherwise, and the gift type is sent plus one, so type 0
                // goes out as 1.
                GiftDetailActivity.startGiftDetailWithType(getContext(), ((GameGiftListResult.DataListBean) GameInfoGiftFragment.this.adapter.getData().get(position)).getId(), ((GameGiftListResult.DataListBean) GameInfoGiftFragment.this.adapter.getData().get(position)).getGiftType());
                int giftType = gifts.get(position).getGiftType();
                int giftId = ((GameGiftListResult.DataListBean) GameInfoGiftFragment.this.adapter.getData().get(position)).getId();

                int giftVipType = ((GameGiftListResult.DataListBean) GameInfoGiftFragment.this.adapter.getData().get(position)).getIsvipGift();//是否是VIP专享，1 为是
                TrackUtils.trackGiftItemClick(getContext(), giftId, gameId, gameName, giftVipType == 1 ? 1 : 2, giftType + 1);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only the tv_get child starts a claim; clicks on other child views do nothing.
                if (view.getId() == R.id.tv_get) {
                    int giftType = gifts.get(position).getGiftType();
                    int giftId = ((GameGiftListResult.DataListBean) GameInfoGiftFragment.this.adapter.getData().get(position)).getId();
                    int giftVipType = ((GameGiftListResult.DataListBean) GameInfoGiftFragment.this.adapter.getData().get(position)).getIsvipGift();//是否是VIP专享，1 为是
                    TrackUtils.trackGiftReceiveClick(getContext(), giftId, gameId, gameName, giftVipType == 1 ? 1 : 2, ((GameGiftListResult.DataListBean) GameInfoGiftFragment.this.adapter.getData().get(position)).getGiftType() + 1);

                    // Without login, the click only opens LoginActivity; the tracking event above
                    // has already been sent.
                    boolean isLogin = AppParamsUtils.isLogin();
                    if (isLogin) {
                        //领取
                        int mAppUserId = AppParamsUtils.getAppUserId();
                        LogUtils.d("", "mAppUserId==" + mAppUserId);

                        boolean canShowCheck = ((GameGiftListResult.DataListBean) GameInfoGiftFragment.this.adapter.getData().get(position)).canShowCheck();
                        int giftIsVipType = ((GameGiftListResult.DataListBean) GameInfoGiftFragment.this.adapter.getData().get(position)).getIsvipGift();//是否是VIP专享，1 为是
                        // Only type-0 gifts are claimed from this list; any other type opens the
                        // detail screen instead. When canShowCheck is true, the claim waits for
                        // GiftCheckDialog and passes its ticket, randStr, sessionId and tjs to
                        // d.receiveGiftWithCaptcha; otherwise d.receiveGift runs at once. Both
                        // calls get the gift id, the user id and whether the gift is VIP-only.
                        if (giftType == 0) {
                            if (canShowCheck) {
                                GiftCheckDialog.show(getActivity(), 1, (ticket, randStr, sessionId, tjs) ->
                                        d.receiveGiftWithCaptcha(
                                                ((GameGiftListResult.DataListBean) GameInfoGiftFragment.this.adapter.getData().get(position)).getId(),
                                                mAppUserId,
                                                ticket, randStr, sessionId, tjs, giftIsVipType == 1)
                                );
                            } else {
                                d.receiveGift(((GameGiftListResult.DataListBean) GameInfoGiftFragment.this.adapter.getData().get(position)).getId(), mAppUserId, giftIsVipType == 1);
                            }
                        } else {
                            GiftDetailActivity.startGiftDetailWithType(getContext(), ((GameGiftListResult.DataListBean) GameInfoGiftFragment.this.adapter.getData().get(position)).getId(), giftType);
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    }

                }
            }
        });

        // A drag clears tabSelecting, and every scroll callback asks autoSelectTab to match the
        // tab to the first visible row.
        mGiftRcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING){
                    // 用户手动滚动时，解除锁
                    tabSelecting = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                autoSelectTab(recyclerView);
            }
        });

        adapter.notifyDataSetChanged();

        mGiftRcv.setNestedScrollingEnabled(false);

        d.loadGiftList(gameId, true);

    }


    @Nullable
    private TabLayout.Tab findTabForPosition(RecyclerView rv) {
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (lm == null) return null;

        int firstVisible = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
        if (gifts == null || firstVisible < 0 || firstVisible >= gifts.size()) return null;

        int tabIndex = gifts.get(firstVisible).getTab_index();
        return tabLayout.getTabAt(tabIndex);
    }

    /**
     * Reloads this game's gifts, and does nothing while d is null.
     */
    public void refresh(@Nullable Object o) {
        if (d != null) {
            d.loadGiftList(gameId, true);
        }
    }


    public void launchIntent(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    @Override
    public void showGiftCodePopup(GameGetGiftResult.GetGiftVoBean giftVo, final int giftType, final boolean isVipGift) {
        if (giftVo == null) {
            return;
        }
        d.loadGiftList(gameId, true);

        codePopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_gift_code, null);
        TextView tv_copy_close = (TextView) codePopupView.findViewById(R.id.tv_copy_close);
        TextView tv_code = (TextView) codePopupView.findViewById(R.id.tv_code);
        tv_code.setText(giftVo.getCode());
        tv_copy_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the code to the clipboard, shows a toast and tracks the copy with the VIP
                // flag as 1 or 2. It then dismisses the popup, which restores the window alpha.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    android.text.ClipboardManager cmb = (android.text.ClipboardManager) (getActivity().getSystemService(Context.CLIPBOARD_SERVICE));
                    cmb.setText(giftVo.getCode());
                } else {
                    android.content.ClipboardManager cmb = (android.content.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText(null, giftVo.getCode());
                    cmb.setPrimaryClip(clipData);
                }
                ToastUtils.showToast(getActivity().getApplicationContext(), "已复制到粘贴板");
                TrackUtils.trackGiftCodeCopy(getContext(), gameId, gameName, giftType, isVipGift ? 1 : 2);
                codePopup.dismiss();
            }
        });
        int window_width = ScreenTools.getWindowsWidth(getActivity());
        int width = (int) (window_width * 0.8);
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        codePopup = new PopupWindow(codePopupView, width, height, true);
        codePopup.setTouchable(true);
        codePopup.setOutsideTouchable(false);
        codePopup.setBackgroundDrawable(new BitmapDrawable());
        codePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restoring the alpha is guarded, so an exception during dismissal is only logged.
                try {
                    WindowAlphaUtils.setBackgroundAlpha(getActivity(), 1f);
                } catch (Exception e) {
                    LogUtils.e("", "e:" + e.getMessage());
                }
            }
        });
        WindowAlphaUtils.setBackgroundAlpha(getActivity(), 0.5f);
        codePopup.showAtLocation(getActivity().getWindow().getDecorView(),Gravity.CENTER, 0, 0);
    }

    @Override
    public void showGiftResultPopup(GameGetGiftResult result) {
        if (result == null) {
            return;
        }
        if (StringUtil.isEmpty(result.getMessage())) {
            return;
        }

        if (result.getGetGiftVo() == null) {
            return;
        }
        resultPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_gift_result, null);
        TextView tv_copy_close = (TextView) resultPopupView.findViewById(R.id.tv_copy_close);
        TextView tv_code = (TextView) resultPopupView.findViewById(R.id.tv_content);
        tv_code.setText(result.getMessage());
        tv_copy_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultPopup.dismiss();
            }
        });
        int window_width = ScreenTools.getWindowsWidth(getActivity());
        int width = (int) (window_width * 0.8);
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        resultPopup = new PopupWindow(resultPopupView, width, height, true);
        resultPopup.setTouchable(true);
        resultPopup.setOutsideTouchable(false);
        resultPopup.setBackgroundDrawable(new BitmapDrawable());
        resultPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                try {
                    WindowAlphaUtils.setBackgroundAlpha(getActivity(), 1f);
                } catch (Exception e) {
                    LogUtils.e("", "e:" + e.getMessage());
                }
            }
        });


        WindowAlphaUtils.setBackgroundAlpha(getActivity(), 0.5f);
        resultPopup.showAtLocation(getActivity().getWindow().getDecorView(),Gravity.CENTER, 0, 0);

    }

    @Override
    public void onLoginInvalid() {
        EventBus.getDefault().post("login_out", "login_out");
            /*登录失效，重新登录*/
        AppParamsUtils.loginOut(getActivity());
        ToastUtils.showToast(getActivity(), "您的登录信息已失效，请重新登录!");
        Intent intent = new Intent(getActivity(), MainActivity.class);
        launchIntent(intent);
    }

    /**
     * Dims the window to 0.5, then shows a full-width popup centred over the list. Any dismissal,
     * by the confirm button or otherwise, restores alpha 1. The dismiss listener is attached after
     * showAtLocation, but any dismissal happens in a later UI event, after this method has
     * returned.
     */
    public void showMessagePopup(String message) {

        View messageView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_gift_get_msg, null);

        TextView tv_message = (TextView) messageView.findViewById(R.id.tv_message);

        TextView tv_confirm = messageView.findViewById(R.id.btnConfirm);

        tv_message.setText(message);

        WindowAlphaUtils.setBackgroundAlpha(getActivity(), 0.5f);

        messagePopup = new PopupWindow(messageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        messagePopup.setAnimationStyle(R.style.ActionBarPopupAnimationStyle);
        messagePopup.setTouchable(true);
        messagePopup.setOutsideTouchable(false);
        messagePopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

        messagePopup.showAtLocation(mGiftRcv, Gravity.CENTER, 0, 0);
        tv_confirm.setTextColor(Color.parseColor("#35280B"));

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messagePopup.dismiss();
            }
        });

        messagePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(getActivity(), 1f);
            }
        });

    }

    /**
     * Does nothing for an empty list, or while a tab-driven jump holds tabSelecting. When the
     * first visible row belongs to an unselected tab, it sets suppressTabScroll and clicks that
     * tab's view, so onTabSelected updates backgrounds and the selection without scrolling.
     * Already-selected tabs are skipped, so scrolling within one section does nothing.
     */
    private void autoSelectTab(RecyclerView rv){
        if(gifts.size() <= 0) return;

        if(tabSelecting) return;

        TabLayout.Tab tab = findTabForPosition(rv);

        if(tab != null && tab.view != null && !tab.view.isSelected()){
            suppressTabScroll = true;
            tab.view.performClick();   // 触发 onTabSelected
        }
    }

}
