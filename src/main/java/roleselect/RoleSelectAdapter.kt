/*
 * Lists roles, binding each RoleBean into an item_role_select row and reporting taps through
 * onSelect with the row's index.
 */
package roleselect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RoleItemBinding
import app.home.holder.TemplateViewHolder
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.RoleBean

class RoleSelectAdapter(
        val roles: ArrayList<RoleBean>,
        val onSelect: (position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = roles.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TemplateViewHolder).run {
            val item = roles[position]
            binding.run {
                role = item
                // A new listener is made on each bind so it carries the position this row is bound
                // to now.
                root.setOnClickListener(DebouncedClickListener(root, this@RoleSelectAdapter, position))
                // Applies the role at once rather than on the next frame, so a recycled row does
                // not briefly show the previous role.
                executePendingBindings()
            }
        }
    }


    /**
     * Every row is a TemplateViewHolder whatever the viewType, which the cast in onBindViewHolder
     * relies on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TemplateViewHolder(
                    DataBindingUtil.inflate<RoleItemBinding>(
                            LayoutInflater.from(parent.context), R.layout.item_role_select,
                            parent,
                            false
                    )
            )

}
