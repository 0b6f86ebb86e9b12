/*
 * Declares what the search screen handles: errors, the default key, recommendations, new hot and
 * new download-charge lists, game lists, search results, invalid login, the save reply and rebate
 * accounts. Six defaults forward under other names to those ten callbacks. The screen implements
 * only the abstract methods, while the presenter may call either name.
 */
package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchDefaultKeyResult;
import com.dalsalor.buff.mvp.model.entity.SearchForYouRecResult;
import com.dalsalor.buff.mvp.model.entity.SearchGameListResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchNewDownChargeResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchNewHotResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of SearchDownPresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface SearchDownView extends IView {
    void showErrorMessage(String error);
    void showDefaultKey(SearchDefaultKeyResult searchDefaultKeyResult);
    void showForYouRec(SearchForYouRecResult searchForYouRecResult);
    void showNewHot(SearchNewHotResult searchNewHotResult);
    void showGameList(SearchGameListResult searchGameListResult);
    /**
     * showGameList and showSearchResult both take SearchGameListResult; which one runs depends on
     * the name the presenter calls.
     */
    void showSearchResult(SearchGameListResult searchGameListResult);
    void onLoginInvalid();
    void showDownCharged(SearchNewDownChargeResult searchNewDownChargeResult);
    void onApplyResult(BaseIntResult baseResult);
    /**
     * buyType is passed through unchanged; this interface gives it no meaning.
     */
    void showRebate(GetRebateAccountResult getRebateAccountResult, int buyType);

    /**
     * Appending routes to showSearchResult while showSearchGameList routes to showGameList, so the
     * same result type reaches two callbacks by path.
     */
    default void appendSearchGameList(SearchGameListResult searchGameListResult) {
        showSearchResult(searchGameListResult);
    }

    default void showSearchGameList(SearchGameListResult searchGameListResult) {
        showGameList(searchGameListResult);
    }

    default void reLogin() {
        onLoginInvalid();
    }

    default void showNewDownCharge(SearchNewDownChargeResult searchNewDownChargeResult) {
        showDownCharged(searchNewDownChargeResult);
    }

    /**
     * The save reply reaches onApplyResult as the same BaseIntResult object.
     */
    default void onSaveSearchContent(BaseIntResult baseResult) {
        onApplyResult(baseResult);
    }

    /**
     * Both arguments are forwarded as given, so the order of result and buyType must match
     * showRebate.
     */
    default void showRebateAccount(GetRebateAccountResult getRebateAccountResult, int buyType) {
        showRebate(getRebateAccountResult, buyType);
    }
}
