package com.dalsalor.compat_component.utils

import android.media.AudioAttributes
import android.media.SoundPool

/** Short sound effects: load them into soundPool, then play them by id (0 plays nothing). */
class SoundPlayer {

    val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(2)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()

    fun play(soundId: Int) {
        if (soundId != 0) {
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
        }
    }
}
