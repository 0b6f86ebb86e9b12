package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.RecommendListResult;
import io.reactivex.functions.Consumer;

public final class SplashRecommendConsumer implements Consumer {
    public final SplashPresenter presenter;

    public SplashRecommendConsumer(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        RecommendListResult userInfo = (RecommendListResult) o;
        // The list is forwarded without checking its code, and rootView is dereferenced unchecked,
        // so the view must still be attached.
        presenter.rootView.showRecommendList(userInfo);
    }
}
