/*
 * Shows a day, hour, minute and second countdown to an end time, which it looks up by endTimeKey
 * in CountdownRepository's endTimestamps, and a CountDownTimer updates it once per second. The
 * child text views are inflated lazily the first time binding is used, and every setTime call uses
 * it. Attaching to a window starts the countdown and detaching cancels it. Set endTimeKey before
 * the view is attached, or call startCountDown again after setting it. startCountDown cancels any
 * previous timer first, so only one timer runs at a time.
 */
package com.dalsalor.home_component.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.math.max

import com.dalsalor.home_component.R
import com.dalsalor.home_component.utils.CountdownRepository
import databinding.AppLayoutDiscountCountDownBinding
import androidx.viewbinding.ViewBindings

class DiscountCountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Key into endTimestamps. A key with no entry gives an end time of 0, so the view shows all
     * zeros and starts no timer.
     */
    var endTimeKey = 0
    /**
     * On first access this inflates the layout into this view and checks each child in turn. If a
     * child is absent it throws, naming the id it tried last.
     */
    private val binding: AppLayoutDiscountCountDownBinding by lazy {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_discount_count_down, this, false)
        addView(view)
        // Look up each required child; the id last tried names the missing one
        var id = R.id.tv_day
        val tvDay = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
        if (tvDay != null) {
            id = R.id.tv_hour
            val tvHour = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
            if (tvHour != null) {
                id = R.id.tv_minute
                val tvMinute = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                if (tvMinute != null) {
                    id = R.id.tv_seconds
                    val tvSeconds = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                    if (tvSeconds != null) {
                        view as LinearLayout
                        return@lazy AppLayoutDiscountCountDownBinding(tvDay, tvHour, tvMinute, tvSeconds)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
    private var timer: CountDownTimer? = null

    fun startCountDown() {
        timer?.cancel()
        timer = null
        val endTimestamp = CountdownRepository.Holder.instance.endTimestamps.get(endTimeKey) ?: 0L
        val currentTimestamp = System.currentTimeMillis()
        // Clamped at zero, so an end time already in the past shows zeros and returns before any
        // timer is created.
        val countdown = max(endTimestamp - currentTimestamp, 0L)
        if (countdown <= 0) {
            setTime(0)
            return
        }
        setTime(countdown)
        // Ticks every 1000 ms. onFinish sets zero explicitly because the last tick may not land
        // exactly on 0.
        timer = object : CountDownTimer(countdown, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                setTime(millisUntilFinished)
            }

            override fun onFinish() {
                setTime(0)
            }
        }.apply { start() }
    }

    @SuppressLint("SetTextI18n")
    fun setTime(milliseconds: Long) {
        binding.tvDay.text = "${milliseconds / 1000 / 60 / 60 / 24}天"
        binding.tvHour.text = String.format(
            "%02d",
            (milliseconds % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)).toInt()
        )
        binding.tvMinute.text =
            String.format("%02d", (milliseconds % (1000 * 60 * 60) / (1000 * 60)).toInt())
        binding.tvSeconds.text =
            String.format("%02d", (milliseconds % (1000 * 60) / 1000).toInt())
    }

    fun setTimeBySeconds(seconds: Long) {
        setTime(seconds * 1000)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startCountDown()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here stops ticks from updating a detached view. onAttachedToWindow starts a
        // fresh timer later.
        timer?.cancel()
        timer = null
    }

    init {
        // No timer runs in layout previews, so they show a fixed sample time.
        if (isInEditMode) {
            setTime(191_553_000)
        }
    }

}
