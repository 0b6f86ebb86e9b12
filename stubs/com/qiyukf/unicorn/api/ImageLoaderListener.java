// Stand-in for the Qiyu SDK's ImageLoaderListener: the answer of an image load by the app's image loader.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable throwable);
}
