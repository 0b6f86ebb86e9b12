/*
 * Shows the no bank card screen with its own setContentView and a light status bar. Clicks on the
 * txjl view go to a ClickDispatcher and clicks on the bind view go to a SwitchClickListener, each
 * built with 10 and this activity.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.listener.SwitchClickListener;
import com.dalsalor.common_component.dialog.ClickDispatcher;
import com.dalsalor.compat_component.R;

public class NoBankCardAct extends BuffPlainBaseActivity {

    public static final int REQUEST_CODE=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nobank);

        Eyes.setStatusBarLightMode(this, Color.WHITE);
        findViewById(R.id.txjl).setOnClickListener(new ClickDispatcher(10, this));
        findViewById(R.id.bind).setOnClickListener(new SwitchClickListener(10, this));
    }
}
