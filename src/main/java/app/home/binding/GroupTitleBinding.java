/*
 * Abstract data-binding base for a titled card with an included header layout. It holds a group,
 * the included binding and two text views, which OpenServerBinding supplies from its mapped slots.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.databinding.GameCentreHeaderBinding;

public abstract class GroupTitleBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Group group;
    /**
     * OpenServerBinding calls into this binding in executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner() with no null check.
     */
    public final GameCentreHeaderBinding includedLayout;
    /**
     * In OpenServerBinding this receives the tv_open_server view from slot 5, and secondaryText
     * receives tv_today_first from slot 6.
     */
    public final TextView primaryText;
    public final TextView secondaryText;

    static {
        DEFAULT_VALUE = 0;
    }

    public GroupTitleBinding(Object _bindingComponent, View _root,
                             Group group, GameCentreHeaderBinding includedLayout,
                             TextView primaryText, TextView secondaryText) {
        // The 1 is the number of observable local fields, while the other bases here pass 0.
        super(_bindingComponent, _root, 1);
        this.group = group;
        this.includedLayout = includedLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
