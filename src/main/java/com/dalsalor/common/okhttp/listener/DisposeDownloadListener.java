package com.dalsalor.common.okhttp.listener;

/**
 * Listener of a file download: progress in percent, then success with the saved File, or failure
 * with the exception.
 */
public interface DisposeDownloadListener {

    void onProgress(int progress);

    void onSuccess(Object responseObj);

    void onFailure(Object reasonObj);
}
