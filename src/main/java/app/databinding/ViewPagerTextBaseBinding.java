/*
 * Gives bindings two TextView fields and a ViewPager2 field, with no layout variables or observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ViewPager2 pager;

  public ViewPagerTextBaseBinding(Object _bindingComponent, View _root,
      TextView firstText, TextView secondText, ViewPager2 pager) {
    // The 0 declares no observed local fields, which matches onFieldChange always returning false.
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.pager = pager;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so setVariable never changes the views.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
