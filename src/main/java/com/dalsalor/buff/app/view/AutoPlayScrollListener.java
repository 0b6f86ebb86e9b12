package com.dalsalor.buff.app.view;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.dalsalor.buff.R;

/**
 * Scroll listener of the older home list: when the list comes to rest, the first row on screen
 * that holds a video player (id video) starts it, if it is not playing yet.
 */
public class AutoPlayScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            Jzvd player = recyclerView.getChildAt(i).findViewById(R.id.video);
            if (player != null) {
                if (player.currentState == Jzvd.CURRENT_STATE_NORMAL) {
                    player.startButton.performClick();
                }
                return;
            }
        }
    }
}
