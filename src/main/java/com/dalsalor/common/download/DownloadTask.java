/*
 * Downloads one URL in the background into YPDownLoadManager.DOWNLOAD_DIR, under the file name
 * passed as the first execute argument, and reports to a Callback. If that file does not exist yet
 * it is fetched whole; if it exists, the request asks for the bytes after its current length and
 * appends them. Progress goes out as (bytes so far, expected total) at most once per 500 ms
 * through onProgressUpdate. Success reaches the callback via onPostExecute only for a non-null
 * file, while failures and cancellation are reported from the background thread through
 * onIOException or canceled.
 */
package com.dalsalor.common.download;

import android.os.AsyncTask;

import com.dalsalor.common.utils.LogUtils;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.MalformedURLException;

import okhttp3.OkHttpClient;
import okhttp3.Response;

public class DownloadTask extends AsyncTask<String, Long, File> {
    /**
     * What a download reports to the manager that started it: the Listener of either
     * YPDownLoadManager (this package's and com.dalsalor.buff.download's).
     */
    public interface Callback {
        /**
         * Receives bytes written so far and the expected total; called with 0 and 0 when the task
         * starts.
         */
        void downding(String url, long offset, long total);

        /**
         * Called only with a non-null file, from onPostExecute.
         */
        void filish(String url, File file);

        /**
         * Can be called from doInBackground's worker thread as well as from onPreExecute and
         * onProgressUpdate.
         */
        void canceled(String url);

        /**
         * Receives IOException and MalformedURLException from the worker thread when the task was
         * not cancelled.
         */
        void onIOException(String url, Exception e);
    }

