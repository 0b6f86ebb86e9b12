/*
 * Abstract base holding the QR code image, a tips image and a tips text, set once by a subclass's
 * constructor. Because it accepts no variables and observes no fields, nothing in the binding
 * writes to these views, and their content must be set on them directly.
 */
package user.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QrBaseBinding extends ViewDataBinding {

    public final ImageView qrCodeImage;

    public final ImageView tipsImage;

    public final TextView qrCodeTipsText;

    public QrBaseBinding(Object _bindingComponent, View _root, ImageView qrCodeImage, ImageView tipsImage, TextView qrCodeTipsText) {
        super(_bindingComponent, _root, 0);
        this.qrCodeImage = qrCodeImage;
        this.tipsImage = tipsImage;
        this.qrCodeTipsText = qrCodeTipsText;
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
