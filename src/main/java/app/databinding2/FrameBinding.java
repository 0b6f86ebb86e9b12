/*
 * Holds one FrameLayout, passed to the constructor, in a final field; nothing else is bound.
 */
package app.databinding2;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class FrameBinding {

  @NonNull
  public final FrameLayout frameLayout;

  public FrameBinding(FrameLayout fl) {
    this.frameLayout = fl;
  }
}
