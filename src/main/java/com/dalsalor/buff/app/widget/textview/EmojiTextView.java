/*
 * A text view that turns emoji codes into images, sized from the text size and font height scaled
 * by heightScale. heightScale comes from the first EmojiText attribute when one is given. For
 * single-line text that ellipsizes at the end, it measures growing prefixes to find the first
 * character that overflows. It then hands that prefix and the full text to EmojiManager to build
 * the ellipsized result.
 */
package com.dalsalor.buff.app.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.widget.emoInput.EmojiManager;
import com.dalsalor.common.utils.Resolution;

public class EmojiTextView extends PatchedTextView {

  /**
   * Defaults to 1.0 and is read only by the constructors that receive attributes.
   */
  private float heightScale = 1.0F;

  public EmojiTextView(Context context) {
    super(context);
  }

  public EmojiTextView(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray localTypedArray = context.obtainStyledAttributes(attrs, R.styleable.EmojiText);
    if (localTypedArray.hasValue(0)) {
      this.heightScale = localTypedArray.getFloat(0, 1.0F);
    }
    localTypedArray.recycle();
  }

  public EmojiTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    TypedArray localTypedArray = context.obtainStyledAttributes(attrs, R.styleable.EmojiText);
    if (localTypedArray.hasValue(0)) {
      this.heightScale = localTypedArray.getFloat(0, 1.0F);
    }
    localTypedArray.recycle();
  }

  public void setEmojiText(String text) {
    // A fixed 22dp emoji size, independent of text size and heightScale.
    int h = Resolution.dipToPx(getContext(), 22);
    super.setText(EmojiManager.getInstance().parseEmojiWithOption(getContext(), text, h, 0));
  }

  public void setText(String text) {
    if (text==null) text="";
    // Example: text size 40px and font height 47 give (87/2)*1.0 = 43.5, truncated to 43.
    int h = (int) ((getTextSize() + getFontHeight()) / 2*heightScale);
    super.setText(EmojiManager.getInstance().parseEmoji(getContext(), text, h));
  }

  public void setSingleLineTextWithEllipeEnd(String text) {
    if(text==null||text.length()==0) {
      super.setText("");
      return;
    }
    if(TextUtils.TruncateAt.END!=getEllipsize()){
      setText(text);
      return;
    }

    // Before layout the width is 0, so the whole text is set and the view's own ellipsize applies.
    if(getWidth()==0) {
      setText(text);
      return;
    }

    // Sets growing prefixes until one overflows, one setText per character.
    int index = -1;
    // index ends as the first character whose prefix overflows, or stays -1 when the whole text
    // fits.
    for(int i=0;i<text.length();i++){
      setText(text.substring(0, i+1));
      if(isTextTooWide()) {
        index = i;
        break;
      }
    }

    if(-1==index) {
      setText(text);
      return;
    }

    // The prefix includes the overflowing character, e.g. for "abcdef" overflowing at 'e' (i = 4)
    // it is "abcde".
    String targetText = text.substring(0, index+1);
    int h = (int) ((getTextSize() + getFontHeight()) / 2*heightScale);
    super.setText(EmojiManager.getInstance().parseEmojiEllipsized(getContext(), targetText, text, h));
  }

  private int getFontHeight() {
    // A fresh Paint carries only the text size, so the view's own typeface is not used for this
    // height.
    Paint p = new Paint();
    p.setTextSize(getTextSize());

    Paint.FontMetrics fm = p.getFontMetrics();
    return (int)Math.ceil(fm.bottom - fm.top);
  }


  /** 控件文字可用宽度(减去padding区域) */
  private int getAvailableWidth() {
    return getWidth() - getPaddingLeft() - getPaddingRight();
  }

  /** 判断当前控件的文字是否已经超出了控件可用宽度 */
  private boolean isTextTooWide() {
    Paint paint = getPaint();
    String text = getText().toString();
    // Measures the plain characters, so emoji codes count by their code text width, not by any
    // drawable drawn in their place.
    float expectWidth = paint.measureText(text);
    return expectWidth > getAvailableWidth();
  }
}
