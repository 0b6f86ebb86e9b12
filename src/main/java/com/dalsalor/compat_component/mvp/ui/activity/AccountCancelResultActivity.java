/*
 * Shows the result of an account cancellation, choosing between a success panel and a failure
 * panel from the launching intent's extras. On success the release time is formatted into the
 * success text. ButterKnife binds the views in onCreate, and onDestroy releases that binding.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class AccountCancelResultActivity extends AppCompatActivity {

    @BindView(R2.id.cl_success)
    ConstraintLayout clSuccess;
    @BindView(R2.id.cl_failed)
    ConstraintLayout clFailed;
    @BindView(R2.id.tv_success_describe)
    TextView tvSuccessDescribe;

    public Unbinder unbinder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_account_cancel_result);
        // Binding must follow setContentView so that the annotated views exist in the inflated
        // layout.
        this.unbinder = ButterKnife.bind(this);
        ScreenTools.setCustomDensity(this, this.getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // A missing extra defaults to false, so the failure panel is shown.
        boolean isSuccess = getIntent().getBooleanExtra("is_success", false);
        if(isSuccess){
            long releaseTime = getIntent().getLongExtra("release_time", 0);
            // The extra is multiplied by 1000 before formatting, so 5 becomes 5000 ms; a missing
            // extra gives 0, the epoch start.
            String time = TimeUtils.millis2String(releaseTime * 1000, TimeUtils.YEAR_MONTH_DAY_FORMAT);
            tvSuccessDescribe.setText(getString(R.string.account_cancel_success_describe, time));
            clSuccess.setVisibility(View.VISIBLE);
            // Mirrors the visibility change to VdsAgent after the view itself is updated.
            VdsAgent.onSetViewVisibility(clSuccess, View.VISIBLE);
        } else {
            clFailed.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(clFailed, View.VISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is skipped and only a real binding is unbound; the field is cleared
        // afterwards so no stale binding is kept.
        if (this.unbinder != null && this.unbinder != Unbinder.EMPTY) {
            this.unbinder.unbind();
        }
        this.unbinder = null;
    }

}
