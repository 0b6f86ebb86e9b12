/*
 * Runs a one-second countdown for a LimitTimeDiscountAdapter, lowering its remainingSeconds on
 * each tick and redrawing item 0. When the countdown ends it forces the value to zero.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.os.CountDownTimer;

/**
 * 限时折扣倒计时
 */
public final class LimitDiscountCountDownTimer extends CountDownTimer {

    public final LimitTimeDiscountAdapter adapter;

    public LimitDiscountCountDownTimer(LimitTimeDiscountAdapter adapter, long millisInFuture) {
        super(millisInFuture, 1000);
        this.adapter = adapter;
    }

    @Override
    public final void onTick(long l) {
        // Ticks that arrive while timerVisible is false are dropped, not queued, so
        // remainingSeconds lags real time until onFinish sets it to zero.
        if (!adapter.timerVisible) {
            return;
        }
        adapter.remainingSeconds--;
        adapter.notifyItemChanged(0);
    }

    @Override
    public final void onFinish() {
        //结束倒计时刷新第一项
        adapter.remainingSeconds = 0;
        adapter.notifyItemChanged(0);
    }
}
