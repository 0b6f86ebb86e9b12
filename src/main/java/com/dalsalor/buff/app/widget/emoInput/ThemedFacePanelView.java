package com.dalsalor.buff.app.widget.emoInput;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The face panel under the forum's editors. A tapped face is handed as its code ("[name]", the
 * form EmojiManager shows as a face) to the screen's OnItemFaceClick, which puts it into the text.
 */
public class ThemedFacePanelView extends LinearLayout {
    private OnItemFaceClick onItemFaceClick;

    public ThemedFacePanelView(Context context) {
        super(context);
    }

    public ThemedFacePanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemFaceClick(OnItemFaceClick onItemFaceClick) {
        this.onItemFaceClick = onItemFaceClick;
    }

    public interface OnItemFaceClick {
        void onFaceClick(String faceCode);
    }
}
