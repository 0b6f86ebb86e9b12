/*
 * Parses emoji codes, finds URL-like runs with a regular expression and turns each into a
 * LinkSpan. HyperlinkMovementMethod finds the span under a touch, selects it on down, clicks it on
 * up and sets linkClicked. When consumeLinkTouch is set, onTouchEvent returns that flag, so
 * touches on plain text are not consumed and parent views receive them. A LinkSpan click goes to
 * textLinkClickListener, which is the view itself only with the two-argument constructor. That
 * handler notifies the catch listener and opens the address through BbsNavigator.
 */
package com.dalsalor.buff.app.widget.textview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.app.BbsNavigator;
import com.dalsalor.buff.app.utils.StringUtils;
import com.dalsalor.buff.app.widget.emoInput.EmojiManager;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HyperlinkTextView extends AppCompatTextView implements OnLinkClickListener {

  private ArrayList<LinkInfo> links;

  private LinkTextCatchListener textCatchListener;

  public HyperlinkTextView(Context context) {
    super(context);
    links = new ArrayList<>();
  }

  public HyperlinkTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    links = new ArrayList<>();
    setOnTextLinkClickListener(this);
  }

  public HyperlinkTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    links = new ArrayList<>();
  }

  @Override
  public void onLinkClick(View widget, String url) {
    // Any exception from the listener or navigation is caught and printed, so a bad address does
    // not end the touch handling with a crash.
    try {
      if(textCatchListener!=null){
        textCatchListener.onLinkCatch(url);
      }
      if (!StringUtils.isEmpty(url)&&url.toLowerCase().startsWith("www.")){
        url = "http://"+url;
      }
      BbsNavigator.openWebPage(widget.getContext(), url, "");
    }catch (Exception e){
      ThrowableExtension.printStackTrace(e);
    }

  }

  /**
   * Null is ignored and the previous text stays. A space is appended before emoji parsing, and
   * links are found again on every call. Link colors and the movement method are set only when a
   * link exists, and they are not reset when later text has none.
   */
  public void setText(String text) {
    if (text==null){
      return;
    }
    int h = (int) getTextSize();
    super.setText(buildLinkSpans(EmojiManager.getInstance().parseEmoji(getContext(), text+" ", h)));

    if(!links.isEmpty()){
      this.setLinkTextColor(0xFF0083CD);
      this.setHighlightColor(0xFF365DA1);
      setClickable(true);
      setMovementMethod(HyperlinkMovementMethod.getInstance());
    }
  }

  public void setTextCatchLinkListener(LinkTextCatchListener textCatchListener){
    this.textCatchListener = textCatchListener;
  }

  public interface LinkTextCatchListener{
     void onLinkCatch(String url);
  }

  /**
   * Reports no focusable content, even though links make the view clickable.
   */
  @Override public boolean hasFocusable() {
    return false;
  }

  /**
   * linkClicked is reset before each event. With consumeLinkTouch on, a down on plain text returns
   * false, and the parent gets the gesture.
   */
  @Override public boolean onTouchEvent(MotionEvent event) {
    linkClicked = false;
    boolean response = super.onTouchEvent(event);
    if (consumeLinkTouch) {
      return linkClicked;
    }
    return response;
  }

  boolean consumeLinkTouch = true;
  boolean linkClicked = false;

  public static class HyperlinkMovementMethod extends LinkMovementMethod {

    /**
     * One instance is shared by every view that uses this method and is created on first request.
     */
    static HyperlinkMovementMethod instance;

    public static HyperlinkMovementMethod getInstance() {
      if (instance == null) instance = new HyperlinkMovementMethod();
      return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

      int action = event.getAction();

      if (action == MotionEvent.ACTION_UP
          || action == MotionEvent.ACTION_DOWN) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        // Moves the touch into layout coordinates by removing padding and adding scroll, e.g. x
        // 120 with padding 16 and scrollX 0 gives 104.
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        // A zero-width query returns the spans covering that offset; when several overlap, only
        // the first is used.
        ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

        if (link.length != 0) {

          if (action == MotionEvent.ACTION_UP) {
            link[0].onClick(widget);
          } else if (action == MotionEvent.ACTION_DOWN) {
            Selection.setSelection(buffer,
                buffer.getSpanStart(link[0]),
                buffer.getSpanEnd(link[0]));
          }

          if (widget instanceof HyperlinkTextView) {
            ((HyperlinkTextView) widget).linkClicked = true;
          }
          return true;
        } else {
          // On a miss, any link selection is dropped and Touch still gets the event for scrolling,
          // but false is returned so the view does not claim the touch.
          Selection.removeSelection(buffer);
          Touch.onTouchEvent(widget, buffer, event);
          return false;
        }
      }
      // Move, cancel and other actions only go to Touch scrolling and never fire a link.
      return Touch.onTouchEvent(widget, buffer, event);
    }
  }

  private Spannable buildLinkSpans(Spannable text) {
    findLinks(links, text, urlPattern);
    for (int i = 0; i < links.size(); i++) {
      LinkInfo info = links.get(i);
      Log.v("listOfLinks :: " + info.text, "'listOfLinks :: " + info.text);
      text.setSpan(info.span, info.start, info.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    return text;
  }

  Pattern urlPattern = Pattern.compile("(http://|ftp://|https://|www|bbs)[^\u4e00-\u9fa5\\s]*?[^\u4e00-\u9fa5\\s\\[\uD83C\uDC00-\uD83C\uDFFF\uD83D\uDC00-\uD83D\uDFFF\u2600-\u27ff]*");


  final private void findLinks(ArrayList<LinkInfo> links, Spannable text, Pattern pattern) {
    // Cleared first so the stored offsets always refer to the text being built now.
    links.clear();

    Matcher m = pattern.matcher(text);

    while (m.find()) {
      int start = m.start();
      int end = m.end();

      LinkInfo info = new LinkInfo();
      // Offsets refer to the emoji-parsed spannable, the same object the spans are then set on.
      info.text = text.subSequence(start, end);
      info.span = new LinkSpan(info.text.toString());
      info.start = start;
      info.end = end;

      links.add(info);
    }
  }

  OnLinkClickListener textLinkClickListener;

  class LinkInfo {
    CharSequence text;
    LinkSpan span;
    int start;
    int end;

  }

  public class LinkSpan extends ClickableSpan {

    private String url;

    public LinkSpan(String url) {
      this.url = url;
    }

    @Override
    @Instrumented
    public void onClick(View widget) {
      VdsAgent.onClick(this, widget);
      // The listener is null after the one- and three-argument constructors, so link taps then do
      // nothing.
      if (textLinkClickListener != null) {
        textLinkClickListener.onLinkClick(widget, url);
      }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      // 在这里设置字体颜色
      ds.setColor(ds.linkColor);
      ds.bgColor = Color.TRANSPARENT;
      // 去掉下划线
      ds.setUnderlineText(false);
    }
  }

  public void setOnTextLinkClickListener(OnLinkClickListener listener) {
    this.textLinkClickListener = listener;
  }
}
