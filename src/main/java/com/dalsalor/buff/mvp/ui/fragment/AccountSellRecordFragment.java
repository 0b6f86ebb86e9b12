/*
 * Shows the user's consignment sale records in a paged list with pull-to-refresh and loading on
 * scroll, and lets the user act on single records. Page 1 is requested from the presenter on
 * resume, on refresh and after onRecordChanged. The next page is requested when scrolling stops at
 * the last row. showRecords replaces the held result, and appendRecords adds rows to it. Revoke
 * and take-down first ask for confirmation in a centred popup that dims the window. pageNum,
 * totalPages and recordResult are shared by all these paths.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.module.contract.AccountSellRecordView;
import com.dalsalor.buff.di.component.DaggerAccountSellRecordComponent;
import com.dalsalor.buff.di.module.AccountSellRecordModule;
import com.dalsalor.buff.mvp.model.entity.AccountSellRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.presenter.AccountSellRecordPresenter;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.adapter.AccountSellRecordAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.R;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 账户交易-寄售记录
 */
public class AccountSellRecordFragment extends BaseFragment<AccountSellRecordPresenter> implements AccountSellRecordView, AccountSellRecordAdapter.SellRecordActionListener {
    @BindView(2131297655)
    RecyclerView rvList;
    @BindView(2131297488)
    SwipeRefreshLayout refreshLayout;
    private View revokeView, offShelfView;
    private PopupWindow revokePopup, offShelfPopup;
    AccountSellRecordAdapter adapter;
    /**
     * Last visible adapter position. It is updated on every scroll and read when scrolling stops.
     */
    private int lastVisiblePosition;
    private LinearLayoutManager layoutManager;
    /**
     * Page most recently requested, starting at 1. It is reset to 1 before each full reload and
     * incremented before each next-page request.
     */
    int pageNum = 1;
    /**
     * Page count from the latest showRecords. It stays 0 until the first result arrives, so scroll
     * paging shows the end footer until then.
     */
    int totalPages;
    /**
     * Result the adapter shows. appendRecords adds to its row list, and onOperate and both popups
     * look up record IDs in it by position.
     */
    AccountSellRecordResult recordResult;


    public static AccountSellRecordFragment newInstance() {
        return new AccountSellRecordFragment();
    }

    @Override
    public void onRecordChanged(BaseResult model) {
        // Any record change reloads the list from page 1 instead of updating the single row.
        pageNum = 1;
        //刷新列表
        mPresenter.loadSellRecords(pageNum);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this reloads on every resume, the list also refreshes after the user returns
        // from another screen.
        pageNum = 1;
        //刷新列表
        mPresenter.loadSellRecords(pageNum);
    }

