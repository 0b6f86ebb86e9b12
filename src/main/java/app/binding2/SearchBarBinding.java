/*
 * Builds a view-binding holder for a search bar from a view that is already inflated. bind() looks
 * up seven required children in a fixed order, keeps five of them in public final fields through
 * the constructor, and throws NullPointerException naming the first id it could not find. The
 * other two, background_search_edit and iv_search, are checked for presence only.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalsalor.game_component.R;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBindings;

public final class SearchBarBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  public SearchBarBinding(@NonNull EditText etSearch, @NonNull ImageView ivSearchClear,
      @NonNull ConstraintLayout layoutSearch, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvSearch) {
    this.etSearch = etSearch;
    this.ivSearchClear = ivSearchClear;
    this.layoutSearch = layoutSearch;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Every child view is required; the id of the first missing one is reported.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the missing view. Example: if et_search is absent, the frame is found, id becomes
    // R.id.et_search, the search returns null and the break leaves with that id.
    missingId: {
      id = R.id.background_search_edit;
      // findChildViewById searches within rootView's child views; a view of another type fails the
      // cast.
      FrameLayout backgroundSearchEdit = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundSearchEdit == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      ImageView ivSearchClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.layout_search;
      ConstraintLayout layoutSearch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new SearchBarBinding(etSearch, ivSearchClear, layoutSearch, toolbar,
          tvSearch);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
