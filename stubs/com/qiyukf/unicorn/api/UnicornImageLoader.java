// Stand-in for the Qiyu SDK's UnicornImageLoader: how the SDK's chat would load images (the app gives a Glide one).
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
