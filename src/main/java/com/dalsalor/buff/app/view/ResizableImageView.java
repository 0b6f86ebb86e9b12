/*
 * Sizes an image view to the full offered width and a height that keeps the drawable's aspect
 * ratio, falling back to normal ImageView measuring when there is no drawable.
 */
package com.dalsalor.buff.app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ResizableImageView extends ImageView {
	
	public ResizableImageView(Context context) {
		super(context);
	}
	
	public ResizableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Drawable d = getDrawable();
		
		if ( d != null ) {
			int width = MeasureSpec.getSize(widthMeasureSpec);
			// For example, width 1080 with a 200 x 100 drawable gives ceil(540) = 540.
			setMeasuredDimension( width, ( int )Math.ceil( ( float ) width * ( float ) d.getIntrinsicHeight() / ( float ) d.getIntrinsicWidth() ) );
		}
		else
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
