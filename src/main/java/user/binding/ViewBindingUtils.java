package user.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The bindings' view lookup: hands on to ViewBindings, which answers null for a missing id. */
final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    static final class ViewFinder {
        private ViewFinder() {
        }

        static <T extends View> T findRequiredView(int id, View view) {
            return ViewBindings.findChildViewById(view, id);
        }
    }
}
