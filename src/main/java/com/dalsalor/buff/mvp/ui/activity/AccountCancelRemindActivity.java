/*
 * Shows the cancellation notice, a tick box the user must select, a link to the full notice, a
 * close button and a submit button. The tick state lives only in the image view's selected flag.
 * Submit checks that flag, then the login state, before opening AccountCancelActivity.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;

public class AccountCancelRemindActivity extends AppCompatActivity {

    @BindView(R.id.iv_accept_cancel)
    ImageView ivAcceptCancel;

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_cancel_remind);

        unbinder = ButterKnife.bind(this);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
    }

    @OnClick({R.id.iv_accept_cancel, R.id.tv_agreement, R.id.iv_close, R.id.tv_submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_accept_cancel:
                // Each tap flips the selected flag, which is the tick box's only state.
                boolean isAccept = ivAcceptCancel.isSelected();
                ivAcceptCancel.setSelected(!isAccept);
                break;
            case R.id.tv_agreement:
                // Opens the notice in WebQueActivity with a fixed title and
                // AppUrls.ACCOUNT_CANCEL_NOTICE_URL.
                Intent intent = new Intent(this, WebQueActivity.class);
                intent.putExtra("title", "账号注销须知");
                intent.putExtra("url", AppUrls.ACCOUNT_CANCEL_NOTICE_URL);
                startActivity(intent);
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_submit:
                // Without the tick the user only gets a toast and stays on this screen.
                if (!ivAcceptCancel.isSelected()) {
                    ToastUtils.showToast(this,"请勾选同意上述内容及《账号注销须知》");
                    return;
                }
                // A logged-out user is sent to LoginActivity, and this screen is not finished, so
                // it stays beneath the login screen.
                if (!AppParamsUtils.isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                startActivity(new Intent(this, AccountCancelActivity.class));
                // Finishing here keeps this screen out of the back stack behind the cancellation
                // screen.
                finish();
                break;
            default:
                break;

        }
    }
}
