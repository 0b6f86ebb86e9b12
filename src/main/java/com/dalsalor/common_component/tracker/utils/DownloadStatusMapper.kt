package com.dalsalor.common_component.tracker.utils

/**
 * The download type that a download-button click reports, from the task's status: 1 download
 * (statuses 0, 5, 14, 15), 2 pause (1), 3 resume (7), 4 install (2), 5 open (3), 6 play an H5 game
 * (8), 7 reserve (9), 0 for any other status.
 */
object DownloadStatusMapper {

    @JvmStatic
    fun map(status: Int): Int = when (status) {
        0, 5, 14, 15 -> 1
        1 -> 2
        7 -> 3
        2 -> 4
        3 -> 5
        8 -> 6
        9 -> 7
        else -> 0
    }
}
