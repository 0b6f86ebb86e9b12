/*
 * Handles taps on a download button by passing them to the download module's own click handler and
 * then logging a download-click event. Both branches run the same download action on a copy of the
 * entity. They differ only in the source sent to the tracker.
 */
package com.dalsalor.game_component.ui.dialog.download.adapter

import analytics2.EventTracker
import android.view.View
import com.dalsalor.buff.download.OnClickListener
import com.dalsalor.common_component.extension.getGameSourceFirst
import com.dalsalor.common_component.extension.getGameSourceSecond
import com.dalsalor.common_component.tracker.utils.DownloadStatusMapper
import com.dalsalor.data_component.bean.DownloadSource
import com.dalsalor.data_component.entity.DownloadTaskEntity

/**
 * sourceType 0 reports the detail download source; any other value reports the classify source.
 */
class DownloadClickListener(
    private val entity: DownloadTaskEntity,
    private val sourceType: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (sourceType) {
            0 -> {
                // The download handler receives the entity copy, while the tracker below reads its
                // fields from the original entity.
                OnClickListener(v.context, entity.copy()).onClick(v)
                // Status is mapped after the download click has run, from whatever entity.status
                // holds at that point.
                EventTracker.trackDownloadClick(
                    DownloadStatusMapper.map(entity.status),
                    entity.classifygameId, entity.realGamename, entity.platformId,
                    DownloadSource.detail().source
                )
            }

            else -> {
                OnClickListener(v.context, entity.copy()).onClick(v)
                // The classify source is built from two values read off the tapped view, so the
                // view must carry them when it is clicked.
                EventTracker.trackDownloadClick(
                    DownloadStatusMapper.map(entity.status),
                    entity.classifygameId, entity.realGamename, entity.platformId,
                    DownloadSource.classify(
                        v.getGameSourceFirst(),
                        v.getGameSourceSecond()
                    ).source
                )
            }
        }
    }
}
