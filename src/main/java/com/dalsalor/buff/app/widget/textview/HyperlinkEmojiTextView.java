/*
 * Shows a list of users as one colored line of nicknames: an icon at the start, then nicknames
 * separated by "、". Each nickname carries its own color span and click span, and each separator
 * gets color only. Taps are resolved by the shared HyperlinkMovementMethod, which calls
 * NickSpan.onClick, which forwards to nickClickListener. The two-argument constructor registers
 * the view itself, whose onNickClick is empty; the one-argument constructor leaves the listener
 * null.
 */
package com.dalsalor.buff.app.widget.textview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.Issue.UserBaseInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class HyperlinkEmojiTextView
    extends EmojiTextView implements NickClickListener {

  private Context context;

  public HyperlinkEmojiTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    setupLinkMovement();
    setNickLinkClickListener(this);
  }

  public HyperlinkEmojiTextView(Context context) {
    super(context);
    this.context = context;
    setupLinkMovement();
  }

  private void setupLinkMovement() {
    setClickable(true);
    setMovementMethod(HyperlinkTextView.HyperlinkMovementMethod.getInstance());
  }

  /**
   * An empty list yields only the icon character.
   */
  public void setText(List<UserBaseInfo> list) {
    CharSequence charSequence = buildNickText(list);
    super.setText(charSequence);
  }


  private Spannable buildNickText(List<UserBaseInfo> userBaseInfoList) {
    SpannableStringBuilder spannable = new SpannableStringBuilder();
    String nick ;
    int index=0;
    for (int i = 0; i < userBaseInfoList.size(); i++) {
      nick = userBaseInfoList.get(i).getNick();
      // Example for ["A", "Bo"]: " A" covers 0..2, "、" sits at 2, and "Bo" covers 3..5; after the
      // icon character is inserted at 0, the text is "1 A、Bo".
      if (i==0) nick=" "+nick;
      ForegroundColorSpan colorSpan =  new ForegroundColorSpan(context.getResources().getColor(R.color.issue_alt_user));
      ClickableSpan clickableSpan = new NickSpan(nick,userBaseInfoList.get(i));
      spannable.insert(index,nick);
      spannable.setSpan(colorSpan,index,index+nick.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannable.setSpan(clickableSpan,index,index+nick.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      index+=nick.length();
      if(i!=userBaseInfoList.size()-1){
        ForegroundColorSpan colorSpan2 =  new ForegroundColorSpan(context.getResources().getColor(R.color.issue_alt_user));
        spannable.insert(index,"、");
        // Separators get color but no click span, so tapping between names triggers no nickname.
        spannable.setSpan(colorSpan2,index,index+1,Spannable.SPAN_MARK_MARK);
        index++;
      }
    }

    Drawable userListDrawavble = context.getResources().getDrawable(R.drawable.png_alt_userlist);
    DrawableSpan drawableSpan = new DrawableSpan(context, userListDrawavble);
    // Inserted last so the nickname offsets could start at 0; the builder shifts the existing
    // spans right by one. The character is drawn as the icon through DrawableSpan.
    spannable.insert(0,"1");
    spannable.setSpan(drawableSpan,0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannable;
  }

  private class  NickSpan extends ClickableSpan {
    private String nick;
    private UserBaseInfo info;

    public  NickSpan(String nick,UserBaseInfo info){
      this.nick = nick;
      this.info = info ;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
      VdsAgent.onClick(this, view);
      if(nickClickListener!=null){
        nickClickListener.onNickClick(view,nick,info);
      }

    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
      textPaint.bgColor = Color.TRANSPARENT;
      textPaint.setUnderlineText(false);
    }
  }

  private NickClickListener nickClickListener;
  private void setNickLinkClickListener(NickClickListener nickClickListener){
    this.nickClickListener = nickClickListener;
  }


  @Override
  public void onNickClick(View v, String nick,UserBaseInfo info) {

  }
}
