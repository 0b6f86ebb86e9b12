/*
 * Callback with one method for a successful outcome and one for a failed one.
 */
package com.dalsalor.compat_component.app.utils;

public interface ServiceCallback {

    void onSuccess();

    void onFailure();

}
