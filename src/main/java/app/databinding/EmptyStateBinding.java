/*
 * Looks up three required children of a root view by id, a Group, an ImageView and a TextView, and
 * keeps them together with the root. bind checks them one at a time and stops at the first that is
 * missing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.dalsalor.common_component.R;

import androidx.viewbinding.ViewBindings;

// Holds the views of a bound layout: the empty-state group, or a discount item (root, icon, text).
public final class EmptyStateBinding {
   public View root;
   public View groupEmpty;
   public View ivEmpty;
   /**
    * Holds the view found under R.id.tv_empty.
    */
   public final TextView tvError;

   public EmptyStateBinding(View root, View groupEmpty, View ivEmpty, TextView tvError) {
      this.root = root;
      this.groupEmpty = groupEmpty;
      this.ivEmpty = ivEmpty;
      this.tvError = tvError;
   }

   /**
    * id is reassigned before each lookup, so when one fails it still names that view; for example
    * a layout without iv_empty stops there and the error reports iv_empty.
    */
   public static EmptyStateBinding bind(View rootView) {
      int id = R.id.group_empty;
      Group groupEmpty = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty != null) {
         id = R.id.iv_empty;
         ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
         if (ivEmpty != null) {
            id = R.id.tv_empty;
            TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty != null) {
               return new EmptyStateBinding(rootView, groupEmpty, ivEmpty, tvEmpty);
            }
         }
      }

      // Reached whenever any lookup returned null; getResourceName turns the failing id into its
      // resource name for the message.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
