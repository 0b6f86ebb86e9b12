/*
 * Runs the screen for filing an arbitration on an order. The user picks one reason, can attach up
 * to nine images, and submits. Order and goods details arrive as intent extras in initData, which
 * also asks the presenter for reasons by status. Chosen images go through onActivityResult to the
 * presenter's upload, and showUploadResult appends the local paths and returned ids to two lists
 * kept index-aligned. Commit sends the order id, reason and ids; showSubmitResult then opens the
 * detail screen and closes this one.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.ActivityComponent6;
import com.dalsalor.buff.di.component.ComponentFactory2;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.ApplyArbitrationResult;
import com.dalsalor.compat_component.mvp.model.entity.StringListResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.buff.arch.contract.ApplyArbitrationView;
import com.dalsalor.buff.mvp.presenter.ApplyArbitrationPresenter;
import com.dalsalor.buff.mvp.ui.adapter.ReasonAdapter;
import com.dalsalor.buff.mvp.ui.adapter.UploadImgAdapter;
import com.dalsalor.buff.utils.permission.BuffPermission;
import com.dalsalor.buff.utils.permission.PermissionHelper;
import com.dalsalor.buff.utils.permission.PictureSelectorPermissionHandler;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ApplyArbitrationActivity extends BuffBaseActivity<ApplyArbitrationPresenter> implements ApplyArbitrationView, UploadImgAdapter.OnImageActionListener {
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;

    /**
     * Local paths of uploaded images shown in the grid; the same index in selectedImageIds holds
     * that image's uploaded id, so both lists must always change together.
     */
    ArrayList<String> selectedImages;
    List<Integer> selectedImageIds;
    /**
     * The most recent batch picked in the gallery, waiting for its upload result; showUploadResult
     * compares its size with the returned ids.
     */
    List<String> imagePaths;

    @BindView(R.id.rv_reason)
    RecyclerView rvReason;

    ReasonAdapter reasonAdapter;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.rl_img)
    RelativeLayout rl_img;
    @BindView(R.id.iv_img)
    RoundImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.tv_os)
    TextView tvOs;
    @BindView(R.id.tv_name)
    TextView tvName;
    UploadImgAdapter uploadImgAdapter;
    private String gameIcon;
    private String goodsName;
    private String gameName;
    private List<String> serverList;
    private int goodsDevice;
    private String orderId;
    /**
     * Intent-supplied status, used to choose the reason list and whether the image section is
     * shown.
     */
    private int status;
    /**
     * Stays null until a reason row is tapped, which is also what enables the commit button.
     */
    String selectedReason;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ActivityComponent6.Builder builder = ComponentFactory2.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_apply_arbitration;
    }

    @Override
    public void showToast(String string) {
        ToastUtils.showToast(this, string);
    }

    @Override
    public void onImageClick(int position) {
        // Once images exist, only the cell whose index equals the list size (one past the last
        // image) opens the gallery; taps on existing images do nothing here.
        if (selectedImages.size() > 0) {
            if (position == selectedImages.size()) {
                PermissionHelper.requestPermission(this, BuffPermission.STORAGE_IMAGE_VIEW, () -> {
                    PictureSelector.create(ApplyArbitrationActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(9 - selectedImages.size())
                            .isCamera(true)
                            .enableCrop(false)
                            .compress(true)
                            .previewEggs(true)
                            .withAspectRatio(1, 1)
                            .setPermissionInterceptListener(new PictureSelectorPermissionHandler())
                            .forResult(188);
                    return null;
                });
            }
        } else {
            PermissionHelper.requestPermission(this, BuffPermission.STORAGE_IMAGE_VIEW, () -> {
                PictureSelector.create(ApplyArbitrationActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(9)
                        .isCamera(true)
                        .enableCrop(false)
                        .compress(true)
                        .previewEggs(true)
                        .withAspectRatio(1, 1)
                        .setPermissionInterceptListener(new PictureSelectorPermissionHandler())
                        .forResult(188);
                return null;
            });
        }
    }


    @Override
    public void onDeleteClick(int position) {
        // Removing by the same index from both lists keeps paths and ids aligned; position is an
        // int, so List.remove removes by index, not by value.
        selectedImages.remove(position);
        selectedImageIds.remove(position);
        uploadImgAdapter.setImagePaths(selectedImages);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Replaced on every pick, so it holds only this batch; compressed paths are used
            // because compress(true) is set on the picker.
            imagePaths = new ArrayList<>();

            if (selectList != null && selectList.size() > 0) {
                for (LocalMedia media : selectList) {
                    imagePaths.add(media.getCompressPath());
                }
            }

            // Called even when nothing was returned, in which case an empty list is uploaded.
            mPresenter.uploadImages(imagePaths);

        }
    }


    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        // 提交申请
        mPresenter.submitArbitration(orderId, selectedReason, selectedImageIds);

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // Commit stays disabled and shown in white until a reason is chosen in the click listener
        // below.
        tvCommit.setEnabled(false);
        tvCommit.setTextColor(Color.WHITE);


        selectedImages = new ArrayList<>();
        selectedImageIds = new ArrayList<>();
        imagePaths = new ArrayList<>();

        titleLayout.setTitleText("申请仲裁");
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


        Intent intent = getIntent();
        status = intent.getIntExtra("status", 0);
        gameIcon = intent.getStringExtra("gameicon");
        goodsName = intent.getStringExtra("goodsName");
        gameName = intent.getStringExtra("gamename");
        serverList = intent.getStringArrayListExtra("serverList");
        goodsDevice = intent.getIntExtra("goodsDevice", 0);
        orderId = intent.getStringExtra("orderId");

        // Status 2 hides the image section and 3 shows it; any other value keeps the layout's own
        // visibility.
        if (status == 2) {
            rl_img.setVisibility(View.GONE);
        } else if (status == 3) {
            rl_img.setVisibility(View.VISIBLE);
        }


        Glide.with(this).load(gameIcon).into(ivImg);
        tvName.setText(gameName);
        tvTitle.setText(goodsName);
        // Device codes map to labels: 1 Android, 2 Apple, 3 H5, anything else general.
        if (goodsDevice == 1) {
            tvOs.setText("安卓");
        } else if (goodsDevice == 2) {
            tvOs.setText("苹果");
        } else if (goodsDevice == 3) {
            tvOs.setText("H5");
        } else {
            tvOs.setText("通用");
        }

        String servers = "";
        // Appends a separator after each server, then drops the last character; e.g. ["A","B"]
        // builds "A、B、" and shows "A、B". An empty list leaves the text blank.
        for (int i = 0; i < serverList.size(); i++) {
            servers += serverList.get(i) + "、";
        }
        if (StringUtil.isEmpty(servers)) {
            tvServer.setText("");
        } else {
            tvServer.setText(servers.substring(0, servers.length() - 1));
        }


        mPresenter.loadReason(status);

        // The image grid also allows at most 9 images, matching the picker limit, laid out four
        // per row.
        uploadImgAdapter = new UploadImgAdapter(this, 9, this);
        rvImg.setLayoutManager(new GridLayoutManager(this, 4));
        rvImg.setAdapter(uploadImgAdapter);

        // Starts empty; showReasons fills it when the presenter answers loadReason.
        reasonAdapter = new ReasonAdapter(R.layout.item_reason_arbitration, new ArrayList<>());
        reasonAdapter.bindToRecyclerView(rvReason);
        rvReason.setLayoutManager(new LinearLayoutManager(this));
        rvReason.setAdapter(reasonAdapter);


        reasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the row as chosen and remembers its text; tapping another row replaces
                // both.
                reasonAdapter.setSelectedPosition(position);
                selectedReason = reasonAdapter.getItem(position);

                tvCommit.setEnabled(true);
                tvCommit.setTextColor(Color.BLACK);
            }
        });

    }

    /**
     * Rejects a null intent before starting the activity through ArmsUtils.
     */
    public void launchIntent(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showReasons(StringListResult result) {
        reasonAdapter.setNewData(result.getData());
    }

    @Override
    public void showSubmitResult(ApplyArbitrationResult result) {
        // Hands the new arbitration number to the detail screen and finishes, so Back does not
        // return to this form.
        ToastUtils.showToast(this, "申请成功!");

        Intent intent = new Intent(this, ArbitrationDetailActivityActivity.class);
        intent.putExtra("arbitrateno", result.getArbitrateno());
        launchIntent(intent);
        finish();
    }

    @Override
    public void showUploadResult(UploadResult result) {
        // Accepts the batch only when the id count equals the path count, so appending keeps the
        // lists aligned; e.g. 3 paths with 2 ids shows the failure toast and adds nothing.
        if (result != null && result.getDataList().size() > 0 && result.getDataList().size() == imagePaths.size()) {
            selectedImages.addAll(imagePaths);
            selectedImageIds.addAll(result.getDataList());
            uploadImgAdapter.setImagePaths(selectedImages);
        } else {
            ToastUtils.showToast(this, "上传失败");

        }
    }

    @Override
    public void handleLoginExpired() {
        // Posts a logout event under the "login_out" tag, clears stored login data, then opens the
        // main screen; this screen is not finished here.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);

        ToastUtils.showToast(this, "您的登录信息已失效，请重新登录!");

        Intent intent = new Intent(this, MainActivity.class);
        launchIntent(intent);
    }
}
