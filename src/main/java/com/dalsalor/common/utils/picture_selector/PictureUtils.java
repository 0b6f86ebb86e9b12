package com.dalsalor.common.utils.picture_selector;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.dalsalor.common.utils.LogUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/** Picking pictures from the gallery or camera, and the compression and cropping used with it. */
public final class PictureUtils {

    /** The longer side of a compressed picture, in pixels. */
    private static final int MAX_SIDE = 1280;

    private PictureUtils() {
    }

    /**
     * Opens the picture selector for up to maxCount images; the result comes back to activity's
     * onActivityResult with requestCode.
     */
    public static void openSelectPictures(Activity activity, int maxCount, boolean crop, boolean showCamera,
                                          boolean compress, boolean gif, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(Math.max(1, maxCount))
                .isDisplayCamera(showCamera)
                .isGif(gif)
                .setCompressEngine(compress ? createCompressEngine() : (CompressFileEngine) null)
                .setCropEngine(crop ? createCropFileEngine(buildCropDefaultOptions()) : (CropFileEngine) null)
                .forResult(requestCode);
    }

    public static CompressFileEngine createCompressEngine() {
        return new PictureEngineHandler(0);
    }

    public static CropFileEngine createCropFileEngine(UCrop.Options options) {
        return new CallbackDispatcher(0, options);
    }

    /** Free-form rectangular cropping with the crop grid shown. */
    public static UCrop.Options buildCropDefaultOptions() {
        return buildCropDefaultOptions(false, 0, false);
    }

    /**
     * Crop options: circleCrop for avatars, aspectRatio -1 for a square, 0 for free form, and
     * hideControls to hide the bottom rotate/scale bar.
     */
    public static UCrop.Options buildCropDefaultOptions(boolean circleCrop, int aspectRatio, boolean hideControls) {
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(circleCrop);
        options.setShowCropFrame(!circleCrop);
        options.setShowCropGrid(!circleCrop);
        options.setHideBottomControls(hideControls);
        if (aspectRatio == -1) {
            options.withAspectRatio(1, 1);
        } else {
            options.setFreeStyleCropEnabled(true);
        }
        return options;
    }

    /** Starts cropping src into dest; the result comes back to fragment with requestCode. */
    public static void startCrop(UCrop.Options options, Fragment fragment, Uri src, Uri dest,
                                 ArrayList<String> dataSource, int requestCode) {
        UCrop.of(src, dest, dataSource).withOptions(options).start(fragment.requireActivity(), fragment, requestCode);
    }

    /**
     * Shrinks each picture whose longer side exceeds 1280 px (by halving) and stores it as JPEG in the
     * cache; each source is answered with its compressed path, or with null to keep the original.
     */
    public static void compressImages(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        for (Uri uri : source) {
            String key = uri.toString();
            call.onCallback(key, compress(context, uri));
        }
    }

    private static String compress(Context context, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    return null;
                }
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            if (longer <= MAX_SIDE) {
                return null;
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 1;
            while (longer / opts.inSampleSize > MAX_SIDE) {
                opts.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, opts);
            }
            if (bitmap == null) {
                return null;
            }
            File out = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            LogUtils.e("PictureUtils", "compress failed: " + e.getMessage());
            return null;
        }
    }
}
