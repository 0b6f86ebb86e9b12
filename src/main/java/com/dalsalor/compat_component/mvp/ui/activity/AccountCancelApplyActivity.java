/*
 * Shows the cancellation intro. Tapping apply opens the reminder screen and finishes this one, so
 * going back from there skips it. Views are bound in onCreate and released in onDestroy.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;

/**
 * 注销流程第一步
 */

public class AccountCancelApplyActivity extends AppCompatActivity {

    public Unbinder unbinder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_cancel_apply);

        unbinder = ButterKnife.bind(this);
        ScreenTools.setCustomDensity(this, super.getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Unbinding is skipped when binding returned the empty binder. The field is cleared either
        // way.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }

        unbinder = null;
    }

    @OnClick({7964})
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_apply_cancel) {
            startActivity(new Intent(this, AccountCancelRemindActivity.class));
            finish();
        }
    }
}
