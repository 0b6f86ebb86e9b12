package com.dalsalor.buff.download;

/**
 * A screen that shows download progress: it is handed each task's change while
 * canDrawProgress() is true.
 */
public interface IUIProgress {
    boolean canDrawProgress();

    void notifyProgress(int platformId, int pfGameId, long offset, long total, int status);
}
