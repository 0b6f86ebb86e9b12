// Stand-in for MVPArms (JessYan) com.jess.arms.http.imageloader.BaseImageLoaderStrategy: the engine that
// ImageLoader hands each request to.
package com.jess.arms.http.imageloader;

import android.content.Context;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(Context ctx, T config);
}
