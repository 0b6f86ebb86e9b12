/*
 * Shows the outcome of a cancellation request from two intent extras. is_success picks either the
 * success or the failure layout, and on success release_time fills the description text. Only the
 * chosen layout is made visible here.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalsalor.buff.R;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.TimeUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class AccountCancelResultActivity extends AppCompatActivity {

    @BindView(R.id.tv_success_describe)
    TextView tvSuccessDescribe;
    @BindView(R.id.cl_failed_content)
    ConstraintLayout clFailed;
    @BindView(R.id.cl_success_content)
    ConstraintLayout clSuccess;

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_account_result);

        unbinder = ButterKnife.bind(this);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        // A missing flag counts as failure.
        boolean success = getIntent().getBooleanExtra("is_success",false);
        if (success){
            // release_time is in seconds: for example, 86400 becomes 86,400,000 ms before it is
            // formatted with YEAR_MONTH_DAY_FORMAT. A missing value reads as 0.
            long releaseTime = getIntent().getLongExtra("release_time", 0L);
            String date = TimeUtils.millis2String(releaseTime*1000L, TimeUtils.YEAR_MONTH_DAY_FORMAT);
            // The formatted date fills the placeholder in cancel_success_describe.
            tvSuccessDescribe.setText(getString(R.string.cancel_success_describe,date));
            clSuccess.setVisibility(View.VISIBLE);
            // The visibility change is also passed to VdsAgent.
            VdsAgent.onSetViewVisibility(clSuccess, View.VISIBLE);
        }else {
            clFailed.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(clFailed, View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY holds no views, so only a real binding is released.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
    }
}
