/*
 * Inflates the welfare detail content row without attaching it to the parent, and pairs the root
 * with its tv_content child.
 */
package contentbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import com.dalsalor.welfare_component.R

/** View binding of item_welfare_detail_content. */
class ContentItemBinding(val root: View, val tvContent: View) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ContentItemBinding {
            val view = inflater.inflate(R.layout.item_welfare_detail_content, parent, false)
            // When the layout lacks tv_content, this throws a NullPointerException that names the
            // resource, so a binding with a missing view is never returned.
            val content = ViewBindings.findChildViewById<View>(view, R.id.tv_content)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_content))
            return ContentItemBinding(view, content)
        }
    }
}
