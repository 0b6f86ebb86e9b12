/*
 * Keeps a ViewPager placed inside a ListView from competing with its parent for drags, and from
 * changing page in the middle of a gesture. Once setParentView has supplied the ListView,
 * onInterceptTouchEvent saves the adapter's currentPosition on ACTION_DOWN. On UP, CANCEL and any
 * other action except MOVE, it writes that position back and calls refresh(true, false).
 * onTouchEvent blocks setCurrentItem from DOWN until UP or CANCEL, and asks the ListView not to
 * intercept once the x position changes. With no parent set, both touch methods pass straight to
 * ViewPager.
 */
package com.dalsalor.compat_component.app.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import adapter.PageIndicatorAdapter;

/**
 * 放入listview
 */
public class InnerViewPager extends ViewPager {
	/**
	 * Set only through setParentView; while it is null, all touch handling below falls through to
	 * ViewPager unchanged.
	 */
	public ListView	parentView;
	/**
	 * Last x seen, in pixels truncated to int: set on DOWN in the intercept pass and updated on
	 * each MOVE in onTouchEvent.
	 */
	public int lastX;
	public boolean pagingEnabled = true;
	/**
	 * Adapter position saved at ACTION_DOWN and written back into the adapter when the gesture
	 * ends.
	 */
	public int lastPosition = 0;

	public InnerViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void setParentView(ListView listView){
		this.parentView = listView;
	}
	
	private void setParentScrollAble(boolean flag){
		// Inverts the flag: passing false calls requestDisallowInterceptTouchEvent(true), so the
		// ListView stops intercepting the gesture.
		parentView.requestDisallowInterceptTouchEvent(!flag);
	}
	
	@Override
	public final boolean onInterceptTouchEvent(MotionEvent ev) {
		if(parentView == null){
			return super.onInterceptTouchEvent(ev);
		}
		switch (ev.getAction()){
			case MotionEvent.ACTION_DOWN:
				lastX = (int) ev.getX();
				// The cast requires the adapter to be a PageIndicatorAdapter or null; any other
				// adapter type throws ClassCastException here.
				PageIndicatorAdapter pageIndicatorAdapter = (PageIndicatorAdapter) getAdapter();
				if (pageIndicatorAdapter != null) {
					lastPosition = pageIndicatorAdapter.currentPosition;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				break;
			case MotionEvent.ACTION_CANCEL:
				pageIndicatorAdapter = (PageIndicatorAdapter) getAdapter();
				if (pageIndicatorAdapter != null) {
					// Writes back the DOWN value, so any change the adapter's currentPosition took
					// during the gesture is replaced before refresh.
					pageIndicatorAdapter.currentPosition = lastPosition;
					pageIndicatorAdapter.refresh(true, false);
				}
				break;
			case MotionEvent.ACTION_UP:
				pageIndicatorAdapter = (PageIndicatorAdapter) getAdapter();
				if (pageIndicatorAdapter != null) {
					pageIndicatorAdapter.currentPosition = lastPosition;
					pageIndicatorAdapter.refresh(true, false);
				}
				break;
			default:
				pageIndicatorAdapter = (PageIndicatorAdapter) getAdapter();
				if (pageIndicatorAdapter != null) {
					pageIndicatorAdapter.currentPosition = lastPosition;
					pageIndicatorAdapter.refresh(true, false);
				}
				break;
		}
		return super.onInterceptTouchEvent(ev);
	}
	
	@Override
	public final boolean onTouchEvent(MotionEvent ev) {
		if(parentView == null){
			return super.onTouchEvent(ev);
		}
		switch (ev.getAction()){
			case MotionEvent.ACTION_DOWN:
				// While false, setCurrentItem calls are dropped, not deferred; UP or CANCEL turns
				// it back on.
				pagingEnabled = false;
				break;
			case MotionEvent.ACTION_MOVE:
				int x = (int) ev.getX();
				// Any change in x counts, even one pixel: for example, lastX 100 and x 101 stop
				// parent interception, while a purely vertical move leaves the parent free.
				if(lastX != x){
					setParentScrollAble(false);
				}
				lastX = x;
				break;
			case MotionEvent.ACTION_CANCEL:
				pagingEnabled = true;
				break;
			case MotionEvent.ACTION_UP:
				pagingEnabled = true;
				break;
		}
		// The pager still receives every event, so its own swipe handling runs whatever the flags
		// above are.
		return super.onTouchEvent(ev);
	}

	@Override
	public void setCurrentItem(int item) {
		if (pagingEnabled)
		{
			super.setCurrentItem(item);
		}
	}
}
