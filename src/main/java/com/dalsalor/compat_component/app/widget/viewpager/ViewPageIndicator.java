/*
 * Draws one dot ImageView per page of a ViewPager and keeps the highlighted dot in step with the
 * pager. setViewPager must be called after the pager has its adapter: it registers the inner
 * PageChangeListener, rebuilds the dots and highlights the current item. The listener moves the
 * highlight only when scrolling settles to idle. When the adapter is a PageIndicatorAdapter, the
 * listener also stores the selected position in it and calls refresh(true, true) on scroll,
 * selection, idle and settling.
 */
package com.dalsalor.compat_component.app.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dalsalor.compat_component.R;

import adapter.PageIndicatorAdapter;

/**
 * ViewPager表情指示点
 */
public class ViewPageIndicator extends LinearLayout {
	/**
	 * Static entry point to the private setCurrent, used by the inner listener.
	 */
	public static void selectIndicator(ViewPageIndicator pageIndicator, int index) {
		pageIndicator.setCurrent(index);
	}

	public ViewPager viewPager;
	public int      itemCount;
	public PageIndicatorAdapter pagerAdapter = null;
	/**
	 * Child index of the dot showing the highlighted image; reset to 0 before the first
	 * setCurrent.
	 */
	public int       currentIndex;
	public final ViewPageIndicator.PageChangeListener pageListener = new ViewPageIndicator.PageChangeListener();

	public ViewPageIndicator(Context context) {
		super(context);
	}

	public ViewPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private void setCurrent(int index) {
		// Only indexes below the dot count are applied: for example, with 3 dots, index 3 leaves
		// the old highlight in place.
		if (index < getChildCount()) {
			((ImageView) getChildAt(currentIndex)).setImageResource(R.drawable.png_face_indicator);
			currentIndex = index;
			((ImageView) getChildAt(index)).setImageResource(R.drawable.png_face_indicator_current);
		}
	}

	public ViewPager getViewPager() {
		return viewPager;
	}

	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
		// The field is assigned before this check, so it keeps the pager even when this throws.
		if (viewPager.getAdapter() == null) {
			throw new IllegalStateException("ViewPager does not have adapter instance.");
		}
		if (viewPager.getAdapter() instanceof PageIndicatorAdapter) {
			pagerAdapter = (PageIndicatorAdapter) viewPager.getAdapter();
		}
		// Replaces the pager's single listener slot, so a listener set earlier this way is
		// dropped.
		viewPager.setOnPageChangeListener(pageListener);


		// Clears the dots of any earlier pager, so repeated calls do not add dots on top of old
		// ones.
		removeAllViews();
		itemCount = this.viewPager.getAdapter()
								  .getCount();
		for (int i = 0; i < itemCount; i++) {
			ImageView view = new ImageView(getContext());
			view.setImageResource(R.drawable.png_face_indicator);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// Adds a 20 px right margin after every dot, the last one included.
			layoutParams.setMargins(0, 0, 20, 0);
			view.setLayoutParams(layoutParams);
			addView(view);
		}
		// Resetting first makes setCurrent restore dot 0's plain image; with zero pages there is
		// no dot, and setCurrent does nothing.
		currentIndex = 0;
		setCurrent(this.viewPager.getCurrentItem());
	}

	public final class PageChangeListener implements ViewPager.OnPageChangeListener
	{

		@Override
		public final void onPageScrollStateChanged(int state) {
			// State 0 is SCROLL_STATE_IDLE, so the highlight follows the settled page and not each
			// drag.
			if (state == 0) {
				selectIndicator(ViewPageIndicator.this, viewPager.getCurrentItem());
			}
			// Refreshes on idle (0) and settling (2), but not on dragging (1).
			if (pagerAdapter != null && (state == 0 || state == 2)) {
				pagerAdapter.refresh(true, true);
			}
		}

		@Override
		public final void onPageScrolled(int arg0, float arg1, int arg2) {
			if (pagerAdapter != null) {
				pagerAdapter.refresh(true, true);
			}
		}

		@Override
		public final void onPageSelected(int arg0) {
			if (pagerAdapter != null) {
				// Keeps the adapter's position in step with the pager; InnerViewPager saves and
				// restores this same field.
				pagerAdapter.currentPosition = arg0;
				pagerAdapter.refresh(true, true);
			}
		}
	}
}
