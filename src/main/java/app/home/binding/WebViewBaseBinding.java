/*
 * Holds a loading view and a ControlViewParentWebView for a subclass binding that supplies both
 * through the protected constructor.
 */
package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.common_component.widgets.web_view.ControlViewParentWebView;

public abstract class WebViewBaseBinding extends ViewDataBinding {

    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final ControlViewParentWebView webView;

    /**
     * The web view parameter named fixWebView is stored as webView; 0 observable fields are
     * tracked.
     */
    protected WebViewBaseBinding(Object _bindingComponent, View _root, LoadingView loadingView,
            ControlViewParentWebView fixWebView) {
        super(_bindingComponent, _root, 0);
        this.loadingView = loadingView;
        this.webView = fixWebView;
    }
}
