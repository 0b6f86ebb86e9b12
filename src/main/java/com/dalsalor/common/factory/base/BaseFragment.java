package com.dalsalor.common.factory.base;

import android.support.v4.app.Fragment;

import com.dalsalor.common.widget.PlaceHolderView;

/**
 * Base of the factory package's fragments: a support Fragment that may hold a placeholder view,
 * which BasePresenterFragment shows loading and errors in.
 */
public abstract class BaseFragment extends Fragment {
    protected PlaceHolderView mPlaceHolderView;
}
