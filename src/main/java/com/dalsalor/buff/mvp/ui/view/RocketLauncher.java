/*
 * A LinearLayout whose only work is in the constructor: it inflates its layout into itself and
 * sets fixed layout params on two of the inflated views.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.app.utils.DensityUtils;

public class RocketLauncher extends LinearLayout{

    private RelativeLayout containerView;
    private RelativeLayout launchView;

    public RocketLauncher(Context context) {
        super(context);

        // Inflating with this as root attaches the inflated views to this LinearLayout and returns
        // this, so the lookups below search its children.
        View root = LayoutInflater.from(context).inflate(2131493087,this);
        containerView = root.findViewById(R.id.container);
        // The container fills this view's width and wraps its content's height.
        containerView.setLayoutParams(new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        launchView = root.findViewById(R.id.launchView);
        // launchView is centred horizontally and 90 dp tall; its width is the screen width in
        // pixels.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtils.getScreenWidth(context), DensityUtils.dip2px(context,90));
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);

        launchView.setLayoutParams(params);
        int width = launchView.getLayoutParams().width;
        int height = launchView.getLayoutParams().height;
    }
}
