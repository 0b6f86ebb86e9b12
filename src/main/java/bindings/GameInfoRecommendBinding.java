/*
 * Wraps the recommended-game row. mapBindings fills six slots from the id table, and the private
 * constructor casts slots 1 to 5 into the base class's cover, name, discount, tag and click area
 * fields. There are no variables, observables or includes, so the dirty flag is the only state and
 * executeBindings only clears it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding2.ItemGameInfoRecommendBinding;
import com.dalsalor.game_component.R;

/** Binding of item_game_info_recommend, made by the module's DataBinderMapperImpl: the views come from their ids, the root from slot 0. */
public class GameInfoRecommendBinding extends ItemGameInfoRecommendBinding {
    /**
     * Each id maps to the slot the constructor casts to that view's type, so the numbers must stay
     * in step with those casts.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.iv_game_cover, 1);
        VIEW_IDS.put(R.id.tv_game_name, 2);
        VIEW_IDS.put(R.id.tv_discount, 3);
        VIEW_IDS.put(R.id.tv_game_tag, 4);
        VIEW_IDS.put(R.id.click_area, 5);
    }

    private long dirtyFlags = -1L;

    public GameInfoRecommendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no included layouts, so null is passed for them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private GameInfoRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // click_area is taken as a plain View, so any view type fits it.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[5]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set to 1 and a rebind is requested; executeBindings later resets it to 0.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no includes, this flag alone decides.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
