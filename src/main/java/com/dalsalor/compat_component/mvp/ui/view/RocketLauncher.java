/*
 * Builds a tip banner by inflating float_tip_hide_layout into this LinearLayout and then resizing
 * the two containers it holds. The outer container spans the parent's width and wraps its content
 * height. The inner container is sized from the device's display metrics and centred horizontally
 * inside it.
 */
package com.dalsalor.compat_component.mvp.ui.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.DensityUtils;

public class RocketLauncher extends LinearLayout {


    public RocketLauncher(Context context) {
        super(context);

        // Attaching the inflated layout to this view is what lets the findViewById calls below
        // locate the two containers.
        LayoutInflater.from(context).inflate(R.layout.float_tip_hide_layout, this);


        RelativeLayout outTip = (RelativeLayout) findViewById(R.id.rl_out_hide_tip);

        LinearLayout.LayoutParams firstParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // LinearLayout.LayoutParams are needed here because outTip's parent is this LinearLayout.
        outTip.setLayoutParams(firstParams);


        RelativeLayout centerTip = (RelativeLayout) findViewById(R.id.rl_in_hide_tip);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // The inner tip is 90dp tall; its width is the screen width in pixels.
        RelativeLayout.LayoutParams centerParams =
                new RelativeLayout.LayoutParams(screenWidth, DensityUtils.dp2px(context, 90));
        // The centre rule takes effect because the inner tip's parent is a RelativeLayout.
        centerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        centerTip.setLayoutParams(centerParams);

        int width = centerTip.getLayoutParams().width;
        int height = centerTip.getLayoutParams().height;
    }

}
