/*
 * Shows the account cancellation application page. Its only action, the submit button, opens the
 * reminder screen and closes this one. ButterKnife binds the click in onCreate, and the binding is
 * released in onDestroy.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalsalor.buff.R;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;

public class AccountCancelApplyActivity extends AppCompatActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_cancel_apply);

        // Binding must follow setContentView, because the lookup needs the layout's views.
        unbinder = ButterKnife.bind(this);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY has nothing to release, and nulling the field afterwards stops a repeated
        // onDestroy from unbinding again.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
    }

    @OnClick({R.id.tv_submit_apply})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_apply:
                Intent intent = new Intent(this, AccountCancelRemindActivity.class);
                startActivity(intent);
                // Finishing here means Back from the reminder screen does not return to this page.
                finish();
                break;
            default:
                break;

        }
    }
}
