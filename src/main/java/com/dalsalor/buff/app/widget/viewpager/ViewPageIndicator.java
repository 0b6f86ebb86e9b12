/*
 * Draws one bullet ImageView per page of a ViewPager and highlights the current page. setViewPager
 * must come first: it requires an adapter, keeps it when it is a PagerScrollAdapter, installs the
 * page listener and builds the bullets. The listener moves the highlight when scrolling goes idle
 * and keeps the adapter's auto-scroll running, with its position in step with the selected page.
 */
package com.dalsalor.buff.app.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalsalor.buff.R;

public class ViewPageIndicator extends LinearLayout {
    private final PageListener pageListener = new PageListener();
    private ViewPager viewPager;
    private int pageCount;
    private int currentPage;

    private PagerScrollAdapter scrollAdapter = null;

    public ViewPageIndicator(Context context) {
        super(context);
    }

    public ViewPageIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Positions at or past the child count are ignored, so with zero pages nothing happens. With 3
     * pages and pos 2, bullet currentPage goes back to normal and bullet 2 turns to hover.
     */
    private void setCurrent(int pos) {
        if (pos < getChildCount()) {
            ((ImageView) getChildAt(currentPage)).setImageResource(R.drawable.bullet_pager_normal);
            currentPage = pos;
            ((ImageView) getChildAt(currentPage)).setImageResource(R.drawable.bullet_pager_hover);
        }
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Checked before the listener is attached, because rebuildIndicators reads the adapter's
        // page count.
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        if (viewPager.getAdapter() instanceof PagerScrollAdapter) {
            scrollAdapter = (PagerScrollAdapter) viewPager.getAdapter();
        }
        // setOnPageChangeListener holds a single listener, so this replaces any listener set
        // earlier on the same pager.
        viewPager.setOnPageChangeListener(pageListener);
        rebuildIndicators();
    }

    public void rebuildIndicators() {
        // Needs viewPager from setViewPager; the page count is read only here, so call this again
        // whenever the adapter's count changes.
        removeAllViews();
        pageCount = viewPager.getAdapter().getCount();
        for (int i = 0; i < pageCount; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(R.drawable.bullet_pager_normal);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: 20 to the right of each bullet.
            params.setMargins(0, 0, 20, 0);
            imageView.setLayoutParams(params);
            addView(imageView);
        }
        // Reset so setCurrent clears child 0, which exists whenever there is at least one page,
        // rather than an index from the previous set of bullets.
        currentPage = 0;
        setCurrent(viewPager.getCurrentItem());
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
            // The highlight moves only once the scroll settles, not during a drag.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                setCurrent(viewPager.getCurrentItem());
            }

            // Both settling and idle resume auto-scroll; the dragging state does not enter this
            // branch.
            if (scrollAdapter != null && (state == ViewPager.SCROLL_STATE_IDLE || state == ViewPager.SCROLL_STATE_SETTLING)) {
                scrollAdapter.setAutoScroll(true, true);
            }
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {
            if (scrollAdapter != null) {
                scrollAdapter.setAutoScroll(true, true);
            }
        }

        @Override
        public void onPageSelected(int i) {
            if (scrollAdapter != null) {
                // Keeps the adapter's position in step with the page the user landed on.
                scrollAdapter.setPosition(i);
                scrollAdapter.setAutoScroll(true, true);
            }
        }
    }
}
