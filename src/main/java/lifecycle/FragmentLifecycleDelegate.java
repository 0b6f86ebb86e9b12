/*
 * Declares fragment lifecycle hooks plus view binding, unbinding and an aliveness check;
 * FragmentPresenter is the implementation shown here.
 */
package lifecycle;

import android.os.Bundle;
import android.view.View;

public interface FragmentLifecycleDelegate {
    void onCreate();

    void onRestart();

    void onAttach();

    void bindViews(View view);

    void onActivityCreated(Bundle bundle);

    /**
     * 判断页面是否存活
     */
    boolean isActive();

    void unbindViews();

    void onDestroy();

    void onDetach();

    void onPause();

    void onResume();

    void onStart();

    void onStop();
}
