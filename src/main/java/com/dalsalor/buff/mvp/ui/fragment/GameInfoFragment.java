package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerGameComponent;
import com.dalsalor.buff.di.module.GameInfoModule;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.buff.module.contract.GameInfoView;
import com.dalsalor.buff.mvp.model.entity.AccountTransactionResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponListResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponOpenDetailsResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponOpenListResult;
import com.dalsalor.buff.mvp.model.entity.GameDetailsTopicResult;
import com.dalsalor.compat_component.mvp.model.entity.GameDownloadListResult;
import com.dalsalor.buff.mvp.model.entity.GameRechargeListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponByIdResult;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponReturnResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.dalsalor.buff.mvp.model.entity.NewGameDetailRes;
import com.dalsalor.buff.mvp.model.entity.NewGameInfoNum;
import com.dalsalor.buff.mvp.model.entity.NewVipBean;
import com.dalsalor.compat_component.mvp.model.entity.OrderGiftResult;
import com.dalsalor.buff.mvp.presenter.GameInfoPresenter;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.adapter.GameDetailsTopicItemAdapter;
import com.dalsalor.buff.mvp.ui.adapter.GameInfoImageAdapter;
import com.dalsalor.common.utils.ActivityUtil;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.StringUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 游戏详情-详情Fragment
 */