    /**
     * this method is setup the dagger compontent
     *
     * @param appComponent
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The injection supplies mPresenter, which every load and update call in this fragment
        // uses.
        DaggerAccountSellRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .fragmentModule(new AccountSellRecordModule(this))
                .build()
                .inject(this);
    }

    /**
     * this method is bind fragment layout
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return the fragment's view
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(2131493091, container, false);
    }


    /**
     * this method can do something to init data (eg.ListView).
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        adapter = new AccountSellRecordAdapter(getActivity(), this);
        layoutManager = new LinearLayoutManager(getActivity());
        // Sets a white spinner background and a colour resource for the arrow. The spinner's end
        // offset is 24dp converted to pixels; at density 3.0 that is 72 pixels.
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(2131099680);
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                //刷新列表
                mPresenter.loadSellRecords(pageNum);
            }
        });
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        // Example: with 20 items, lastVisiblePosition 19 gives 19 + 1 == 20. If pageNum is 1 and
        // totalPages is 3, the footer goes to state 1, pageNum becomes 2 and page 2 is requested.
        // If pageNum already equals totalPages, the footer goes to state 2 instead.
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    if (pageNum < totalPages) {
                        adapter.setFootState(1);
                        ++pageNum;
                        mPresenter.loadSellRecords(pageNum);
                    } else {
                        adapter.setFootState(2);
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on each scroll step so the idle check sees the newest position.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }


    @Override
    public void showRecords(AccountSellRecordResult recordResult) {
        // totalPages is set before the checks below, which compare pageNum against it.
        totalPages = recordResult.getDataPage().getTotalPages();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        this.recordResult = recordResult;
        // An empty page and a page number at or past the total both set footer state 2, the same
        // state the scroll listener uses when no page is left. Example: pageNum 3 with totalPages
        // 3 gives state 2.
        if (recordResult.getDataPage().getResult().size() == 0) {
            adapter.setFootState(2);
        }
        if (pageNum >= totalPages) {
            adapter.setFootState(2);
        }
        // The whole held result goes to the adapter and replaces what it showed.
        adapter.setSellRecordResult(recordResult);
    }

    /**
     * @param position 确认下架按钮对应的位置
     * @param status   商品对应的状态
     */
    public void showOffShelfDialog(int position, int status) {

        // The popup view is inflated once and then reused. Its texts and click listeners are set
        // again on each call, so confirm always acts on the latest position and status.
        if (offShelfView == null)
            offShelfView = LayoutInflater.from(getActivity()).inflate(2131493428, null);
        TextView tvTitle = offShelfView.findViewById(2131298471);
        TextView tvBottomLeft = offShelfView.findViewById(2131297948);
        TextView tvBottomRight = offShelfView.findViewById(2131297985);
        tvTitle.setText("确认下架？");
        tvBottomRight.setText("确认");
        tvBottomLeft.setText("取消");
        tvBottomRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                offShelfPopup.dismiss();
                // The record ID is read from recordResult when confirm is clicked, so it comes
                // from the list held at that moment.
                mPresenter.updateSellStatus(recordResult.getDataPage().getResult().get(position).getId(), status);//商品信息
            }
        });
        tvBottomLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                offShelfPopup.dismiss();
            }
        });

        // The window is dimmed to half alpha before the popup shows. The dismiss listener restores
        // full alpha after both confirm and cancel, since both dismiss the popup.
        WindowAlphaUtils.setBackgroundAlpha(getActivity(), 0.5f);
        if (offShelfPopup != null) {
            offShelfPopup.showAtLocation(rvList, Gravity.CENTER, 0, 0);
            VdsAgent.showAtLocation(offShelfPopup, rvList, Gravity.CENTER, 0, 0);
        } else {
            // The first call creates a focusable popup 80% as wide as ScreenTools.getWindowsWidth
            // returns; for example, 864 pixels on a 1080-pixel screen. Outside touches do not
            // dismiss it, and later calls reuse it.
            offShelfPopup = new PopupWindow(offShelfView,
                    (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            offShelfPopup.setAnimationStyle(2131886085);
            offShelfPopup.setTouchable(true);
            offShelfPopup.setOutsideTouchable(false);
            // A BitmapDrawable with no bitmap draws nothing, so the inflated view alone sets the
            // popup's look.
            offShelfPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            offShelfPopup.showAtLocation(rvList, Gravity.CENTER, 0, 0);
            VdsAgent.showAtLocation(offShelfPopup, rvList, Gravity.CENTER, 0, 0);
        }
        // Set on every call after showing, replacing the previous dismiss listener.
        offShelfPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(getActivity(), 1f);
            }
        });
    }


    /**
     * @param position 撤销按钮对应的位置
     * @param status   商品对应的状态
     */
    public void showRevokeDialog(int position, int status) {

        // Works like showOffShelfDialog but with its own view, popup and title. Confirm sends the
        // given status, which onOperate passes as 1.
        if (revokeView == null)
            revokeView = LayoutInflater.from(getActivity()).inflate(2131493428, null);

        TextView tvTitle = revokeView.findViewById(2131298471);
        TextView tvBottomLeft = revokeView.findViewById(2131297948);
        TextView tvBottomRight = revokeView.findViewById(2131297985);
        tvTitle.setText("确认撤销审核？");
        tvBottomRight.setText("确认");
        tvBottomLeft.setText("取消");
        tvBottomRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                revokePopup.dismiss();
                mPresenter.updateSellStatus(recordResult.getDataPage().getResult().get(position).getId(), status);//商品信息
            }
        });
        tvBottomLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                revokePopup.dismiss();
            }
        });

        // Dimming and restoring work as in the take-down popup.
        WindowAlphaUtils.setBackgroundAlpha(getActivity(), 0.5f);
        if (revokePopup != null) {
            revokePopup.showAtLocation(rvList, Gravity.CENTER, 0, 0);
            VdsAgent.showAtLocation(revokePopup, rvList, Gravity.CENTER, 0, 0);
        } else {
            revokePopup = new PopupWindow(revokeView,
                    (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            revokePopup.setAnimationStyle(2131886085);
            revokePopup.setTouchable(true);
            revokePopup.setOutsideTouchable(false);
            revokePopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            revokePopup.showAtLocation(rvList, Gravity.CENTER, 0, 0);
            VdsAgent.showAtLocation(revokePopup, rvList, Gravity.CENTER, 0, 0);
        }
        revokePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(getActivity(), 1f);
            }
        });
    }

    /**
     * this method is used to launch an Activity
     *
     * @param intent
     */
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before any activity start is tried.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    /**
     * show a message, u can use the three way(toast, loading, Snackbar),
     * more info see {@link IView#showMessage}
     *
     * @param message
     */
    @Override
    public void showMessage(String message) {
        // Every message ends the refresh spinner, so a failed load does not leave it spinning.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        ToastUtils.showToast(getActivity(), message);
    }

    /**
     * @param recordResult 加载更多
     */
    @Override
    public void appendRecords(AccountSellRecordResult recordResult) {
        // Adds the new page's rows to the held result's list and hands that same object to the
        // adapter. The new result's other fields, such as its page count, are not read.
        List<AccountSellRecordResult.DataPageBean.ResultBean> newAdd = recordResult.getDataPage().getResult();
        this.recordResult.getDataPage().getResult().addAll(newAdd);
        adapter.setSellRecordResult(this.recordResult);
    }

    /**
     * @param operationType 操作类型，1 撤销、4 下架需先确认，其余直接提交
     * @param position      对应的position
     */
    @Override
    public void onOperate(int position, int operationType) {
        // Example: type 1 passes status 1 to the revoke popup, and type 4 passes status 4 to the
        // take-down popup. A type such as 2 is sent straight to updateSellStatus with 2.
        if (operationType == 1) {
            showRevokeDialog(position, 1);

        } else if (operationType == 4) {
            showOffShelfDialog(position, 4);
        } else {
            mPresenter.updateSellStatus(recordResult.getDataPage().getResult().get(position).getId(), operationType);
        }
    }

    /**
     * 登录失效，退出登录
     */
    @Override
    public void onLoginInvalid() {
        // Posts the logout event, clears the stored login data, tells the user, and then opens
        // MainActivity, in that order.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(getActivity());
        ToastUtils.showToast(getActivity(), "您的登录信息已失效，请重新登录!");
        launchActivity(new Intent(getActivity(), MainActivity.class));

    }
}
