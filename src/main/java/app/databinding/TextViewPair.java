/*
 * Pairs a TextView with an AppCompatTextView: texts holds the constructor's textView argument and
 * textView holds appCompatTextView.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewPair {
  public final TextView texts;

  public final AppCompatTextView textView;

  public TextViewPair(@NonNull TextView textView, @NonNull AppCompatTextView appCompatTextView) {
    this.texts = textView;
    this.textView = appCompatTextView;
  }
}
