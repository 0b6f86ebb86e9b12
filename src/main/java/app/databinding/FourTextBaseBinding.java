/*
 * Gives four-text row bindings such as RechargeLevelBinding their TextView fields and a static
 * defaultFlag of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextBaseBinding extends ViewDataBinding {

  // Not a compile-time constant, so reading it initializes the class.
  public static final int defaultFlag;

  static {
    defaultFlag = 0;
  }
  
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  public FourTextBaseBinding(Object _bindingComponent, View _root,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    // The 0 declares no observed local fields, so no observable change ever marks this binding
    // dirty.
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so setVariable has no effect on the views.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
