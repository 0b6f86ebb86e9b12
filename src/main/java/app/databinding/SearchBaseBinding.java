/*
 * Gives search bindings an EditText and a RecyclerView field, with no layout variables or observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView recycler;

  public SearchBaseBinding(Object _bindingComponent, View _root,
      EditText searchEditText, RecyclerView recycler) {
    // The 0 means no local fields are observed, which matches onFieldChange always returning
    // false.
    super(_bindingComponent, _root, 0);
    this.searchEditText = searchEditText;
    this.recycler = recycler;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
