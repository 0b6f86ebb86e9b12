/*
 * An empty interface; implementing it adds no methods.
 */
package com.dalsalor.compat_component.app.utils;

public interface CompatMarkerInterface {
}
