/*
 * Shows plain account strings, one per row in tv_account. The constructor also fetches an
 * AppComponent from the application context, cast to ServiceHolder, and initializes it.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;

import com.dalsalor.compat_component.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import com.jess.arms.di.component.AppComponent;
import pay.ServiceHolder;

public class SelectAccountAdapter extends BaseQuickAdapter {
    public final AppComponent repository;

    public SelectAccountAdapter(Context context, ArrayList data, int layoutResId) {
        super(layoutResId, data);
        repository = ((ServiceHolder) context.getApplicationContext()).getPayClient();
        repository.initialize();
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Items must be Strings; anything else throws ClassCastException here.
        String account = (String) item;
        helper.setText(R.id.tv_account,account);
    }
}
