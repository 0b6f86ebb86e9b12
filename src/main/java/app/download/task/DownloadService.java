package app.download.task;

/**
 * The download store's service handle, which DownloadCenter holds while it writes tasks through
 * the Task* queries of this package.
 */
public final class DownloadService {
}
