// Stand-in for MVPArms (JessYan) com.jess.arms.mvp.IPresenter, written from its callers.
package com.jess.arms.mvp;

public interface IPresenter {
    default void onStart() {
    }

    void onDestroy();
}
