package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewPair {
  public final TextView textView;

  public final AppCompatTextView appCompatTextView;

  public TextViewPair(@NonNull TextView textView, @NonNull AppCompatTextView appCompatTextView) {
    this.textView = textView;
    this.appCompatTextView = appCompatTextView;
  }
}
