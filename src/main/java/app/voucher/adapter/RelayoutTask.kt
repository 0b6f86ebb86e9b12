/*
 * Runnable that calls requestLayout on its text view once it runs.
 */
package app.voucher.adapter

import androidx.appcompat.widget.AppCompatTextView

class RelayoutTask(private val view: AppCompatTextView) : Runnable {
    override fun run() {
        view.requestLayout()
    }
}
