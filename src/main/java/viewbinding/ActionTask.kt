/*
 * Wraps a row view whose only required child is text_view. bind looks it up among the root's
 * descendants and builds the binding.
 */
package viewbinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.dalsalor.common_component.R

/** The row of the address picker (item_address_select_dialog_text): its text view. */
class ActionTask(private val rootView: View, val textView: TextView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): ActionTask {
            val id = R.id.text_view
            val textView = ViewBindings.findChildViewById<TextView>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            return ActionTask(rootView, textView)
        }
    }
}
