package com.dalsalor.game_component.ui.fragment.game_search_preview.enums

import androidx.annotation.DrawableRes

/**
 * The kinds of hot-search recommendation that carry a badge icon, keyed by the type the server
 * sends. The project names no such kind, so no recommendation shows a badge.
 */
enum class SearchRecommendType(val type: Int, @DrawableRes val icon: Int)
