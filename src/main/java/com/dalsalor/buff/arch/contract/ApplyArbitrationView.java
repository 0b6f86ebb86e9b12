/*
 * Declares the callbacks that the arbitration form's screen receives. Five are abstract, and the
 * four default ones only forward to them, so an implementer writes just the five.
 */
package com.dalsalor.buff.arch.contract;

import com.dalsalor.compat_component.mvp.model.entity.ApplyArbitrationResult;
import com.dalsalor.compat_component.mvp.model.entity.StringListResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of ApplyArbitrationPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface ApplyArbitrationView extends IView {
    void showReasons(StringListResult result);
    void showToast(String string);
    void showSubmitResult(ApplyArbitrationResult result);
    void handleLoginExpired();
    void showUploadResult(UploadResult result);

    /**
     * Errors and plain toasts arrive through the same method, so the screen handles both the same
     * way.
     */
    default void showErrorMessage(String string) {
        showToast(string);
    }

    default void onArbitrationApplied(ApplyArbitrationResult result) {
        showSubmitResult(result);
    }

    /**
     * An expired token is handled by the same method as an expired login.
     */
    default void onTokenExpired() {
        handleLoginExpired();
    }

    default void onImagesUploaded(UploadResult result) {
        showUploadResult(result);
    }
}
