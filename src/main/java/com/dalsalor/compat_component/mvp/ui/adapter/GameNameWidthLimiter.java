/*
 * Caps a game name view's width once real sizes are known. On the first global layout of
 * anchorView it takes the space left as anchorView width minus parentView width, sets the name and
 * suffix text, then waits for the name view's own next layout. At that point it narrows the name
 * view to the limit if it came out wider.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.dalsalor.common_component.widgets.text_view.GameNameTextView;

public final class GameNameWidthLimiter implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View anchorView;
    public final View parentView;
    public final GameNameTextView gameNameView;
    public final String gameName;
    public final String extraText;

    public GameNameWidthLimiter(View anchorView, View parentView, GameNameTextView gameNameView, String gameName, String extraText) {
        this.anchorView = anchorView;
        this.parentView = parentView;
        this.gameNameView = gameNameView;
        this.gameName = gameName;
        this.extraText = extraText;
    }

    @Override
    public void onGlobalLayout() {

        // Unregisters itself first so it runs only once; otherwise every later layout pass would
        // set the text again and add another inner listener.
        anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // Example: anchor 600 px and parent 400 px give a limit of 200; a name measured at 260 px
        // is set to 200, while one at 150 px keeps its width.
        final int limit = anchorView.getWidth() - parentView.getWidth();

        gameNameView.setGameNameAndSuffix(gameName, extraText);

        // Once the text is laid out, cap the name's width at the remaining space
        gameNameView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                gameNameView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                if (gameNameView.getWidth() > limit) {
                    // The cast requires the name view to sit directly inside a LinearLayout; other
                    // parents throw ClassCastException.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) gameNameView.getLayoutParams();
                    params.width = limit;
                    gameNameView.setLayoutParams(params);
                }
            }
        });
    }
}
