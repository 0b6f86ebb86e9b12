/*
 * Gives bindings a RecyclerView, a TextView and a plain View field, with no layout variables or
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final View divider;

  public RecyclerViewBaseBinding(Object _bindingComponent, View _root,
      RecyclerView recycler, TextView firstText, View divider) {
    super(_bindingComponent, _root, 0);
    this.recycler = recycler;
    this.firstText = firstText;
    // divider is typed as a plain View, so any kind of view fits it.
    this.divider = divider;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
