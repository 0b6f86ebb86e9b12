package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.common_component.widgets.web_view.BuffX5WebView;
import com.dalsalor.home_component.R;

/**
 * Base binding of fragment_revenue_center: the revenue centre page's web view and the loading view
 * hidden once the page has loaded. It has no variables.
 */
public abstract class RevenueCenterBinding extends ViewDataBinding {

    @NonNull
    public final BuffX5WebView webView;
    @NonNull
    public final LoadingView loadingView;

    protected RevenueCenterBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.webView = root.findViewById(R.id.web_view);
        this.loadingView = root.findViewById(R.id.loading_view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
