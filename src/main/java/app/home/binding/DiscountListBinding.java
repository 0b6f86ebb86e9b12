package app.home.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.home_component.ui.widget.DiscountCountDownView;

public abstract class DiscountListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Group group;
    public final DiscountCountDownView countDownView;
    public final FrameLayout frameContainer;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters run group, frame, list, countdown view, which is not the field order. Callers
     * must follow the parameter order.
     */
    public DiscountListBinding(Object _bindingComponent, View _root,
                               Group group, FrameLayout frameContainer, RecyclerView recyclerView, DiscountCountDownView countDownView) {
        super(_root, 0, _bindingComponent);
        this.group = group;
        this.frameContainer = frameContainer;
        this.recyclerView = recyclerView;
        this.countDownView = countDownView;
    }
}
