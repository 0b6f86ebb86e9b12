package com.dalsalor.common.okhttp;

import com.dalsalor.common.okhttp.listener.DisposeDataHandle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Shared OkHttp client of the older version's services. downloadFile runs on the caller's thread.
 */
public class CommonOkHttpClient {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Saves the response body of the request to the handle's path, reporting progress in percent
     * (when the length is known), then the saved File, or the error on a failed request or write.
     */
    public static void downloadFile(Request request, DisposeDataHandle handle) {
        File file = new File(handle.mSource);
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            long total = body.contentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        handle.mListener.onProgress((int) (done * 100 / total));
                    }
                }
            }
        } catch (Exception e) {
            handle.mListener.onFailure(e);
            return;
        }
        handle.mListener.onSuccess(file);
    }
}
