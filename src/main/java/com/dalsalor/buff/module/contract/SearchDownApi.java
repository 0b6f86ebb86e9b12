/*
 * Lists the requests of a search page: rebate account lookup, default search key, recommendations,
 * the game list, new download-charge entries, new hot entries and saving search content. Each
 * takes a parameter map and returns an RxJava Observable of its result entity. The map keys are
 * set by the implementing model, and no request here depends on another through this interface.
 */
package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchDefaultKeyResult;
import com.dalsalor.buff.mvp.model.entity.SearchForYouRecResult;
import com.dalsalor.buff.mvp.model.entity.SearchGameListResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchNewDownChargeResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchNewHotResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of SearchDownPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface SearchDownApi extends IModel {
    /**
     * Rebate lookup returns GetRebateAccountResult, the same entity MainView's
     * onRebateAccountResult takes.
     */
    Observable<GetRebateAccountResult> getRebateAccount(Map<String, Object> map);
    Observable<SearchDefaultKeyResult> getSearchDefaultKey(Map<String, Object> map);
    Observable<SearchForYouRecResult> getSearchForYouRec(Map<String, Object> map);
    Observable<SearchGameListResult> getSearchGameList(Map<String, Object> map);
    Observable<SearchNewDownChargeResult> getSearchNewDownCharge(Map<String, Object> map);
    Observable<SearchNewHotResult> getSearchNewHot(Map<String, Object> map);
    /**
     * Saving search content replies with a BaseIntResult, whose integer the caller reads.
     */
    Observable<BaseIntResult> getSearchSaveContent(Map<String, Object> map);
}
