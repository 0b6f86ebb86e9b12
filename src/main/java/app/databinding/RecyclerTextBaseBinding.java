/*
 * Gives bindings a RecyclerView and four TextView fields, taking no layout variables and observing
 * no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  public RecyclerTextBaseBinding(Object _bindingComponent, View _root,
      RecyclerView recycler, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText) {
    // The 0 declares no observed local fields, which is consistent with onFieldChange always
    // returning false.
    super(_bindingComponent, _root, 0);
    this.recycler = recycler;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so callers of setVariable get false and nothing changes.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