    private static final String TAG = "DownloadAsyncTask";
    // 最后一次发布进度的时间
    private long time = 0;
    private String mUrl;
    /**
     * The URL is fixed per task and is the identifier passed back in every callback.
     */
    private Callback listener;
    /**
     * 创建一个对象
     *
     * @param url 下载的url地址
     */
    public DownloadTask(String url, Callback listener) {
        mUrl = url;
        this.listener = listener;
    }
    @Override
    protected File doInBackground(String... strings) {
        LogUtils.i(TAG, "downloading");
        // With no URL the task ends with a null result, so onPostExecute reports nothing.
        if (null == mUrl) {//下载地址为空
            return null;
        }
        // The retry interceptor repeats an unsuccessful request up to 5 more times, and redirects
        // are followed for both HTTP and HTTPS.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .followRedirects(true)
                .followSslRedirects(true)
                .addInterceptor(new RetryIntercepter(5))//可以设置重试次数
                .build();
        InputStream is = null;
        RandomAccessFile savedFile = null;
        OutputStream savedFile1 = null;
        File file = null;
        File direct = new File(YPDownLoadManager.DOWNLOAD_DIR);
        try {
            if (!direct.exists()) {
                direct.mkdir();
            }
            // execute must get at least one argument, the target file name; whether that file
            // already exists decides between a fresh download and a resume.
            file = new File(YPDownLoadManager.DOWNLOAD_DIR + File.separator + strings[0]);
            if (!file.exists()) {
                savedFile1 = new FileOutputStream(file);
                Response response = okHttpClient.newCall(new okhttp3.Request.Builder().url(mUrl).build()).execute();
                response.isRedirect();
                is = response.body().byteStream();
                file.createNewFile();
                byte[] buf = new byte[1024];
                int len;
                long bitCount = 0;
                long conCount = response.body().contentLength();
                // Only 200 and 206 bodies are written; contentLength is -1 when the server sends
                // no length, and that value then appears as the total.
                if (response.code() == 200 || response.code() == 206) {
                    while ((len = is.read(buf)) != -1 && !isCancelled()) {
                        savedFile1.write(buf, 0, len);
                        bitCount += len;
                        /** 每读取500ms发布一次执行进度，不然进度条变化不会很明显 */
                        if (System.currentTimeMillis() - time > 500) {
                            // time starts at 0, so the first chunk always publishes, and later
                            // chunks only when more than 500 ms have passed.
                            publishProgress(bitCount, conCount);
                            time = System.currentTimeMillis();
                        }
                    }
                    savedFile1.flush();
                } else {
                    // The empty file is closed and deleted so a later run starts a fresh download
                    // rather than resuming from a zero-length file.
                    savedFile1.close();
                    savedFile1 = null;
                    file.delete();
                    throw new IOException("HTTP " + response.code());
                }

                // A cancelled download keeps its partial file, so the next run for the same name
                // takes the resume branch; AsyncTask skips onPostExecute for cancelled tasks.
                if (isCancelled()) {
                    LogUtils.e(TAG, "cancelTask");
                    listener.canceled(mUrl);
                    return null;
                }
                return file;
            } else {
		/*处理断点续传
		 * 	获取已经下载的字节
		 * */
                long offsetCount = file.length();
                LogUtils.e(TAG,"断点续传:" +offsetCount );
                okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
                // With 4000 bytes already on disk the header asks for bytes=4000-, meaning
                // everything from byte 4000 to the end.
                Response response = okHttpClient.newCall(builder
                        .addHeader("RANGE", "bytes=" + offsetCount + "-")
                        .url(mUrl).build()).execute();
                LogUtils.e("response code",response.code());
                if (response.code() == 200|| response.code() == 206) {
                    /** 获取服务器返回的流，并更新进度条 */
                    is = response.body().byteStream();
                    // A 200 reply means the server ignored the range and is sending the whole
                    // file, so writing restarts at byte 0 and the file is truncated.
                    if (response.code() == 200) {
                        offsetCount = 0;
                    }
                    long bitCount = offsetCount;     /** 开始时已经下载的字节数设置成偏移值 */
                    // For a 206 with 6000 bytes remaining after 4000 on disk, progress starts at
                    // 4000 and the total is 10000.
                    long conCount = offsetCount + response.body().contentLength();
                    LogUtils.e("断点续传",response.body().contentLength());
                    savedFile = new RandomAccessFile(file, "rw");
                    // Writing starts after the existing bytes, or at the start when the whole file is sent.
                    savedFile.setLength(offsetCount);
                    // Positions the writer at the end of the kept bytes so the new data is
                    // appended.
                    savedFile.seek(offsetCount);
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = is.read(buf)) != -1 && !isCancelled()) {
                        /** 根据len把buf数组保存到本地 */
                        savedFile.write(buf, 0, len);
                        /** 每读一个len叠加一次 */
                        bitCount += len;
                        /** 每读取500ms发布一次执行进度，不然进度条变化不会很明显 */
                        if (System.currentTimeMillis() - time > 500) {
                            publishProgress(bitCount, conCount);
                            time = System.currentTimeMillis();
                        }
                    }
                } else {
                    LogUtils.e("----", "服务器异常状态" + response.code());
                    response.close();
                    // A 416 reply is not treated as an error, so the existing file is returned as
                    // it is.
                    if (response.code() != 416) {
                        throw new IOException("HTTP " + response.code());
                    }
                }
                if (isCancelled()) {
                    LogUtils.e(TAG, "cancelTask");
                    listener.canceled(mUrl);
                    return null;
                }
                return file;
            }
        } catch (MalformedURLException e) {
            // Both catch blocks report canceled rather than an error when the task was cancelled,
            // since closing the stream during cancellation can raise these exceptions.
            ThrowableExtension.printStackTrace(e);
            if (!isCancelled()) {
                listener.onIOException(mUrl, e);
            } else {
                listener.canceled(mUrl);
            }
        }
        catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
            if (!isCancelled()) {
                listener.onIOException(mUrl, e);
            } else {
                listener.canceled(mUrl);
            }
        }
        finally {
            // Closes whichever of the three streams was opened; a failure here is only logged, so
            // it cannot replace the result.
            try {
                if (is != null) {
                    is.close();
                }

                if (savedFile != null) {
                    savedFile.close();
                }

                if (savedFile1 != null) {
                    savedFile1.close();
                }
            }catch (Exception e){
                ThrowableExtension.printStackTrace(e);
            }
        }
        // Reached only after a caught exception, so onPostExecute gets null and no finish callback
        // follows.
        return null;
    }

    @Override
    protected void onPreExecute() {
        LogUtils.i(TAG, "download begin ");
        super.onPreExecute();
        if (listener != null) {
            if (!isCancelled()) {
                // Sends 0 and 0 to show the download has started before any bytes arrive.
                listener.downding(mUrl, 0L, 0L);
            } else {
                listener.canceled(mUrl);
            }
        }
    }

    @Override
    protected void onProgressUpdate(Long... values) {
        super.onProgressUpdate(values);
        if (listener != null) {
            if (!isCancelled()) {
                // values[0] is bytes written so far and values[1] the expected total, matching the
                // publishProgress argument order.
                listener.downding(mUrl, values[0], values[1]);
            } else {
                listener.canceled(mUrl);
            }
        }
    }

    @Override
    protected void onPostExecute(File result) {
        LogUtils.e(TAG, "download success " + result);
        // A null result means failure or no URL, which was already reported or needs no report, so
        // finish is skipped.
        if (listener != null && result != null) {
            listener.filish(mUrl, result);
        }
    }
 }
