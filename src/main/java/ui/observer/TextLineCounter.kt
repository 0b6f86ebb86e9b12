/*
 * Predicts how many lines a string would take at a given width by building a StaticLayout from a
 * TextView's paint and spacing settings, without laying out the view itself. Below API 23 it uses
 * the old StaticLayout constructor. From API 23 it uses StaticLayout.Builder, which also carries
 * the break strategy and hyphenation, and from API 26 the justification mode.
 */
package ui.observer

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.widget.TextView

/**
 * 文本布局行数计算工具
 */
object TextLineCounter {
    /**
     * 计算指定宽度、字体和文本下的行数
     *
     * @param maxWidth 最大可用宽度（用于换行计算）
     * @param textView 用于提取样式配置的示例控件（配置将被拷贝，不会修改此控件）
     * @param text     待计算的文本内容
     * @return 计算得到的行数
     */
    fun measureLineCount(maxWidth: Int, textView: TextView, text: String): Int {
        // The old constructor always passes ellipsize, while the builder path applies it only to
        // views with no key listener, so editable text can give different results on the two
        // paths.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) StaticLayout(
            /* source = */
            text,
            /* bufstart = */
            0,
            /* bufend = */
            text.length,
            /* paint = */
            textView.paint,
            /* outerwidth = */
            maxWidth,
            /* align = */
            Layout.Alignment.ALIGN_NORMAL,
            /* spacingmult = */
            textView.lineSpacingMultiplier,
            /* spacingadd = */
            textView.lineSpacingExtra,
            /* includepad = */
            textView.includeFontPadding,
            /* ellipsize = */
            textView.ellipsize,
            /* ellipsizedWidth = */
            maxWidth
        ).lineCount else {
            // Provide static layout configuration parameters to the builder
            val builder =
                StaticLayout.Builder.obtain(text, 0, text.length, textView.paint, maxWidth)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setTextDirection(
                        TextDirectionHeuristics.FIRSTSTRONG_LTR
                    )
                    .setLineSpacing(
                        textView.lineSpacingExtra,
                        textView.lineSpacingMultiplier
                    )
                    .setIncludePad(textView.includeFontPadding)
                    .setBreakStrategy(textView.breakStrategy)
                    .setHyphenationFrequency(
                        textView.hyphenationFrequency
                    )
            // justificationMode exists only from API 26, so it needs its own check inside the API
            // 23 and later branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setJustificationMode(textView.justificationMode)
            }
            // Ellipsizing is set only when the view has an ellipsize mode and no key listener;
            // otherwise the builder leaves it unset.
            if (textView.ellipsize != null && textView.keyListener == null) {
                builder
                    .setEllipsize(textView.ellipsize)
                    .setEllipsizedWidth(maxWidth)
            }
            builder.build().lineCount
        }
    }
}
