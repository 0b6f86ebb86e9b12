package imaging

import android.graphics.Bitmap

/**
 * Hands a bitmap to [onColorReady] with the muted colour its palette finds, or [defaultColor] when
 * there is none (MultiPurposeHandler.onGenerated does the reading).
 */
class BitmapColorExtractor(val defaultColor: Int, val onColorReady: (Bitmap, Int) -> Unit)
