// Stand-in for MVPArms (JessYan) com.jess.arms.mvp.IView: the view side of a presenter, written from its callers.
package com.jess.arms.mvp;

import android.content.Intent;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showMessage(String message) {
    }

    /** The same call under its obfuscated name. */
    default void a_(String message) {
        showMessage(message);
    }

    /** hideLoading under its obfuscated name. */
    default void O2() {
        hideLoading();
    }

    /** showMessage under another obfuscated name. */
    default void a1(String message) {
        showMessage(message);
    }

    default void launchActivity(Intent intent) {
    }

    default void killMyself() {
    }
}
