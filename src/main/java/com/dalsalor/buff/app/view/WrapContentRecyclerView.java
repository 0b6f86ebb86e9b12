/*
 * Asks RecyclerView to measure under a near-unbounded AT_MOST height, so the view grows to fit its
 * content while keeping the width spec it was given.
 */
package com.dalsalor.buff.app.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class WrapContentRecyclerView extends RecyclerView {

	public WrapContentRecyclerView(final Context context) {
		super(context);
	}

	public WrapContentRecyclerView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	public WrapContentRecyclerView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		// Shifting by 2 keeps the size inside the bits a MeasureSpec reserves for size, clear of
		// the mode bits.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
