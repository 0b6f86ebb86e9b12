package com.dalsalor.common.widget;

/** A view that shows a download's state, progress and action text. */
public interface IProgress {

    void setCurrentText(CharSequence currentText);

    void setProgress(float progress);

    void setState(int state);
}
