// Stand-in for MVPArms (JessYan) com.jess.arms.mvp.BaseModel: holds the repository manager that hands out
// the Retrofit services. Callers read it as mRepositoryManager and under its obfuscated name a.
package com.jess.arms.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;

public class BaseModel implements IModel, LifecycleObserver {
    protected IRepositoryManager mRepositoryManager;
    protected IRepositoryManager a;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
        this.a = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
        a = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }
}
