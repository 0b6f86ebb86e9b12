/*
 * A RecyclerView with a vertical LinearLayoutManager that calls an OnLoadListener when scrolling
 * stops with the last item visible. The constructor registers a one-shot global layout listener.
 * On the first layout it sends message 0 to the handler, whose setupLoadMore adds the scroll
 * listener that checks for the end of the list. The loading flag blocks further callbacks until
 * the owner calls finishLoad. Touch events are inspected only to record horizontal drag direction
 * before normal handling.
 */
package com.dalsalor.buff.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * RecyclerView加载更多
 */

public class LoadRecyclerView extends RecyclerView {
    /**
     * Set to true just before onLoad is called and cleared only by finishLoad, so forgetting
     * finishLoad stops all later load-more callbacks.
     */
    private boolean loading;
    private OnLoadListener loadListener;
    //设置加载更多的监听事件接口
    public interface OnLoadListener{
        void onLoad();
    }

    public LoadRecyclerView(Context context) {
        this(context, null);
    }

    public LoadRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        // setupLoadMore later throws unless the layout manager is a LinearLayoutManager or a
        // subclass, so replacing this manager with another kind must happen with that in mind.
        setLayoutManager(new LinearLayoutManager(context));
        //对当前控件设置布局监听 等当前控件绘制后，初始化之后才能进行判断设置加载布局
        this.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 加载更多的监听接口
     */
    public void setOnLoadListener(OnLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    //延迟执行，主要用于等待控件初始化绘制完成之后才开始初始化判断回调显示加载更多
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    setupLoadMore();
                    break;
                default:
                    break;
            }
        }
    };

    //获取控件是否初始化完成的观察者 当且仅当控件初始化完成之后加载监听事件
    ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Sending a message runs setupLoadMore on a later pass of the message loop rather than
            // inside the layout callback.
            handler.sendEmptyMessage(0);
            // Removing the listener after the first layout means the scroll listener is added
            // once; otherwise each layout pass would add another one.
            removeLayoutListener(LoadRecyclerView.this,layoutListener);
        }
    };

    //主要逻辑，进行控件是否最后一个item显示判断并且进行回调显示加载更多
    private void setupLoadMore() {
        RecyclerView.LayoutManager layoutManager = this.getLayoutManager();
        if(!(layoutManager instanceof LinearLayoutManager)){
            throw new IllegalStateException("LoadRecyclerView 的布局管理器只能为 LinearLayoutManager");
        }
        //判断当前RecyclerView的LayoutManager是否为LinearLayoutManager 如果不是LinearLayoutManager就会抛出异常
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

        //判断当前滑动的状态和当前滑动的便宜位置
        this.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //获取当前列表是否处于空闲状态
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    int totalCount = linearLayoutManager.getItemCount();
                    //判断是否后面已经没有数据了
                    boolean isScrolled = (totalCount <= linearLayoutManager.findLastVisibleItemPosition() + 1);
                    // Requiring at least two items means an empty or single-item list never
                    // triggers loading.
                    boolean isItem = totalCount >= 2;
                    //判断当前是否显示最后一行
                    if(!loading && isScrolled && isItem){
                        loading = true;
                        //需要加载更多的话，就回调给activity进行加载更多的操作
                        if(loadListener != null){
                            loadListener.onLoad();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }


    /**
     * 加载完成
     */
    public void finishLoad(){
        loading = false;
    }

    //移除当前绘制控件的观察者
    private void removeLayoutListener(View view,ViewTreeObserver.OnGlobalLayoutListener listener){
        ViewTreeObserver observer = view.getViewTreeObserver();
        // 判断观察者是否存活，如果存活的话直接清除该观察者的监听
        if (!observer.isAlive()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            observer.removeOnGlobalLayoutListener(listener);
        } else {
            // Before API 16 the same removal exists only under this older method name.
            observer.removeGlobalOnLayoutListener(listener);
        }
    }

    /**
     * Tracks whether the current drag lies to the right of the down point; a move with no
     * horizontal change keeps the previous value.
     */
    boolean movedRight;

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action=e.getAction();

        switch (action){
            case MotionEvent.ACTION_DOWN:
                downX=e.getX();
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = e.getX()-downX;
                if(moveX<0){
                    movedRight = false;
                }
                if(moveX>0){
                    movedRight = true;
                }

                // A lastX of 0 is taken as no previous move sample, so direction since the last
                // event is computed only from the second move on.
                if(lastX!=0){
                    float toLeftDelev=e.getX()-lastX;
                    if(toLeftDelev>0){
                        lastMoveRight=true;
                    }
                    if(toLeftDelev<0){
                        lastMoveRight = false;
                    }
                }

                lastX=e.getX();
                break;
        }
        Log.e("LoadRecyclerView","onTouchEvent: ");
        // Always falls through to the superclass, so recording direction never blocks scrolling.
        return super.onTouchEvent(e);
    }
    float downX;
    float lastX = 0;
    /**
     * Records whether the most recent move step went right, as opposed to movedRight, which
     * compares against the down point.
     */
    boolean lastMoveRight =false;
}
