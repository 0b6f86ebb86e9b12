/*
 * Shows the account complaints layout with the app's custom screen density and a white light-mode
 * status bar, and does nothing else.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dalsalor.buff.R;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;

public class AccountComplaintsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_complaints);

        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

    }
}
