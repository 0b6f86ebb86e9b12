/*
 * A white title bar inflated from layout_title, with a back image, a centred title text, two
 * right-hand slots and a bottom line. The title text and line visibility come from XML attributes
 * or constructor defaults, and are applied once in init after the views are looked up. Clicks on
 * the back image and the two right slots go to a TitleListener when one is set. With no listener,
 * only the back image acts, finishing the host Activity. Padding of the back image and the first
 * right slot is re-applied on configuration change.
 */
package com.dalsalor.compat_component.app.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class TitleLayout extends RelativeLayout implements View.OnClickListener {
    private Context context;
    private ImageView title_backImgV;
    private TextView title_titleTv;
    private TextView tv_title_right1;
    private TextView tv_title_right2;
    private ImageView iv_title_right1;
    private ImageView iv_title_right2;
    private RelativeLayout ll_title_right1;
    private RelativeLayout ll_title_right2;
    private View v_line;

    private String mTitle;
    private boolean mShowLine;
    /**
     * Null until setOnTitleListener is called; it decides whether clicks go to the caller or fall
     * back to default behaviour.
     */
    private TitleListener listener;

    public TitleLayout(Context context) {
        super(context);
        this.context = context;
        // Matches the XML default of showLine, so code-created bars also show the line; mTitle
        // stays null and the inflated title text is left untouched.
        mShowLine = true;
        init();
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The attributes are read before init() because init uses mTitle and mShowLine when it
        // configures the views.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleLayout);
        mTitle = typedArray.getString(R.styleable.TitleLayout_title);
        mShowLine = typedArray.getBoolean(R.styleable.TitleLayout_showLine, true);
        typedArray.recycle();
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout's children directly to this
        // RelativeLayout, so the findViewById calls below search it.
        View view = View.inflate(context, R.layout.layout_title, this);
        title_backImgV = view.findViewById(R.id.title_backImgV);
        title_titleTv = view.findViewById(R.id.title_titleTv);
        tv_title_right1 = view.findViewById(R.id.tv_title_right1);
        tv_title_right2 = view.findViewById(R.id.tv_title_right2);
        iv_title_right1 = view.findViewById(R.id.iv_title_right1);
        iv_title_right2 = view.findViewById(R.id.iv_title_right2);
        ll_title_right1 = view.findViewById(R.id.ll_title_right1);
        ll_title_right2 = view.findViewById(R.id.ll_title_right2);
        v_line = view.findViewById(R.id.v_line);
        // A background given in XML is already applied by the super constructor, so white is only
        // a fallback.
        if (getBackground() == null) {
            setBackgroundColor(0xffffffff);
        }
        title_backImgV.setOnClickListener(v -> onBackClick(v));
        if (!TextUtils.isEmpty(mTitle)) {
            title_titleTv.setText(mTitle);
        }
        if (!mShowLine) {
            v_line.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(v_line, View.GONE);
        } else {
            v_line.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(v_line, View.VISIBLE);
        }

        ll_title_right1.setOnClickListener(this);
        ll_title_right2.setOnClickListener(this);
    }

    /**
     * With a listener, only onClickBack runs and the Activity is not finished. Without one, the
     * bar finishes its host only when its context is an Activity; any other context makes the
     * click do nothing.
     */
    public void onBackClick(View v) {
        VdsAgent.lambdaOnClick(v);
        if (listener != null) {
            listener.onClickBack();
        } else {
            Context context = getContext();
            if (context != null) {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Without a listener, taps on the right slots are ignored.
        if (listener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.title_backImgV) {
            listener.onClickBack();
        } else if (id == R.id.ll_title_right1) {
            listener.onClickRight1();
        } else if (id == R.id.ll_title_right2) {
            listener.onClickRight2();
        }
    }


    public void setOnTitleListener(TitleListener listener) {
        this.listener = listener;
    }

    public void setLeftImg(int resId) {
        title_backImgV.setImageResource(resId);
    }

    public void setLeftImg(Drawable drawable) {
        title_backImgV.setImageDrawable(drawable);
    }

    public void hideLeft() {
        title_backImgV.setVisibility(GONE);
    }


    public void setTitleText(String title) {
        title_titleTv.setText(title);
    }

    public void setTitleColor(int color) {
        title_titleTv.setTextColor(color);
    }

    public int getTitleColor() {
        return title_titleTv.getCurrentTextColor();
    }

    /**
     * getString throws Resources.NotFoundException for an unknown id.
     */
    public void setTitleText(int resId) {
        setTitleText(getResources().getString(resId));
    }

    // 并列右边控件实现

    public void setRight1Style(int iconRes, String text) {
        // An icon is shown only when iconRes is non-zero and text is empty. For example, (icon,
        // "") shows the icon, while (icon, "Save") shows "Save". With (0, null), the text view is
        // shown with no text.
        if (iconRes != 0 && TextUtils.isEmpty(text)) {
            iv_title_right1.setVisibility(VISIBLE);
            iv_title_right1.setImageResource(iconRes);
            tv_title_right1.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(tv_title_right1, GONE);
        } else {
            tv_title_right1.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(tv_title_right1, VISIBLE);
            tv_title_right1.setText(text);
            iv_title_right1.setVisibility(GONE);
        }
    }

    /**
     * The argument goes straight to setTextColor as a colour value and is not resolved as a
     * resource.
     */
    public void setRight1TxtColor(int resId) {
        tv_title_right1.setTextColor(resId);
    }

    /**
     * Same choice rule as setRight1Style, applied to the second slot.
     */
    public void setRight2Style(int iconRes, String text) {
        if (iconRes != 0 && TextUtils.isEmpty(text)) {
            iv_title_right2.setVisibility(VISIBLE);
            iv_title_right2.setImageResource(iconRes);
            tv_title_right2.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(tv_title_right2, GONE);
        } else {
            tv_title_right2.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(tv_title_right2, VISIBLE);
            tv_title_right2.setText(text);
            iv_title_right2.setVisibility(GONE);
        }
    }

    public void setRight1Enable(boolean isVisible) {
        // INVISIBLE rather than GONE keeps the slot's space in the layout, so neighbouring views
        // do not shift when it is hidden.
        int visibility = isVisible ? VISIBLE : INVISIBLE;
        ll_title_right1.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(ll_title_right1, visibility);
    }

    public void hideLine() {
        v_line.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(v_line, GONE);
    }

    public void showLine() {
        v_line.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(v_line, VISIBLE);
    }

    /**
     * Implemented by callers to replace the default back behaviour and to receive right-slot taps.
     */
    public interface TitleListener {

        void onClickBack();

        void onClickRight1();

        void onClickRight2();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The padding is set here only, so until the first configuration change the padding is
        // whatever layout_title defines.
        resetPadding();
    }

    private void resetPadding() {
        // Each value passes through DensityUtils.dp2px with this view's context: 12 on both sides
        // of the first right slot, and 11 horizontally and 8 vertically for the back image.
        ll_title_right1.setPadding(DensityUtils.dp2px(context, 12), 0, DensityUtils.dp2px(context, 12), 0);
        title_backImgV.setPadding(DensityUtils.dp2px(context, 11), DensityUtils.dp2px(context, 8), DensityUtils.dp2px(context, 11), DensityUtils.dp2px(context, 8));
    }
}
