/*
 * Gives each FragmentView method a default body that forwards to one short-named abstract method.
 * An implementing fragment supplies only the five short methods, and every FragmentView call lands
 * on exactly one of them.
 */
package lifecycle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

/**
 * FragmentView under the compiler's short member names: a fragment implementing these is driven by
 * FragmentPresenter like any FragmentView.
 */
public interface h_2 extends FragmentView {
    void H();

    /**
     * Gets createView's inflater and container unchanged, and its result is the fragment's view.
     */
    View W0(LayoutInflater inflater, ViewGroup container);

    void R();

    void R0(AppComponent appComponent);

    /**
     * Its result is returned as getCache's result.
     */
    Cache<String, Object> g0();

    @Override
    default void showLoading() {
        H();
    }

    @Override
    default View createView(LayoutInflater inflater, ViewGroup container) {
        return W0(inflater, container);
    }

    @Override
    default void initData() {
        R();
    }

    @Override
    default void setupFragmentComponent(AppComponent appComponent) {
        R0(appComponent);
    }

    @Override
    default Cache<String, Object> getCache() {
        return g0();
    }
}
