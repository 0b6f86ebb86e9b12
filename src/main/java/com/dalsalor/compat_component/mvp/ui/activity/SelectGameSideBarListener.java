/*
 * Jumps SelectGameActivity's game list to the section of the letter touched on the SideBar.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.mvp.ui.view.SideBar;

public final class SelectGameSideBarListener implements SideBar.OnTouchingLetterChangedListener {

    public final SelectGameActivity activity;

    public SelectGameSideBarListener(SelectGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLetterSelected(String s) {
        if (activity.gameAdapter == null) {
            return;
        }
        // Only the first character of s is used. A position of -1 means no section exists;
        // otherwise the row after the position is selected, e.g. 4 selects 5.
        int position = activity.gameAdapter.getPositionForSection(s.charAt(0));
        if (position != -1) {
            activity.lvGame.setSelection(position + 1);
        }
    }
}
