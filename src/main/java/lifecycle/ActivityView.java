/*
 * Contract an activity must implement for ActivityPresenter, which casts the activity to it and
 * calls setupActivityComponent from its onCreate.
 */
package lifecycle;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

public interface ActivityView {
    void showLoading();

    int getLayoutId(Bundle save);

    void initData();

    void onActivityClosed();

    Cache<String, Object> getCache();

    void setupActivityComponent(AppComponent appComponent);
}
