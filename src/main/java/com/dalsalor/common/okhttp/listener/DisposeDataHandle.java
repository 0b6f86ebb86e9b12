package com.dalsalor.common.okhttp.listener;

/**
 * Pairs a download listener with the path that the downloaded file is saved to.
 */
public class DisposeDataHandle {
    public final DisposeDownloadListener mListener;
    public final String mSource;

    public DisposeDataHandle(DisposeDownloadListener listener, String source) {
        this.mListener = listener;
        this.mSource = source;
    }
}
