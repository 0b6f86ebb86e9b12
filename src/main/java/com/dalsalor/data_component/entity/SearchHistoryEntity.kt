package com.dalsalor.data_component.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * searchTime defaults to when the object is built, not when it is stored.
 */
@Entity
data class SearchHistoryEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var searchText: String,
    var searchTime: Date = Date()
)
