/*
 * Click listener that only reports the click to VdsAgent and does nothing else, so the view it
 * sits on swallows the tap.
 */
package app.popup2;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

// OnClickListener：点击内容区域时不处理（保持弹窗显示）
public final class ContentClickConsumer implements View.OnClickListener {
    @Override
    @Instrumented
    public final void onClick(View v) {
        VdsAgent.onClick(this, v);
    }
}
