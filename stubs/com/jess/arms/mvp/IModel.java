// Stand-in for MVPArms (JessYan) com.jess.arms.mvp.IModel, written from its callers.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
