/*
 * Form for filing an arbitration on an order. initData reads the game, goods, server and device
 * details from the intent, shows them, requests the arbitration reasons for the given status, and
 * prepares the reason list and a four-column image grid. Choosing a reason enables the commit
 * button. Each image pick is uploaded at once, and a successful upload appends local paths to
 * imagePaths and server ids to uploadedIds at matching positions. Commit posts the order id, the
 * reason and the comma-joined image ids. On success the screen opens
 * ArbitrationDetailActivityActivity with the returned number and finishes. hideLoading handles an
 * expired login by logging out and opening MainActivity.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.picture_selector.PictureUtils;
import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.ApplyArbitrationResult;
import com.dalsalor.compat_component.mvp.model.entity.StringListResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.compat_component.mvp.presenter.ApplyArbitrationPresenter;
import com.dalsalor.compat_component.mvp.presenter.ApplyArbitrationReasonListConsumer;
import com.dalsalor.compat_component.mvp.presenter.ApplyArbitrationErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.ApplyArbitrationApplyResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.UploadImgResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.UploadImgErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.ui.adapter.ReasonListAdapter;
import com.dalsalor.compat_component.mvp.ui.adapter.UploadImgAdapter;
import app.mvp.contract.ApplyArbitrationContract;
import app.mvp.contract.ApplyArbitrationView;
import com.jess.arms.di.component.AppComponent;
import app.sdk.SdkHelper;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jess.arms.utils.ArmsUtils;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Provider;

import org.simple.eventbus.EventBus;
import com.dalsalor.compat_component.mvp.model.AccountModelFactory;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;

public class ApplyArbitrationActivity extends BuffBaseActivity<ApplyArbitrationPresenter> implements ApplyArbitrationView, UploadImgAdapter.ImageActionListener {
    @BindView(R2.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R2.id.iv_img)
    RoundImageView ivImg;
    @BindView(R2.id.rl_img)
    RelativeLayout rl_img;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_server)
    TextView tvServer;
    @BindView(R2.id.tv_os)
    TextView tvOs;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_commit)
    TextView tvCommit;
    @BindView(R2.id.rv_reason)
    RecyclerView rvReason;
    @BindView(R2.id.rv_img)
    RecyclerView rvImg;
    /**
     * A value of 2 hides the icon row and 3 shows it; the value is also sent with the reason-list
     * request.
     */
    public int status;
    public String gameIcon;
    public String goodsName;
    public String gameName;
    /**
     * Filled from the "serverList" extra, which initData needs to be present because it loops over
     * the list without a null check.
     */
    public ArrayList serverList;
    public int goodsDevice;
    public String orderId;
    /**
     * Shares the imagePaths list by reference and is told to redraw after each change.
     */
    public UploadImgAdapter uploadAdapter;
    //选中的图片的地址
    public ArrayList<String> imagePaths;
    //已上传的图片来自于服务端的id
    public ArrayList uploadedIds;
    //新选择的图片的地址
    public ArrayList newPaths;
    /**
     * Its selectedPosition marks the chosen reason row.
     */
    public ReasonListAdapter reasonAdapter;
    //申述理由
    public String reason;

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_apply_arbitration;
    }
    @Override
    public final void initData() {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // Commit stays disabled until a reason row is tapped, so a submit always carries a reason.
        tvCommit.setEnabled(false);
        tvCommit.setTextColor(Color.WHITE);
        // All three lists are created here, before the upload, delete and click callbacks can
        // touch them.
        imagePaths = new ArrayList<>();
        uploadedIds = new ArrayList();
        newPaths = new ArrayList();

        titleLayout.setTitleText("申请仲裁");
        titleLayout.setOnTitleListener(new ApplyArbitrationTitleListener(this));
        Intent intent = getIntent();
        status = intent.getIntExtra("status", 0);
        gameIcon = intent.getStringExtra("gameicon");
        goodsName = intent.getStringExtra("goodsName");
        gameName = intent.getStringExtra("gamename");
        serverList = intent.getStringArrayListExtra("serverList");
        goodsDevice = intent.getIntExtra("goodsDevice", 0);
        orderId = intent.getStringExtra("orderId");

        // Any status other than 2 or 3 leaves the icon row as the layout defines it; each change
        // is also reported to VdsAgent.
        if (status == 2) {
            rl_img.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rl_img, View.GONE);
        } else if (status == 3) {
            rl_img.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rl_img, View.VISIBLE);
        }

        Glide.with(this)
                .load(gameIcon)
                .into(ivImg);
        tvName.setText(gameName);
        tvTitle.setText(goodsName);
        // Codes 1, 2 and 3 map to the Android, Apple and H5 labels, and any other value, including
        // the default 0, shows the general label.
        if (goodsDevice == 1) {
            tvOs.setText("安卓");
        } else if (goodsDevice == 2) {
            tvOs.setText("苹果");
        } else if (goodsDevice == 3) {
            tvOs.setText("H5");
        } else {
            tvOs.setText("通用");
        }
        // Joins the servers with "、" and then drops the trailing separator, so ["S1","S2"] becomes
        // "S1、S2、" and then "S1、S2"; an empty list shows blank text.
        String serverStr = "";
        for(int i = 0; i < serverList.size(); i++) {
            serverStr = serverStr + serverList.get(i) + "、";
        }
        if(StringUtil.isEmpty(serverStr)){
            tvServer.setText("");
        }else{
            tvServer.setText(serverStr.substring(0, serverStr.length() - 1));
        }

        // Request the selectable arbitration reasons for this status
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", status);
        ApplyArbitrationContract model = presenter.model;
        BasePresenter.addCommonParams(map);
        // Work runs on the IO scheduler and results are observed on the main thread, so the
        // consumers can update views.
        android.support.v4.media.a_2.o(2, 0, model.getReasonList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new ApplyArbitrationReasonListConsumer(presenter), new ApplyArbitrationErrorConsumer(presenter));
        uploadAdapter = new UploadImgAdapter(this, this);
        // Shows the images in a grid four columns wide.
        rvImg.setLayoutManager(new GridLayoutManager(this, 4));
        rvImg.setAdapter(uploadAdapter);

        // Starts with no reasons; showStringList fills the list once the request returns.
        reasonAdapter = new ReasonListAdapter(R.layout.item_arbitration_reason, new ArrayList<String>());
        reasonAdapter.bindToRecyclerView(rvReason);
        rvReason.setLayoutManager(new LinearLayoutManager(this));
        rvReason.setAdapter(reasonAdapter);
        // Records the tapped row as selected, redraws every row so only that one shows as chosen,
        // stores its text as the reason and enables commit.
        reasonAdapter.setOnItemClickListener((adapter, view, position) -> {
            reasonAdapter.selectedPosition = position;
            reasonAdapter.notifyDataSetChanged();
            reason = reasonAdapter.getData().get(position);
            tvCommit.setEnabled(true);
            tvCommit.setTextColor(getResources().getColor(R.color.white));
        });
    }
    /**
     * Reachable only after a reason was chosen, because the button starts disabled.
     */
    @OnClick(R2.id.tv_commit)
    public void onViewClicked() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderid", orderId);
        map.put("appuserReason", reason);
        // Join the uploaded image ids with commas
        Iterator iterator = uploadedIds.iterator();
        String imageIds = "";
        while (iterator.hasNext()) {
            // Each id must be an Integer for this cast; for example ids 5 and 9 build "5,9," and
            // then become "5,9".
            imageIds = imageIds + (Integer) iterator.next() + ",";
        }
        // With no uploaded images the appuserImage key is left out of the request.
        if (!StringUtil.isEmpty(imageIds)) {
            map.put("appuserImage", imageIds.substring(0, imageIds.length() - 1));
        }
        android.support.v4.media.a_2.o(2, 0,
                presenter.model.applyArbitration(presenter.buildPostBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new ApplyArbitrationApplyResultConsumer(presenter), new ApplyArbitrationErrorConsumer(presenter));
    }
    @Override
    public final void showArbitrationResult(ApplyArbitrationResult result) {
        // The toast reads "申请成功!".
        SdkHelper.showToast(Toast.LENGTH_SHORT, "申请成功!", ApplyArbitrationActivity.this);
        Intent intent = new Intent(ApplyArbitrationActivity.this, ArbitrationDetailActivityActivity.class);
        intent.putExtra("arbitrateno", result.getArbitrateno());
        // Opens the detail screen for the new arbitration and then closes this form, so Back does
        // not return to it.
        ArmsUtils.startActivity(intent);
        finish();
    }
    @Override
    public final void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph for this screen
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new AccountModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 3));
        Factory viewFactory = InstanceFactory.create(this);
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        presenter = (ApplyArbitrationPresenter) DoubleCheck.provider(new PresenterProviderFactory(modelProvider, viewFactory,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 3)).get();
    }
    /**
     * Runs in this order: post the "login_out" event under the "login_out" tag, clear the stored
     * login, show the notice, then open MainActivity.
     */
    @Override
    public final void hideLoading() {
//登录过期
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(Toast.LENGTH_SHORT, "您的登录信息已失效，请重新登录!", ApplyArbitrationActivity.this);
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));
    }
    @Override
    public final void showError(String error) {
        SdkHelper.showToast(Toast.LENGTH_SHORT, error, this);
    }
    @Override
    public final void showUpload(UploadResult result) {
        // Rejects a null result, an empty id list, or a count that differs from this batch, for
        // example 3 images picked but 2 ids returned, and stores nothing so paths and ids stay
        // aligned by index.
        if (result == null || result.getDataList().size() <= 0 || result.getDataList().size() != newPaths.size()) {
            SdkHelper.showToast(Toast.LENGTH_SHORT, "上传失败", ApplyArbitrationActivity.this);
            return;
        }
        // Paths and ids are appended together, so index i in imagePaths matches index i in
        // uploadedIds.
        imagePaths.addAll(newPaths);
        uploadedIds.addAll(result.getDataList());
        // Passes the same list object to the adapter, so later changes to imagePaths are visible
        // to it.
        uploadAdapter.imagePaths = imagePaths;
        uploadAdapter.notifyDataSetChanged();

    }
    @Override
    public final void showStringList(StringListResult result) {
        reasonAdapter.setNewData(result.getData());
    }
    @Override
    public final void onImageClick(int position) {
        // When images exist, only the tile at position imagePaths.size() (one past the last image)
        // opens the picker; when the list is empty, any tap opens it.
        if(imagePaths.size() > 0) {
            if (position == imagePaths.size()) {
                // Allows up to 9 images in total, so with 3 already chosen the picker accepts 6
                // more, and request code 188 routes the result to onActivityResult.
                PictureUtils.openSelectPictures(this, 9 - imagePaths.size(),
                        false, true, true, false, 188);
            }
        }else{
            PictureUtils.openSelectPictures(this, 9 - imagePaths.size(),
                    false, true, true, false, 188);
        }
    }
    @Override
    public final void onImageDelete(int position) {
        // Removes the same index from both lists to keep them aligned; position is an int, so the
        // raw list's remove(int) removes by index, not by value.
        imagePaths.remove(position);
        uploadedIds.remove(position);
        uploadAdapter.imagePaths = imagePaths;
        uploadAdapter.notifyDataSetChanged();
    }
    //图片选择回调
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    // A fresh list for each pick lets showUpload compare the server's id count
                    // against this batch only.
                    newPaths = new ArrayList();
                    if (selectList != null && selectList.size() > 0) {
                        for (LocalMedia media : selectList) {
                            // Uploads the compressed file path of each selected image.
                            newPaths.add(media.getCompressPath());
                        }
                    }
                    android.support.v4.media.a_2.o(2, 0,
                            presenter.model.uploadImages(BasePresenter.buildMultipartBody(2, newPaths)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                            .subscribe(new UploadImgResultConsumer(presenter), new UploadImgErrorConsumer());
                    break;
                default:
                    return;
            }
        }

    }
}
