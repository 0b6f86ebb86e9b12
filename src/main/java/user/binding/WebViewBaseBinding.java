/*
 * Abstract parent that holds an ImageView and a BuffX5WebView, with no binding variables and no
 * observed fields.
 */
package user.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.widgets.web_view.BuffX5WebView;

public abstract class WebViewBaseBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final BuffX5WebView webView;

    public WebViewBaseBinding(Object bindingComponent, View root, ImageView imageView, BuffX5WebView webView) {
        // Zero observed fields, and together with onFieldChange returning false, no data change
        // triggers a rebind here.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.webView = webView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
