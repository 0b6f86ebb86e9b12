package com.dalsalor.buff.app.utils;

/**
 * The older home screen, which hands itself to its new-games row (RecomHeadNewItemAdapter); the
 * row only keeps it.
 */
public interface ActivityCallback {
}
