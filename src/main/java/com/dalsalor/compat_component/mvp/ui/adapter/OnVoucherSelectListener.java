package com.dalsalor.compat_component.mvp.ui.adapter;

/**
 * The screen that hosts VoucherSelectYesListAdapter; the adapter's click listeners reach it through
 * the adapter's listener field.
 */
public interface OnVoucherSelectListener {
}
