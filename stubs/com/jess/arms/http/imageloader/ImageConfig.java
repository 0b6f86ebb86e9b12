// Stand-in for MVPArms (JessYan) com.jess.arms.http.imageloader.ImageConfig: what every image request
// carries (url, target view, placeholder and error drawables). The field names are those the app's own
// request class (glide.ImageRequest) fills in.
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

public class ImageConfig {
    public String url;
    public ImageView imageView;
    public int placeholderResId;
    public int errorResId;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholderResId;
    }

    public int getErrorPic() {
        return errorResId;
    }
}
