/*
 * Shows the cancellation terms with an image that acts as a checkbox; its selected state is the
 * only record of consent. The terms link opens a web page, and cancel closes the screen. Confirm
 * needs that consent and a logged-in user before it moves to the code screen and finishes this
 * one.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;

import app.sdk.SdkHelper;
import share.ShareUrls;

/**
 * 注销流程第二步
 */

public class AccountCancelRemindActivity extends AppCompatActivity {

    @BindView(6640)
    ImageView ivAcceptCancel;
    public Unbinder unbinder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_cancel_remind);

        unbinder = ButterKnife.bind(this);
        ScreenTools.setCustomDensity(this, super.getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Unbinding is skipped for the empty binder, and the field is cleared afterwards.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
    }

    @OnClick({6640, 8014, 8011, 8050})
    public void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_accept_cancel) { //接受注销副协议
            boolean isSelected = ivAcceptCancel.isSelected();
            // Each tap flips the selection, so two taps return it to unselected.
            ivAcceptCancel.setSelected(!isSelected);
        } else if (viewId == R.id.tv_cancel_instructions) { //《账号注销须知》
            Intent intent = new Intent(this, WebQueActivity.class);
            intent.putExtra("title", "账号注销须知");
            intent.putExtra("url", ShareUrls.cancelAccountUrl);
            startActivity(intent);
        } else if (viewId == R.id.tv_cancel) { //取消
            finish();
        } else if (viewId == R.id.tv_confirm_cancel) { //确认注销
            // Consent is checked before login. A logged-out user is sent to login while this
            // screen stays open to confirm later.
            if (!ivAcceptCancel.isSelected()) {
                SdkHelper.showToast(0, "请勾选同意上述内容及《账号注销须知》", this);
                return;
            }

            if (!AppParamsUtils.isLogin()) {
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }
            startActivity(new Intent(this, AccountCancelActivity.class));
            finish();
        }
    }
}
