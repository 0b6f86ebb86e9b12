/*
 * Builds each home tab's custom view from the template at the same position. An empty icon string
 * gives a text view showing the name. Otherwise it gives an image view whose bitmap Glide loads
 * asynchronously into TabIconTarget, which sizes it with iconHeight and iconSpacing.
 */
package com.dalsalor.home_component.utils

import android.view.LayoutInflater
import android.view.View
import binding.LayoutHomeTabImageBinding
import binding.LayoutHomeTabTextBinding
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.data_component.data.HomeTemplateBean
import com.dalsalor.home_component.R
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class HomeTabConfigurator(val templates: ArrayList<HomeTemplateBean>) :
    TabLayoutMediator.TabConfigurationStrategy {
    val iconHeight: Int = 20.dpToPxInt()
    val iconSpacing: Int = 16.dpToPxInt()

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // A tab whose view has no context is left without a custom view.
        val context = tab.view?.context ?: return
        // Throws if position is beyond the templates list, so the mediator's page count must not
        // be larger than that list.
        val template = templates[position]
        val customView: View = if (template.icon.isEmpty()) {
            LayoutHomeTabTextBinding.inflate(LayoutInflater.from(context)).tvText.apply {
                text = template.name
                setTag(R.id.tag_template_type, template.type)
            }
        } else {
            LayoutHomeTabImageBinding.inflate(LayoutInflater.from(context)).imageView.apply {
                Glide.with(this.context)
                    .asBitmap()
                    .load(template.icon)
                    .into(TabIconTarget(this@HomeTabConfigurator, this))
                setTag(R.id.tag_template_type, template.type)
            }
        }

        tab.setCustomView(customView)
    }
}
