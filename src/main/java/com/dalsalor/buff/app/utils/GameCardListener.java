package com.dalsalor.buff.app.utils;

/**
 * The older recommend list's game cards report to this listener (RecommendTestFragment is one);
 * the list adapters only hand it on to their card rows, and nothing calls a member of it.
 */
public interface GameCardListener {
}
