// Stand-in for BannerViewPager (com.zhpan.bannerview): a ViewPager2 of banner pages with a slider indicator
// along the bottom and an automatic loop. Its members keep the obfuscated names the app's code uses:
//   i            the page adapter (BaseBannerAdapter) the app sets;
//   b(list)      shows these items (getData() hands them back);
//   e() / f()    start / stop the loop (the next page every 3 s while started);
//   g.a()        the options (hc.b_2): indicator sizes in pixels and its bottom margin.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private static final long LOOP_INTERVAL_MS = 3000;

    public BaseBannerAdapter<T> i;
    public final Manager g = new Manager();

    private final ViewPager2 viewPager;
    private final PagesAdapter pagesAdapter = new PagesAdapter();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF slider = new RectF();
    private boolean looping;
    private List<T> data = new java.util.ArrayList<>();

    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            int count = pagesAdapter.getItemCount();
            if (looping && count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
                handler.postDelayed(this, LOOP_INTERVAL_MS);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        viewPager = new ViewPager2(context);
        viewPager.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(pagesAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        addView(viewPager);
    }

    /** The items shown. */
    public List<T> getData() {
        return data;
    }

    /** Shows these items, from the first page. */
    public void b(List<T> list) {
        data = list == null ? new java.util.ArrayList<>() : list;
        if (i != null) {
            i.setItems(data);
        }
        pagesAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        invalidate();
    }

    /** Starts the loop. */
    public void e() {
        if (!looping) {
            looping = true;
            handler.postDelayed(loop, LOOP_INTERVAL_MS);
        }
    }

    /** Stops the loop. */
    public void f() {
        looping = false;
        handler.removeCallbacks(loop);
    }

    @Override
    protected void onDetachedFromWindow() {
        f();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = pagesAdapter.getItemCount();
        hc.b_2.IndicatorOptions o = g.options.m;
        if (count < 2 || o.h <= 0) {
            return;
        }
        int current = viewPager.getCurrentItem();
        float total = o.g * (count - 1);
        for (int k = 0; k < count; k++) {
            total += k == current ? o.j : o.i;
        }
        float left = (getWidth() - total) / 2f;
        float bottom = getHeight() - g.options.i.a;
        for (int k = 0; k < count; k++) {
            float width = k == current ? o.j : o.i;
            slider.set(left, bottom - o.h, left + width, bottom);
            paint.setColor(k == current ? 0xFFFFFFFF : 0x80FFFFFF);
            canvas.drawRoundRect(slider, o.h / 2f, o.h / 2f, paint);
            left += width + o.g;
        }
    }

    /** Holds the banner's options. */
    public static final class Manager {
        private final hc.b_2 options = new hc.b_2();

        public hc.b_2 a() {
            return options;
        }
    }

    /** The ViewPager2 adapter: pages made and bound by the app's BaseBannerAdapter. */
    private final class PagesAdapter extends RecyclerView.Adapter<BaseViewHolder<T>> {
        @Override
        public int getItemCount() {
            return i == null ? 0 : i.getItems().size();
        }

        @Override
        public int getItemViewType(int position) {
            return i.getViewType(position);
        }

        @NonNull
        @Override
        public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(i.getLayoutId(viewType), parent, false);
            return i.onCreateViewHolder(viewType, view, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
            i.onBind(holder, i.getItems().get(position));
        }
    }
}
