/*
 * A static table maps each view ID in the layout to a slot index, mapBindings fills a 17-slot
 * array from the inflated view, and the constructor casts those slots into the typed fields of
 * GiftCodeItemBinding. The layout has no variables or observed fields, so the binding cycle only
 * sets and clears a dirty flag.
 */
package gift.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;

import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.gift_component.R;

public final class GiftCodeItemBindingImpl extends GiftCodeItemBinding {

    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        // Slot 0 holds the root view used as rootLayout and is not in the table; slots 1 to 16
        // plus the root give the array size 17 passed below.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.iv_game_icon, 1);
        viewIdToIndex.put(R.id.tv_gift_name, 2);
        viewIdToIndex.put(R.id.iv_vip, 3);
        viewIdToIndex.put(R.id.tv_recharge_gift_tag, 4);
        viewIdToIndex.put(R.id.space_gift_name, 5);
        viewIdToIndex.put(R.id.tv_game_name, 6);
        viewIdToIndex.put(R.id.divider_account, 7);
        viewIdToIndex.put(R.id.tv_fan_account, 8);
        viewIdToIndex.put(R.id.group_fan_account, 9);
        viewIdToIndex.put(R.id.space_game_name, 10);
        viewIdToIndex.put(R.id.tv_expire_time, 11);
        viewIdToIndex.put(R.id.divider, 12);
        viewIdToIndex.put(R.id.fl_gift_code, 13);
        viewIdToIndex.put(R.id.tv_gift_code_tips, 14);
        viewIdToIndex.put(R.id.tv_gift_code, 15);
        viewIdToIndex.put(R.id.tv_action, 16);
    }

    public GiftCodeItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, null, viewIdToIndex));
    }

    private GiftCodeItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Argument order must match the superclass constructor; for example slot 0 becomes
        // rootLayout and slot 9 becomes fanAccountGroup.
        super(bindingComponent, view, (Group) objects[9], (ImageView) objects[1], (ImageView) objects[3], (ConstraintLayout) objects[0], (TextView) objects[16], (TextView) objects[11], (TextView) objects[8], (GameNameTextView) objects[6], (TextView) objects[15], (TextView) objects[2], (TextView) objects[4]);
        // Views without fields are still checked against their expected types
        FrameLayout divider = (FrameLayout) objects[12];
        FrameLayout dividerAccount = (FrameLayout) objects[7];
        FrameLayout giftCodeLayout = (FrameLayout) objects[13];
        Space gameNameSpace = (Space) objects[10];
        Space giftNameSpace = (Space) objects[5];
        TextView giftCodeTips = (TextView) objects[14];
        this.dirtyFlags = -1L;
        // Clears the root view's tag once mapping is done, then stores this binding under the data
        // binding tag ID so it can be found from the view.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A value of 1 marks a rebind as pending; requestRebind schedules executeBindings,
            // which only resets the flag to 0 because there is nothing to bind.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every ID is rejected because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
