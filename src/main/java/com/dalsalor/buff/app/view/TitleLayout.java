/*
 * Builds a title bar by inflating a fixed layout into itself and wiring up a back button, a title,
 * two right-hand slots that show either text or an icon, and a bottom divider line. The
 * constructors set the context, title and divider flag before init runs, because init reads all
 * three. Clicks on the right slots go through onClick to a TitleListener. The back button has its
 * own handler that calls the listener or, without one, finishes the hosting Activity. Several
 * visibility changes are also passed to VdsAgent next to the normal calls.
 */
package com.dalsalor.buff.app.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.app.utils.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class TitleLayout extends RelativeLayout implements View.OnClickListener {
	private TextView   title_titleTv;
	private ImageView  title_backImgV;
	private ImageView  iv_title_right1;
	private ImageView  iv_title_right2;
	private TextView   tv_title_right1;
	private TextView   tv_title_right2;
	private RelativeLayout  ll_title_right1;
	private RelativeLayout  ll_title_right2;
	private View v_line;

	/**
	 * Stored for inflate and for the dp conversions in resetPadding.
	 */
	private Context context;
	private String mTitle;
	/**
	 * Whether the divider starts visible; true unless the XML sets it otherwise.
	 */
	private boolean mShowLine;
	
	public TitleLayout(Context context) {
		super(context);
		this.context = context;
		mShowLine = true;
		init();
	}

	public TitleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleLayout);
		// Index 1 holds the title and index 0 the divider flag, which defaults to true when
		// absent.
		mTitle = a.getString(1);
		mShowLine = a.getBoolean(0, true);
		a.recycle();
		init();
	}


	private void init() {
		// Attaches the inflated children to this layout, so the lookups below search this view's
		// own tree.
		View view = inflate(context, 2131493319, this);

		title_backImgV = (ImageView) view
				.findViewById(R.id.title_backImgV);
		title_titleTv = (TextView) view.findViewById(R.id.title_titleTV);
		tv_title_right1 = (TextView) view.findViewById(R.id.tv_title_right1);
		tv_title_right2 = (TextView) view.findViewById(R.id.tv_title_right2);
		iv_title_right1 = (ImageView) view.findViewById(R.id.iv_title_right1);
		iv_title_right2 = (ImageView) view.findViewById(R.id.iv_title_right2);
		ll_title_right1 = (RelativeLayout) view
				.findViewById(R.id.ll_title_right1);
		ll_title_right2 = (RelativeLayout) view
				.findViewById(R.id.ll_title_right2);
		v_line = view.findViewById(R.id.v_line);

		// A background set in XML is kept; white is only a default.
		if (getBackground() == null){
			setBackgroundColor(Color.WHITE);
		}

		// This handler, not onClick, serves the back button; without a listener it finishes the
		// Activity only when the context is one.
		title_backImgV.setOnClickListener(v -> {
			VdsAgent.lambdaOnClick(v);
			if (listener != null) {
				listener.onClickBack();
			} else {
				Context context = getContext();
				if (context != null && context instanceof Activity){
					Activity activity = (Activity) context;
					activity.finish();
				}
			}
		});
		// An empty or missing XML title leaves the inflated text as it is.
		if (!TextUtils.isEmpty(mTitle)) {
			title_titleTv.setText(mTitle);
		}
		if (!mShowLine){
			v_line.setVisibility(GONE);
			VdsAgent.onSetViewVisibility(v_line, GONE);
		} else {
			v_line.setVisibility(VISIBLE);
			VdsAgent.onSetViewVisibility(v_line, VISIBLE);
		}

		ll_title_right1.setOnClickListener(this);
		ll_title_right2.setOnClickListener(this);

	}

	private void resetPadding(){
		// Reapplies fixed paddings of 12, 11 and 8 dp, converted with the stored context, after
		// each configuration change.
		ll_title_right1.setPadding(DensityUtils.dp2px(context, 12), 0, DensityUtils.dp2px(context, 12), 0);
		title_backImgV.setPadding(DensityUtils.dp2px(context, 11), DensityUtils.dp2px(context, 8), DensityUtils.dp2px(context, 11), DensityUtils.dp2px(context, 8));
	}

	public int getTitleColor() {
		return title_titleTv.getCurrentTextColor();
	}

	public void hideLeft(){
		title_backImgV.setVisibility(GONE);
	}

	public void hideLine() {
		v_line.setVisibility(GONE);
		VdsAgent.onSetViewVisibility(v_line, GONE);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		// With no listener set, clicks on the right slots are ignored.
		if (listener == null) {
			return;
		}
		switch (v.getId()) {
			case R.id.title_backImgV:
				listener.onClickBack();
				break;
			case R.id.ll_title_right1:
				listener.onClickRight1();
				break;
			case R.id.ll_title_right2:
				listener.onClickRight2();
				break;
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		resetPadding();
	}

	public void setLeftImg(int imgId) {
		title_backImgV.setImageResource(imgId);
	}
	
	public void setLeftImg(Drawable imgId) {
		title_backImgV.setImageDrawable(imgId);
	}

	public void setOnTitleListener(TitleListener listener) {
		this.listener = listener;
	}

	/**
	 * Shared by the back handler and onClick; setting null brings back the Activity-finishing
	 * default for the back button.
	 */
	private TitleListener listener;

	/**
	 * @Title: setRight1Style
	 * @Description: 设置右1的样式
	 * @param resId
	 *            图片id
	 * @param text
	 *            内容，不为空时优先显示
	 */
	public void setRight1Style(int resId, String text) {
		// Text wins whenever it is non-empty or no image id is given: (0, null) shows an empty
		// text, (nonzero id, "Save") shows the text, and (nonzero id, "") shows the icon.
		if (resId == 0 || !TextUtils.isEmpty(text)) {
			tv_title_right1.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(tv_title_right1, View.VISIBLE);
			tv_title_right1.setText(text);
			iv_title_right1.setVisibility(View.GONE);
		} else {
			iv_title_right1.setVisibility(View.VISIBLE);
			iv_title_right1.setImageResource(resId);
			tv_title_right1.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(tv_title_right1, View.GONE);
		}
	}

	/**
	 * @Title: setRight2Style
	 * @Description: 设置右2的样式
	 * @param resId
	 *            图片id
	 * @param text
	 *            内容，不为空时优先显示
	 */
	public void setRight2Style(int resId, String text) {
		// Same rule as setRight1Style, applied to the second slot.
		if (resId == 0 || !TextUtils.isEmpty(text)) {
			tv_title_right2.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(tv_title_right2, View.VISIBLE);
			tv_title_right2.setText(text);
			iv_title_right2.setVisibility(View.GONE);
		} else {
			iv_title_right2.setVisibility(View.VISIBLE);
			iv_title_right2.setImageResource(resId);
			tv_title_right2.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(tv_title_right2, View.GONE);
		}
	}

	public void setTitleColor(@ColorInt int color) {
		title_titleTv.setTextColor(color);
	}

	public void setTitleText(String title) {
		title_titleTv.setText(title);
	}
	public void setTitleText(int resId) {
		// Resolves the string resource and reuses the String overload.
		setTitleText(getResources().getString(resId));
	}

	public void setRight1TxtColor(int mainColor) {
		tv_title_right1.setTextColor(mainColor);
	}

	public void showLine() {
		v_line.setVisibility(VISIBLE);
		VdsAgent.onSetViewVisibility(v_line, VISIBLE);
	}

	public interface TitleListener {

		public void onClickBack();

		public void onClickRight1();

		public void onClickRight2();
	}
}
