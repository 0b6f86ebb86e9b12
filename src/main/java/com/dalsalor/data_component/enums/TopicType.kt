package com.dalsalor.data_component.enums

/**
 * 专题类型：subject type 1 is a single-game topic, 2 and 4 a multi-game topic, 3 a game collection.
 */
enum class TopicType {
    SINGLE_GAME,
    MULTI_GAME,
    GAME_COLLECTION;

    companion object {
        /** The topic of a subject type, or null for a type that opens nothing. */
        @JvmStatic
        fun generate(type: Int): TopicType? = when (type) {
            1 -> SINGLE_GAME
            2, 4 -> MULTI_GAME
            3 -> GAME_COLLECTION
            else -> null
        }
    }
}
