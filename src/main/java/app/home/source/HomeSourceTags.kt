/*
 * Builds a one-entry ordered map holding the source tag for a home template: rank templates get a
 * fixed label, and the other types get a navigation label with the template name in full-width
 * brackets.
 */
package app.home.source

import com.dalsalor.data_component.data.HomeTemplateBean
import com.dalsalor.data_component.enums.HomeTemplate
import java.util.LinkedHashMap

object HomeSourceTags {
    @JvmStatic
    fun buildSourceMap(template: HomeTemplateBean): LinkedHashMap<String, String> {
        val game = when (HomeTemplate.formType(template.type)) {
            HomeTemplate.GAME -> "导航（${template.name}）"
            HomeTemplate.RANK -> "排行榜"
            HomeTemplate.WEB -> "导航（${template.name}）"
            HomeTemplate.ARRIVAL -> "导航（${template.name}）"
        }
        return linkedMapOf(
            kotlin.Pair("tag_game_source_first", game),
        )
    }
}
