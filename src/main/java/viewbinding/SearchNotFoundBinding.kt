/*
 * Wraps the two required views of an error state, a Group and its retry text view. bind finds them
 * among the root's descendants and fails if either is missing.
 */
package viewbinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.dalsalor.common_component.R

/** The error group of the loading overlay: the group and its retry button. */
class SearchNotFoundBinding(private val rootView: View, val groupError: Group, val tvRetry: TextView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): SearchNotFoundBinding {
            // id is reassigned before each lookup, so the exception names the view that failed. A
            // missing group_error is reported before tv_retry is even searched for.
            var id = R.id.group_error
            val groupError = ViewBindings.findChildViewById<Group>(rootView, id)
            if (groupError != null) {
                id = R.id.tv_retry
                val tvRetry = ViewBindings.findChildViewById<TextView>(rootView, id)
                if (tvRetry != null) {
                    return SearchNotFoundBinding(rootView, groupError, tvRetry)
                }
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
