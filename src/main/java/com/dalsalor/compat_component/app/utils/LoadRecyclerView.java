/*
 * RecyclerView that installs a LinearLayoutManager itself and attaches a LoadMoreScrollListener
 * after its first global layout. The one-shot layout listener posts message 0 to scrollHandler and
 * then unregisters itself, and the handler adds the scroll listener only if the layout manager is
 * still a LinearLayoutManager. onTouchEvent records the horizontal direction of the current
 * gesture in public fields before passing the event to RecyclerView.
 */
package com.dalsalor.compat_component.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LoadRecyclerView extends RecyclerView {
    public OnLoadListener loadListener;
    public boolean canLoad;

    @SuppressLint("HandlerLeak")
    public final Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0x0) {
                RecyclerView.LayoutManager layoutManager = getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // 添加对RecyclerView的滑动监听
                    addOnScrollListener(new LoadMoreScrollListener(LoadRecyclerView.this, linearLayoutManager));
                } else {
                    // Replacing the layout manager with one that is not a LinearLayoutManager
                    // before the first layout makes this message throw on the handler thread.
                    throw new IllegalStateException("LoadRecyclerView 的布局管理器只能为 LinearLayoutManager");
                }
            }
        }
    };

    public void setOnLoadListener(OnLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public LoadRecyclerView(Context context) {
        this(context, null);
    }

    public LoadRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
        ViewTreeObserver viewTreeObserver = this.getViewTreeObserver();
        // layoutListener is declared lower down but, being a field initializer, is assigned before
        // this constructor body runs, so it is non-null here.
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener); //添加视图树观察者
    }

    public interface OnLoadListener {

    }

    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // The message is sent before the listener removes itself. Later layouts neither
            // re-send it nor add another scroll listener.
            scrollHandler.sendEmptyMessage(0x0);
            ViewTreeObserver viewTreeObserver = getViewTreeObserver();
            // Removing the listener through a dead observer would throw, so removal happens only
            // while the fetched observer is alive.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnGlobalLayoutListener(layoutListener);
            }
        }
    };
    public float lastX = 0;
    public float downX;
    public boolean isMovingRight = false;
    public boolean isSwipeRight = false;

    public static final int ZERO_INDEX = 0;

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float preX;
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // isSwipeRight follows the total displacement since ACTION_DOWN. With a down at
                // x=100 and a move to x=80, preX is -20 and the flag becomes false. A displacement
                // of exactly zero leaves the flag unchanged.
                preX = e.getX() - downX;
                if (preX < 0) {
                    isSwipeRight = false;
                }
                if (preX > 0) {
                    isSwipeRight = true;
                }
                // isMovingRight follows the step since the previous move. The check is skipped
                // while lastX is 0, which happens on the first move, because lastX is never reset
                // on later DOWN events.
                if (lastX != 0) {
                    preX = e.getX() - lastX;
                    if (preX > 0) {
                        isMovingRight = true;
                    }
                    if (preX < 0) {
                        isMovingRight = false;
                    }
                }
                lastX = e.getX();
                break;
            default:
                break;
        }
        Log.e("LoadRecyclerView", "onTouchEvent: ");
        return super.onTouchEvent(e);
    }
}
