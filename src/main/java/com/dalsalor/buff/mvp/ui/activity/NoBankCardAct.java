/*
 * Shows a fixed layout with two actions. One opens WithdrawRecordActivity and leaves this screen
 * open. The other opens BindBankActActivity with true and then finishes this screen.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.dalsalor.buff.R;
import com.dalsalor.common.utils.Eyes;

/**
 * 暂无银行卡
 */
public class NoBankCardAct extends BuffPlainBaseActivity {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, NoBankCardAct.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_no_bank);

        Eyes.setStatusBarLightMode(this, Color.WHITE);

        findViewById(R.id.tv_see).setOnClickListener(v -> WithdrawRecordActivity.start(NoBankCardAct.this));
        findViewById(R.id.tv_to_bind).setOnClickListener(v -> {
            BindBankActActivity.start(NoBankCardAct.this, true);
            // Finishing after the start removes this screen, so going back from the bind screen
            // does not return here.
            finish();
        });
    }
}
