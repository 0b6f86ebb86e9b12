/*
 * Receives the loaded image for a splash popup from a Glide request. It hands the Drawable,
 * together with the MainNewsPopupResult given at construction, to a BackgroundTasks run on a newly
 * started thread.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.drawable.Drawable;

import com.dalsalor.compat_component.mvp.model.entity.MainNewsPopupResult;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class SplashPopupImageTarget extends SimpleTarget {

    public final SplashActivity activity;
    public final MainNewsPopupResult result;

    public SplashPopupImageTarget(SplashActivity activity, MainNewsPopupResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        final Drawable drawable = (Drawable) resource;
        // The work runs on its own thread, not on the thread that delivered onResourceReady.
        new Thread(new androidx.emoji2.text.BackgroundTasks(this, 1, drawable, result)).start();
    }
}
