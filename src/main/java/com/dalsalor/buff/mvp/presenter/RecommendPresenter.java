package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.buff.app.contract.RecommendService;
import com.dalsalor.buff.mvp.contract.RecommendContract;

/**
 * This class declares no members; its view is the recommendation screen.
 */
public class RecommendPresenter extends BasePresenter<RecommendService, RecommendContract.RecommendView> {

}
