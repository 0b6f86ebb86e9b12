/*
 * Shows HomeActionBean rows, each inflated as an ActionBaseBinding inside a HomeActionViewHolder.
 * ListAdapter compares new lists through PredicateDiffCallback. On bind, a row gets its icon and
 * title and a HomeActionClickListener that carries the holder and the bean, which handles
 * navigation and tracking.
 */
package app.home.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dalsalor.common_component.extension.loadImageWithOptions
import com.dalsalor.common_component.utils.paging.PredicateDiffCallback
import com.dalsalor.data_component.data.HomeActionBean
import app.home.binding.ActionBaseBinding

class HomeActionAdapter : ListAdapter<HomeActionBean, HomeActionViewHolder>(
    PredicateDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeActionViewHolder {
        val binding = ActionBaseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HomeActionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeActionViewHolder, position: Int) {
        getItem(position)?.let { bean ->
            val binding = holder.binding
            binding.actionIcon.loadImageWithOptions(bean.images)
            binding.actionText.text = bean.title
            // A new listener is set on every bind and replaces the old one, so a recycled row
            // never keeps the bean of its previous position.
            binding.root.setOnClickListener(HomeActionClickListener(binding.root, holder, bean))
        }
    }
}
