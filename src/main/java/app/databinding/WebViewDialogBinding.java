/*
 * Base binding for a dialog holding a BuffX5WebView, a divider view, a cancel TextView and a
 * LinearLayout. The constructor's cancelButton parameter is stored in the field tvCancel, so code
 * reads the button under that name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.widgets.web_view.BuffX5WebView;

public abstract class WebViewDialogBinding extends ViewDataBinding {

    public final View divider;

    public final LinearLayout contentLayout;

    public final TextView tvCancel;

    public final BuffX5WebView webView;

    public WebViewDialogBinding(Object _bindingComponent, View _root, View divider, LinearLayout contentLayout, TextView cancelButton, BuffX5WebView webView) {
        // No observed local fields.
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.tvCancel = cancelButton;
        this.webView = webView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
