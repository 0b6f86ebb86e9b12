/*
 * Contract a fragment must implement for FragmentPresenter, which casts the fragment to it and
 * calls setupFragmentComponent and initData.
 */
package lifecycle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

public interface FragmentView {

    void showLoading();

    void initData();

    View createView(LayoutInflater inflater, ViewGroup container);

    Cache<String, Object> getCache();

    void setupFragmentComponent(AppComponent appComponent);
}
