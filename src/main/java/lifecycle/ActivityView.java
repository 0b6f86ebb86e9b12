package lifecycle;

import android.os.Bundle;

import di.AppComponent;
import cache.CacheMap;

/**
 * Implemented by the activity itself; ActivityPresenter casts its activity to this type.
 */
public interface ActivityView {
    void showLoading();

    int getLayoutId(Bundle save);

    void initData();

    void onActivityClosed();

    CacheMap<String, Object> getCache();

    void setupActivityComponent(AppComponent appComponent);
}
