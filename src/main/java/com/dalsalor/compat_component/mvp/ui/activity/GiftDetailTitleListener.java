package com.dalsalor.compat_component.mvp.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalor.compat_component.app.view.TitleLayout;

/** The title bar of GiftDetailActivity: back closes it, the right text ("领取记录") opens my gifts. */
public final class GiftDetailTitleListener implements TitleLayout.TitleListener {
    public final GiftDetailActivity activity;

    public GiftDetailTitleListener(GiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickBack() {
        activity.finish();
    }

    @Override
    public void onClickRight1() {
        ARouter.getInstance().build("/gift_compat/user").navigation(activity);
    }

    @Override
    public void onClickRight2() {
    }
}
