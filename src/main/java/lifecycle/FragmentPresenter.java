/*
 * Binds a fragment that implements FragmentView to the default EventBus, its app component and
 * ButterKnife view bindings, and releases them again. onCreate registers the fragment and injects
 * it, bindViews and unbindViews manage the Unbinder, onActivityCreated triggers initData, and
 * onDestroy drops every reference, after which isActive reports false.
 */
package lifecycle;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.log.LogForwarder;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

public final class FragmentPresenter implements FragmentLifecycleDelegate {
    public Fragment fragment;
    public FragmentView view;
    public Unbinder unbinder;

    public FragmentPresenter(Fragment fragment) {
        this.fragment = fragment;
        this.view = (FragmentView) fragment;
    }

    @Override
    public void onCreate() {
        EventBus.getDefault().register(fragment);
        // The component is obtained through the fragment's activity, so the fragment is expected
        // to be attached when onCreate runs.
        view.setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(fragment.getActivity()));
    }

    @Override
    public void onRestart() {}

    @Override
    public void onActivityCreated(Bundle saved) {
        view.initData();
    }

    @Override
    public boolean isActive() {
        return fragment != null && fragment.isAdded();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onResume() {

    }

    @Override
    public void bindViews(View view) {
        // A null view leaves any earlier Unbinder in place.
        if(view!=null){
            this.unbinder = ButterKnife.bind(fragment, view);
        }
    }

    @Override
    public void onStart() {}

    @Override
    public void onStop() {}

    @Override
    public void unbindViews() {
        // EMPTY is skipped. The unbinder is not cleared here, so a repeated call reaches unbind
        // again, and an IllegalStateException from it is logged rather than thrown.
        if (this.unbinder != null && (this.unbinder != Unbinder.EMPTY)) {
            try {
                this.unbinder.unbind();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                LogForwarder.logError("onDestroyView: " + e.getMessage());
            }
        }
    }
    @Override
    public void onDestroy() {
        if (view != null) {
            EventBus.getDefault().unregister(fragment);
        }
        this.unbinder = null;
        this.fragment = null;
        this.view = null;
    }

    @Override
    public void onDetach() {}
}