public class GameInfoFragment extends BaseFragment<GameInfoPresenter> implements GameInfoView {

    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.rv_topic)
    RecyclerView rv_topic;
    @BindView(R.id.ll_topic)
    LinearLayout ll_topic;
    @BindView(R.id.mTvGameDescShow)
    TextView mTvGameDescShow;
    @BindView(R.id.tvCopyrightTitle)
    TextView tvCopyrightTitle;
    @BindView(R.id.tvCopyrightContent)
    TextView tvCopyrightContent;
    @BindView(R.id.ll_copyright_info)
    LinearLayout llCopyRightInfo;

    @BindView(R.id.tv_version_content)
    TextView tv_version_content;
    @BindView(R.id.tv_version_no)
    TextView tv_version_no;
    @BindView(R.id.ll_version)
    LinearLayout ll_version;

    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.mHorizontalLayout)
    RecyclerView mHorizontalLayout;
    @BindView(R.id.ll_intro)
    LinearLayout ll_intro;

    /**
     * Shared utility fetched in initData; it is initialised with the host activity only when it
     * reports that it has not been initialised yet.
     */
    private ActivityUtil activityUtil;
    GameDetailsTopicItemAdapter topicAdapter;
    /**
     * Exists only after bindGameDetail receives a non-empty image list, which is why onDestroy
     * checks it for null before releasing its videos.
     */
    GameInfoImageAdapter imageAdapter;

    int gameId;
    /**
     * Last detail passed to bindGameDetail.
     */
    NewGameDetailRes.DataBean gameDetail;

    public static GameInfoFragment newInstance(int id) {
        GameInfoFragment fragment = new GameInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger wires the presenter through a GameInfoModule built on this view, which gives
        // initData its mPresenter.
        DaggerGameComponent.builder()
                .appComponent(appComponent)
                .gameInfoModule(new GameInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the videos held by the media strip when the fragment is destroyed.
        if (imageAdapter != null)
            imageAdapter.releaseVideos();
        // Clears the discount flag so its value does not outlive this screen.
        PreferencesUtils.putBoolean(getActivity(), "discount_not_satisfied", false);
    }

    /**
     * Fills the detail views from data. The views must already be bound and data must not be null,
     * because its getters are called before any null check.
     */
    public void bindGameDetail(NewGameDetailRes.DataBean data) {
        this.gameDetail = data;
        if (StringUtil.isNotEmpty(data.getPublishVendorTitle()) && StringUtil.isNotEmpty(data.getPublishVendor())) {
            llCopyRightInfo.setVisibility(View.VISIBLE);
            tvCopyrightTitle.setText(data.getPublishVendorTitle());
            tvCopyrightContent.setText(data.getPublishVendor());
        } else {
            llCopyRightInfo.setVisibility(View.GONE);
        }
        // The version block is hidden only when both version and description are empty. For
        // example, version "1.2" with no description shows the version line and a blank content
        // line.
        if (StringUtil.isEmpty(gameDetail.getVersion()) && StringUtil.isEmpty(gameDetail.getVersionDesc())) {
            ll_version.setVisibility(View.GONE);
        } else {
            ll_version.setVisibility(View.VISIBLE);
            tv_version_no.setText("版本号：" + gameDetail.getVersion());
            if (!TextUtils.isEmpty(gameDetail.getVersionDesc())) {
                tv_version_content.setText("版本内容：" + gameDetail.getVersionDesc());
            } else {
                tv_version_content.setText("");
            }
        }
        if (gameDetail != null && !StringUtil.isEmpty(gameDetail.getDesc())) {
            mTvGameDescShow.setText(gameDetail.getDesc());

            // Shows the expand row when the description takes up more than one line.
            if (mTvGameDescShow.getLineCount() > 1) {
                ll_more.setVisibility(View.VISIBLE);
            } else {
                ll_more.setVisibility(View.GONE);
            }
        } else {
            mTvGameDescShow.setText("暂无资料");
            ll_more.setVisibility(View.GONE);
        }

        // A new horizontal layout manager is set on every bind.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHorizontalLayout.setLayoutManager(layoutManager);

        // The media adapter receives the images, the video, the video cover and the image-list
        // type. With no images the strip is hidden and no adapter is created.
        if (gameDetail != null && gameDetail.getImgList() != null && gameDetail.getImgList().size() > 0) {
            LogUtils.d("", "mList==" + gameDetail.getImgList().size());
            imageAdapter = new GameInfoImageAdapter(getActivity(), gameDetail.getImgList(),gameDetail.getVideo(), gameDetail.getVideoPicture(), gameDetail.getImgListType());
            mHorizontalLayout.setAdapter(imageAdapter);
        } else {
            mHorizontalLayout.setVisibility(View.GONE);
        }

        //点击展开全部简介
        ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Expanding raises the line cap to 100 and removes the row, so the description
                    // cannot be collapsed again.
                    mTvGameDescShow.setMaxLines(100);
                    ll_more.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showVipInfo(NewVipBean.DataBean data) {


    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Resets the flag before inflating, so each newly created view starts from false.
        PreferencesUtils.putBoolean(getActivity(), "discount_not_satisfied", false);//重置折扣券不满意标识
        return inflater.inflate(R.layout.fragment_info_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        activityUtil = ActivityUtil.getActivityUtil();
        // Initialises the shared utility once, with the host activity.
        if (!activityUtil.getInitState()) {
            activityUtil.initConstants(getActivity());
        }
        gameId = getArguments().getInt("id");
        new ArrayList<>();
        // Only topics are requested here; the answer arrives in showTopicList.
        mPresenter.loadGameDetailsTopic(gameId);
    }

    /**
     * Shows msg as a toast; key is not used.
     */
    public void showMessage(@NonNull String msg, int key) {
        ToastUtils.showToast(getActivity(), msg);
    }

    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void onLoginExpired() {
        // Posts the string "login_out" under the tag "login_out" on the default EventBus so
        // subscribers to that tag can react. It then clears the local login state and tells the
        // user to log in again.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(getActivity());
        ToastUtils.showToast(getActivity(), "您的登录信息已失效，请重新登录!");
        launchActivity(new Intent(getActivity(), MainActivity.class));
    }


    /**
     * Apart from showTopicList, the view callbacks from here to the end of the class leave the
     * screen unchanged; topics are the only presenter data this fragment renders.
     */
    @Override
    public void showDownloadList(List<GameDownloadListResult.DataListBean> data, boolean isFinish) {
    }

    @Override
    public void showRechargeList(List<GameRechargeListResult.DataListBean> data) {

    }

    @Override
    public void showAccountTransactions(AccountTransactionResult.DataPageBean dataPage, int refresh) {

    }

    @Override
    public void showTopicList(GameDetailsTopicResult result) {

        // Needs a non-null result with at least one topic, and on each such call it builds a new
        // adapter and horizontal list; otherwise the topic row is hidden.
        if (result != null && result.getDataList().size() > 0) {
            ll_topic.setVisibility(View.VISIBLE);
            topicAdapter = new GameDetailsTopicItemAdapter(getActivity());
            topicAdapter.setTopicList(result.getDataList());
            rv_topic.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            rv_topic.setAdapter(topicAdapter);
        } else {
            ll_topic.setVisibility(View.GONE);
        }
    }

    @Override
    public void showInfo(String title, String targetUrl) {

    }

    @Override
    public void showCouponList(CouponListResult result) {


    }

    @Override
    public void showCouponOpenList(CouponOpenListResult result) {

    }

    @Override
    public void showCouponOpenDetails(CouponOpenDetailsResult result) {

    }

    @Override
    public void showCouponOpenError(CouponOpenListResult results) {

    }

    @Override
    public void showCouponReturn(GetCouponReturnResult result, int code, String msg) {

    }

    @Override
    public void showCouponById(GetCouponByIdResult result) {
    }

    @Override
    public void showRefreshResult(BaseResult result) {

    }

    @Override
    public void showBaseResult(BaseResult result, boolean isInserver) {

    }

    @Override
    public void showActionResult(BaseResult result) {

    }


    @Override
    public void showErrorText(String msg) {
    }

    @Override
    public void showOrderGift(OrderGiftResult result) {

    }

    @Override
    public void showGameDetail(NewGameDetailRes.DataBean gameDetailRes) {

    }

    @Override
    public void showGameInfoNum(NewGameInfoNum.DataBean data) {

    }



    @Override
    public void showMarketPropList(MarketPropListResult result, int refreshType) {

    }

    @Override
    public void showRebateAccount(GetRebateAccountResult result, int type) {

    }

    /**
     * No progress indicator is shown while presenter requests run.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


}
