/*
 * Gives bindings two TextView fields, with no layout variables or observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public TwoTextBaseBinding(Object _bindingComponent, View _root,
      TextView firstText, TextView secondText) {
    // The 0 declares no observed local fields.
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id, so nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so no change ever marks this binding dirty.
        return false;
    }
}
