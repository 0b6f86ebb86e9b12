/*
 * Gives bindings one TextView and two AppCompatTextView fields, with no layout variables or
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextAppTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  public TextAppTextBaseBinding(Object _bindingComponent, View _root,
      TextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
    // The 0 declares no observed local fields, which is consistent with onFieldChange always
    // returning false.
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so setVariable stores nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
