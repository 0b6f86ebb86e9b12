package com.dalsalor.buff.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.dalsalor.common_component.utils.image_reader.ImageReaderActivity;

import java.util.ArrayList;

/**
 * Shows the pictures at the urls of "imageuri" full screen, starting at the one at "code", in the
 * app's image viewer.
 */
public class ViewBigImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> images = getIntent().getStringArrayListExtra("imageuri");
        if (images != null) {
            ImageReaderActivity.Launcher.start(this, getIntent().getIntExtra("code", 0), images, null);
        }
        finish();
    }
}
