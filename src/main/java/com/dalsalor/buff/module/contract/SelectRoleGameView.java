/*
 * Declares what a role-game picker screen provides and handles: the selected tag id it reports
 * back, the loaded game list and the classify tags. Defaults forward under other names, and
 * showErrorMessage goes to IView's showMessage.
 */
package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.ClassifyTagListResult;
import com.dalsalor.buff.mvp.model.entity.SelectRoleGameListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of SelectRoleGamePresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface SelectRoleGameView extends IView {
    /**
     * The only method here that hands data back to the presenter; whatever it returns, null or
     * empty included, getTagId returns unchanged.
     */
    String getSelectedTagId();
    void onGameListLoaded(SelectRoleGameListResult result);
    void onClassifyTagsLoaded(ClassifyTagListResult result);

    default String getTagId() {
        return getSelectedTagId();
    }

    default void showRoleGameList(SelectRoleGameListResult result) {
        onGameListLoaded(result);
    }

    default void showErrorMessage(String message) {
        showMessage(message);
    }

    /**
     * Tags reach onClassifyTagsLoaded as the same result object.
     */
    default void showClassifyTags(ClassifyTagListResult result) {
        onClassifyTagsLoaded(result);
    }
}
