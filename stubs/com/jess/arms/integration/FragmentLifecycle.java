// Stand-in for MVPArms (JessYan) com.jess.arms.integration.FragmentLifecycle: drives the app's
// lifecycle.FragmentPresenter for each fragment that is a lifecycle.FragmentView (component set-up on
// create, view binding, initData once the activity is created, unbinding and release).
package com.jess.arms.integration;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import lifecycle.FragmentPresenter;
import lifecycle.FragmentView;

/**
 * No onFragmentSaveInstanceState override here, so outState never reaches the delegate, unlike
 * MVPArms, which forwards it to the fragment delegate.
 */
public class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
    static final String FRAGMENT_DELEGATE = "FRAGMENT_DELEGATE";

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        if (f instanceof FragmentView) {
            FragmentPresenter delegate = fetchFragmentDelegate(f);
            if (delegate == null || !delegate.isActive()) {
                delegate = new FragmentPresenter(f);
                ((FragmentView) f).getCache().put(FRAGMENT_DELEGATE, delegate);
            }
            delegate.onAttach();
        }
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        FragmentPresenter delegate = fetchFragmentDelegate(f);
        if (delegate != null) {
            // savedInstanceState is dropped here and in the view and activity callbacks below;
            // MVPArms passes it to its fragment delegate.
            delegate.onCreate();
        }
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        FragmentPresenter delegate = fetchFragmentDelegate(f);
        if (delegate != null) {
            delegate.bindViews(v);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        FragmentPresenter delegate = fetchFragmentDelegate(f);
        if (delegate != null) {
            delegate.onActivityCreated(savedInstanceState);
        }
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        FragmentPresenter delegate = fetchFragmentDelegate(f);
        if (delegate != null) {
            delegate.onStart();
        }
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        FragmentPresenter delegate = fetchFragmentDelegate(f);
        if (delegate != null) {
            delegate.onResume();
        }
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        FragmentPresenter delegate = fetchFragmentDelegate(f);
        if (delegate != null) {
            delegate.onPause();
        }
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        FragmentPresenter delegate = fetchFragmentDelegate(f);
        if (delegate != null) {
            delegate.onStop();
        }
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        FragmentPresenter delegate = fetchFragmentDelegate(f);
        if (delegate != null) {
            delegate.unbindViews();
        }
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        FragmentPresenter delegate = fetchFragmentDelegate(f);
        if (delegate != null) {
            delegate.onDestroy();
        }
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        FragmentPresenter delegate = fetchFragmentDelegate(f);
        if (delegate != null) {
            delegate.onDetach();
            ((FragmentView) f).getCache().clear();
        }
    }

    private FragmentPresenter fetchFragmentDelegate(Fragment fragment) {
        if (fragment instanceof FragmentView) {
            return (FragmentPresenter) ((FragmentView) fragment).getCache().get(FRAGMENT_DELEGATE);
        }
        return null;
    }
}
