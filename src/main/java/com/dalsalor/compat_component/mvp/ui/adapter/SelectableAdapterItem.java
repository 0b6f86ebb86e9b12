/*
 * Declares no members, so implementing it adds no methods.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

public interface SelectableAdapterItem {
}
