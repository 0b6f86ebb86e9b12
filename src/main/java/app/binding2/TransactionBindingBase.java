/*
 * Holds a transaction group, a nested game-header binding, an icon frame and a transaction text
 * view as public final fields. Unlike the other bases here, it passes 1 to ViewDataBinding,
 * reserving one observed local field slot for the subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.databinding.GameCentreHeaderBinding;

public abstract class TransactionBindingBase extends ViewDataBinding {

    public final Group transactionGroup;

    public final GameCentreHeaderBinding gameInfo;

    public final FrameLayout iconContainer;

    public final TextView transactionText;

    public TransactionBindingBase(Object component, View root, Group transactionGroup, GameCentreHeaderBinding gameInfo, FrameLayout iconContainer, TextView transactionText) {
        super(component, root, 1);
        this.transactionGroup = transactionGroup;
        this.gameInfo = gameInfo;
        this.iconContainer = iconContainer;
        this.transactionText = transactionText;
    }

    public static final int NO_ID = 0;
}
