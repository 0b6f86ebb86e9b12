/*
 * Shows one gift's details. initData reads the gift id from the key_giftId extra and asks the
 * injected presenter to load it. The presenter answers through detailView, an inner
 * MyGiftDetailView handed to the DI module, which fills the views and sets up the copy button. The
 * activity does not implement that interface itself, so the presenter reaches the screen only
 * through this object.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ImageTransformation;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.feature.contract.MyGiftDetailView;
import com.dalsalor.buff.di.component.MyGiftDetailComponentFactory;
import com.dalsalor.buff.di.module.MyGiftDetailModule;
import com.dalsalor.buff.mvp.model.entity.MyGiftDetail;
import com.dalsalor.buff.mvp.presenter.MyGiftDetailPresenter;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;

public class MyGiftDetailActivity extends BuffBaseActivity<MyGiftDetailPresenter> {

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.iv_gift_icon)
    ImageView iv_gift_icon;
    @BindView(R.id.tv_gift_name)
    TextView tv_gift_name;
    @BindView(R.id.tv_game_name)
    GameNameTextView tv_game_name;
    @BindView(R.id.tv_gift_content)
    TextView tv_gift_content;
    @BindView(R.id.tv_usage)
    TextView tv_usage;
    @BindView(R.id.tv_term)
    TextView tv_term;
    @BindView(R.id.tv_gift_code)
    TextView tv_gift_code;
    @BindView(R.id.tv_copy)
    TextView tv_copy;

    /**
     * Created at field initialisation, so it already exists when setupActivityComponent passes it
     * to the module. It writes to the bound view fields when called, so a reply must come after
     * binding.
     */
    private MyGiftDetailView detailView = new MyGiftDetailView() {
        @Override
        public void showGiftDetail(MyGiftDetail giftDetail) {
            RequestOptions requestOptions = new RequestOptions();
            // The icon loads through Glide with ImageTransformation applied, and the placeholder
            // is shown until the image arrives.
            requestOptions.transform(new ImageTransformation(MyGiftDetailActivity.this))
                    .placeholder(2131231274);
            Glide.with(MyGiftDetailActivity.this).load(giftDetail.getGameicon()).apply(requestOptions).into(iv_gift_icon);
            tv_gift_name.setText(giftDetail.getGiftname());
            tv_gift_code.setText("礼包码：" + giftDetail.getGiftCode());
            tv_game_name.setGameName(giftDetail.getRealGamename());
            tv_game_name.setGameSuffix(giftDetail.getSuffixGamename());
            tv_gift_content.setText(giftDetail.getContent());
            tv_usage.setText(giftDetail.getMethod());
            tv_term.setText(giftDetail.getValidTime());
            // The copy listener is set only once a detail has loaded. It copies the bare gift
            // code, without the label shown in front of it on screen.
            tv_copy.setOnClickListener(v -> {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(giftDetail.getGiftCode());
                ToastUtils.showToast(MyGiftDetailActivity.this, "复制成功!");
            });
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MyGiftDetailComponentFactory.Builder builder = MyGiftDetailComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.myGiftDetailModule(new MyGiftDetailModule(detailView));
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // -1 is the fallback when the extra is missing; then no request is sent and the views keep
        // their layout contents.
        int gistId = getIntent().getIntExtra("key_giftId", -1);
        if (gistId != -1) {
            mPresenter.loadDetail(gistId);
        }
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, -1);
        titleLayout.setTitleText("礼包详情");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492945;
    }
}
