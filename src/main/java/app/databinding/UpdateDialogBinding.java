/*
 * Binds an update dialog whose ConstraintLayout holds fourteen views by id: a close icon, a card,
 * a background image, three spaces, version, title, content and action texts, a downloaded tips
 * text, a progress text, a progress indicator and a group. The constructor maps them into fifteen
 * slots and passes eight, the group, the close icon, the indicator and five text views, to
 * UpdateDialogBindingBase. It then clears the top view's tag, registers itself on the root and
 * invalidates; executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.dalsalor.common_component.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.databinding.DataBindingComponent;

public final class UpdateDialogBinding extends UpdateDialogBindingBase {
   /**
    * Slots 1 to 14 follow the order of these puts; slot 0 is the ConstraintLayout.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      viewIds.put(R.id.iv_close, 1);
      viewIds.put(R.id.card_update, 2);
      viewIds.put(R.id.iv_background, 3);
      viewIds.put(R.id.space_left, 4);
      viewIds.put(R.id.space_right, 5);
      viewIds.put(R.id.tv_version, 6);
      viewIds.put(R.id.tv_title, 7);
      viewIds.put(R.id.tv_content, 8);
      viewIds.put(R.id.tv_action, 9);
      viewIds.put(R.id.tv_downloaded_tips, 10);
      viewIds.put(R.id.tv_progress, 11);
      viewIds.put(R.id.progress, 12);
      viewIds.put(R.id.group_progress, 13);
      viewIds.put(R.id.space_bottom, 14);
   }

   public UpdateDialogBinding(DataBindingComponent bindingComponent, View root) {
      // 15 slots: the top view plus fourteen ids; this must stay above the highest slot, 14, or
      // mapBindings has no place for it.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
   }

   private UpdateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order: group (13), close icon (1), indicator (12), then the action (9), content
      // (8), downloaded tips (10), progress (11) and version (6) texts.
      super(bindingComponent, root, (Group) bindings[13], (ImageView) bindings[1], (LinearProgressIndicator) bindings[12], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[6]);
      // Each cast throws ClassCastException if the mapped view has another type; an empty slot is
      // null, which casts without error.
      CardView cardUpdate = (CardView) bindings[2];
      Group groupProgress = (Group) bindings[13];
      ImageView ivBackground = (ImageView) bindings[3];
      ImageView ivClose = (ImageView) bindings[1];
      LinearProgressIndicator progress = (LinearProgressIndicator) bindings[12];
      Space spaceBottom = (Space) bindings[14];
      Space spaceLeft = (Space) bindings[4];
      Space spaceRight = (Space) bindings[5];
      TextView tvAction = (TextView) bindings[9];
      TextView tvContent = (TextView) bindings[8];
      TextView tvDownloadedTips = (TextView) bindings[10];
      TextView tvProgress = (TextView) bindings[11];
      TextView tvTitle = (TextView) bindings[7];
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Lets DataBindingUtil.getBinding(root) return this binding.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Sets the flag to 1 and schedules the first pass.
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            // True for any nonzero flag, including the initial -1.
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 1L;
      }
      requestRebind();
   }
}
