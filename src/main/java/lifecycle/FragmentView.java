package lifecycle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import di.AppComponent;
import cache.CacheMap;

/**
 * Implemented by the fragment itself; FragmentPresenter casts its fragment to this type.
 */
public interface FragmentView {

    void showLoading();

    void initData();

    View createView(LayoutInflater inflater, ViewGroup container);

    CacheMap<String, Object> getCache();

    void setupFragmentComponent(AppComponent appComponent);
}
