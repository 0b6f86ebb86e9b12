/*
 * An edit text that turns emoji codes into images whenever text is set as a String. It also
 * replaces the platform paste: it rebuilds the whole text around the clipboard's first item and
 * places the cursor after the pasted part. Both paths go through setText(String), so pasted emoji
 * codes are converted too.
 */
package com.dalsalor.buff.app.widget.textview;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.dalsalor.buff.app.widget.emoInput.EmojiManager;
import com.dalsalor.common.utils.UtilsVersion;

public class EmojiEditText extends AppCompatEditText{

  public EmojiEditText(Context context) {
    super(context);
  }

  public EmojiEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EmojiEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }


  /**
   * A String overload in which null becomes empty, with emoji sized to the current text size.
   */
  public void setText(String text) {
    if (text==null){
      text="";
    }
    super.setText(EmojiManager.getInstance().parseEmoji(getContext(), text, (int)getTextSize()));
  }

  @Override
  public boolean onKeyDown(int keycode, KeyEvent event) {
    return super.onKeyDown(keycode, event);
  }

  @SuppressLint("NewApi")
  @Override
  public boolean onTextContextMenuItem(int id) {
    // Only the paste item is intercepted. Other items, and a clipboard with no item or no text,
    // fall back to the default handling.
    if (id == android.R.id.paste && UtilsVersion.hasHoneycomb()) {
      int start = getSelectionStart();
      int end = getSelectionEnd();
      ClipboardManager clipboard =
          (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
      String sourceText = getText().toString();
      if(sourceText==null) sourceText = "";
      if (UtilsVersion.hasHoneycomb()&&(clipboard.getPrimaryClip() != null && clipboard.getPrimaryClip().getItemCount() > 0)) {
        if (clipboard.getPrimaryClip().getItemAt(0).getText() != null) {
          String temp = clipboard.getPrimaryClip().getItemAt(0).getText().toString();

          // Example: text "abcdef" with selection 2..4 and clip "XY" becomes "abef", then
          // "ab"+"XY"+"ef" = "abXYef", with the cursor at 4.
          if(end-start>0 && !TextUtils.isEmpty(sourceText)){ //当选择到文字时，需要替换选择的文字
            sourceText = sourceText.substring(0,start)+sourceText.substring(end);
          }
          if (start == 0) {
            if(temp==null) temp = "";
            setText(temp + sourceText);
            // The cursor is clamped to the length of the text actually set, so setSelection never
            // gets an offset past the end.
            if (temp.length() <= getText().length())
              setSelection(temp.length());
            else
              setSelection(getText().length());

          } else {
            // A cursor at or past the end simply appends the clip.
            if (start >= sourceText.length()) {
              setText(sourceText+""+temp);

            } else {
              setText(sourceText.substring(0, start) + temp + sourceText.substring(start,sourceText.length()));
            }
            if (start + temp.length() <= getText().length())
              setSelection(start + temp.length());
            else
              setSelection(getText().length());
          }
          // Returning true stops the default paste, so the clip is not inserted a second time.
          return true;
        }
      }
    }
    return super.onTextContextMenuItem(id);
  }


}
