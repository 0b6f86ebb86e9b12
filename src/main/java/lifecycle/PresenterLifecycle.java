/*
 * Activity-level lifecycle hooks; ActivityPresenter acts only in onCreate and onDestroy.
 */
package lifecycle;

public interface PresenterLifecycle {
    void onCreate();

    void onRestart();

    void onDestroy();

    void onPause();

    void onResume();

    void onStart();

    void onStop();

}
