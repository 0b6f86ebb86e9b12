/*
 * Handles the search key of the recharge game search box. It runs a page-1 search through the
 * presenter when the trimmed query has at least two characters. Whenever the event passes the
 * action filter, it hides the soft keyboard and consumes the event.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class GameSearchEditorActionListener implements TextView.OnEditorActionListener {
    public final RechargeGameSearchActivity activity;

    public GameSearchEditorActionListener(RechargeGameSearchActivity rechargeGameSearchActivity) {
        this.activity = rechargeGameSearchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only action 0 (IME_NULL, such as a hardware Enter) and 3 (IME_ACTION_SEARCH) are
        // handled; any other action returns false so default handling applies.
        if (i != 0 && i != 3) {
            return false;
        }
        // Action 0 with a null KeyEvent is ignored, while the search action works with or without
        // an event.
        if (keyEvent == null && i != 3) {
            return false;
        }
        RechargeGameSearchActivity rechargeGameSearchActivity = this.activity;
        // A query such as "a" fails length > 1, so only the keyboard is hidden. searchText keeps
        // the untrimmed text even though the check used the trimmed one.
        if (!"".equals(rechargeGameSearchActivity.etSearch.getText().toString().trim()) && rechargeGameSearchActivity.etSearch.getText().toString().trim().length() > 1) {
            rechargeGameSearchActivity.searchText = rechargeGameSearchActivity.etSearch.getText().toString();
            rechargeGameSearchActivity.mPresenter.searchGames(1, rechargeGameSearchActivity.searchText);
        }
        ((InputMethodManager) rechargeGameSearchActivity.getSystemService("input_method")).hideSoftInputFromWindow(rechargeGameSearchActivity.etSearch.getWindowToken(), 0);
        return true;
    }
}
