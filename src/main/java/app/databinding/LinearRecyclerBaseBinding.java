/*
 * Gives list bindings a LinearLayout container, a RecyclerView and a TextView, with no layout
 * variables or observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearRecyclerBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView emptyText;

  public LinearRecyclerBaseBinding(Object _bindingComponent, View _root,
      LinearLayout container, RecyclerView recycler, TextView emptyText) {
    // The 0 means no local fields are observed, which is consistent with onFieldChange always
    // returning false.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.recycler = recycler;
    this.emptyText = emptyText;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False marks every variable id as unknown to this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
