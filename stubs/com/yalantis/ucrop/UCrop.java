// Stand-in for uCrop's UCrop (the lucksiege fork PictureSelector uses; not served): start() opens the stand-in
// UCropActivity for a result under the caller's request code. That screen has no crop frame to drag: it cuts
// the source image to the options' aspect ratio around its centre (or keeps it whole) and writes it to the
// destination, answering as uCrop does ("com.yalantis.ucrop.OutputUri" ...), which PictureSelector reads.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class UCrop {
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /** The image to crop, where the result goes, and the other selected images (cropped one at a time here). */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        Intent intent = new Intent(context, UCropActivity.class);
        intent.putExtra(EXTRA_INPUT_URI, source);
        intent.putExtra(EXTRA_OUTPUT_URI, destination);
        intent.putExtra(EXTRA_ASPECT_RATIO_X, options.aspectRatioX);
        intent.putExtra(EXTRA_ASPECT_RATIO_Y, options.aspectRatioY);
        fragment.startActivityForResult(intent, requestCode);
    }

    /** Crop settings: the app sets the aspect ratio; the look of the crop screen is only kept. */
    public static class Options {
        float aspectRatioX;
        float aspectRatioY;
        boolean circleDimmedLayer;
        boolean showCropFrame = true;
        boolean showCropGrid = true;
        boolean hideBottomControls;
        boolean freeStyleCropEnabled;

        public void setCircleDimmedLayer(boolean circle) {
            this.circleDimmedLayer = circle;
        }

        public void setShowCropFrame(boolean show) {
            this.showCropFrame = show;
        }

        public void setShowCropGrid(boolean show) {
            this.showCropGrid = show;
        }

        public void setHideBottomControls(boolean hide) {
            this.hideBottomControls = hide;
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            this.freeStyleCropEnabled = enabled;
        }

        public void withAspectRatio(float x, float y) {
            this.aspectRatioX = x;
            this.aspectRatioY = y;
        }
    }
}
