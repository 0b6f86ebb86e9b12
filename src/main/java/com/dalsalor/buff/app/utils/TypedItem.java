package com.dalsalor.buff.app.utils;

/**
 * A list entry that names its own view type.
 */
public interface TypedItem {

    int itemType();
}
