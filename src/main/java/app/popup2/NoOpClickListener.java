/*
 * Click listener that only reports the click to VdsAgent; setting it makes a view clickable with
 * no other effect.
 */
package app.popup2;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class NoOpClickListener implements View.OnClickListener {
    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
    }
}
