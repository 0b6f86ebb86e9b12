/*
 * Base data binding for a message row. A subclass's constructor supplies the four views it found,
 * and this class only stores them. It declares no observable fields and accepts no variables, so
 * nothing here triggers a rebind.
 */
package user.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.widget.RoundImageView;

/**
 * Holds avatar, name, time and reason views, all final after construction.
 */
public abstract class MessageItemBaseBinding extends ViewDataBinding {

    public static final int CLASS_INIT;

    public final RoundImageView avatarImage;

    public final TextView nameText;

    public final TextView timeText;

    public final TextView reasonText;

    static {
        // Static-block assignment means CLASS_INIT is not a compile-time constant.
        CLASS_INIT = 0;
    }

    public MessageItemBaseBinding(Object _bindingComponent, View _root, RoundImageView avatarImage, TextView nameText, TextView timeText, TextView reasonText) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, which matches
        // onFieldChange always returning false.
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.reasonText = reasonText;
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
