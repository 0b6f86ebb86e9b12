package com.dalsalor.compat_component.mvp.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the plain screens that set their own content view and need no presenter.
 */
public class BuffPlainBaseActivity extends AppCompatActivity {
}
