/*
 * Adapts the title bar callbacks for AccountSellActivity: back closes the activity through
 * finish(), and both right-side buttons do nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.app.view.TitleLayout;

/** Finishes the activity when the title back button is clicked. */
public final class AccountSellTitleListener implements TitleLayout.TitleListener {
    public final AccountSellActivity activity;
    public AccountSellTitleListener(AccountSellActivity activity) { this.activity = activity; }
    @Override public final void onClickBack() {
        activity.finish();
    }
    /**
     * Empty bodies: the right-side title buttons have no action on this screen.
     */
    @Override public final void onClickRight1() {}
    @Override public final void onClickRight2() {}
}
