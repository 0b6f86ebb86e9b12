package com.dalsalor.common.widget;

/** The stand-in a screen shows while its content loads or when loading failed. */
public interface PlaceHolderView {

    void triggerLoading();

    void triggerError(int strRes);
}
