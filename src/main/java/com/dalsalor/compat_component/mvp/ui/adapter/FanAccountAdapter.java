/*
 * Binds fan account beans to rows, showing each account name and marking only the bean at list
 * index 0 as the logged-in account.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.FanAccountBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import com.jess.arms.di.component.AppComponent;
import pay.ServiceHolder;

public final class FanAccountAdapter extends BaseQuickAdapter {

    public final AppComponent appComponent;

    public FanAccountAdapter(Context context, List data, int layoutResId) {
        super(layoutResId, data);
        // The application context must implement ServiceHolder, or this cast throws
        // ClassCastException.
        appComponent = ((ServiceHolder) context.getApplicationContext()).getPayClient();
        appComponent.imageLoader();
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        FanAccountBean bean = (FanAccountBean) item;
        helper.setText(R.id.tv_account, bean.getFanAccount());
        // indexOf compares with equals, so any bean equal to the first one is also marked as
        // logged in.
        boolean isLoginAccount = getData().indexOf(bean) == 0;
        helper.setVisible(R.id.login_status, isLoginAccount);
    }
}
