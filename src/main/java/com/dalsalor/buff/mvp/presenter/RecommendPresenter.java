package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.app.contract.RecommendService;

/**
 * This class declares no members and takes Object as its view type.
 */
public class RecommendPresenter extends BasePresenter<RecommendService, Object> {

}
