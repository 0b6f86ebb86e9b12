/*
 * Callback that reports a click by its integer index.
 */
package com.dalsalor.compat_component.app.utils;

public interface OnClickIndexListener {

    public void onClick(int index);
}
