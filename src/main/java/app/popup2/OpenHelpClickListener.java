/*
 * On click, reports to VdsAgent and starts WebQueActivity from the stored activity, with a fixed
 * title extra and the id 351.
 */
package app.popup2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalsalor.compat_component.mvp.ui.activity.WebQueActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class OpenHelpClickListener implements View.OnClickListener {
    public final Activity activity;

    public OpenHelpClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public final void onClick(final View v) {
        VdsAgent.onClick(this, v);
        final Activity activity = this.activity;
        final Intent intent = new Intent(activity, WebQueActivity.class);
        intent.putExtra("title", "操作说明");
        // 351 is stored as an int extra, so the receiving activity has to read it with
        // getIntExtra; getStringExtra would return null.
        intent.putExtra("id", 351);
        activity.startActivity(intent);
    }
}
