// Stand-in for MVPArms (JessYan) com.jess.arms.mvp.BaseModel: holds the repository manager that hands out
// the Retrofit services. Callers read it as mRepositoryManager and under its obfuscated names a and c;
// onDestroy is also called and overridden under its obfuscated name b_.
package com.jess.arms.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;

public class BaseModel implements IModel, LifecycleObserver {
    protected IRepositoryManager mRepositoryManager;
    protected IRepositoryManager a;
    protected IRepositoryManager c;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
        this.a = repositoryManager;
        this.c = repositoryManager;
    }

    @Override
    public void onDestroy() {
        b_();
    }

    public void b_() {
        mRepositoryManager = null;
        a = null;
        c = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }
}
