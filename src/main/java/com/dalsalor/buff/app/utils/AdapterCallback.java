package com.dalsalor.buff.app.utils;

/**
 * The older version's screens hand themselves to their download-row adapters as this callback;
 * the adapters take it in their constructors, and nothing calls a member of it.
 */
public interface AdapterCallback {
}
