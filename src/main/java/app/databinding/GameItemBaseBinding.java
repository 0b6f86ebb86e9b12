package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.widgets.LabelsView;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;

/**
 * rootLayout is a plain field filled by the subclass. It need not be the view passed as _root.
 */
public abstract class GameItemBaseBinding extends ViewDataBinding {

  // Not a compile-time constant, so reading it initializes the class.
  public static final int defaultFlag;

  static {
    // Always 0. Assigned at class initialization rather than as a constant.
    defaultFlag = 0;
  }
  
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final GameNameTextView gameNameView;

  public GameItemBaseBinding(Object _bindingComponent, View _root,
      FrameLayout rootLayout, AppCompatImageView imageView, LabelsView labelsView,
      TextView firstText, TextView secondText, GameNameTextView gameNameView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.labelsView = labelsView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.gameNameView = gameNameView;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Binds an inflated layout_game_info_smaller (an included game info row). */
    public static GameItemBaseBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    /** rootLayout, the right-hand slot, under the name of its id. */
    public FrameLayout getFlRightExtend() {
        return rootLayout;
    }

    /** imageView under the name of its id. */
    public AppCompatImageView getIvGameLogo() {
        return imageView;
    }

    /** labelsView under the names the adapters use. */
    public LabelsView getGameTabs() {
        return labelsView;
    }

    public LabelsView getLvGameTabs() {
        return labelsView;
    }

    /** firstText and secondText under the names of their ids. */
    public TextView getTvGameCentreFirst() {
        return firstText;
    }

    public TextView getTvGameCentreSecond() {
        return secondText;
    }
}
