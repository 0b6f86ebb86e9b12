/*
 * Data binding for the game detail screen. The public constructor asks mapBindings for nine view
 * slots and uses sViewsWithIds to place views found by id; the private constructor then casts
 * those slots into the base class fields. The header and toolbar includes become view bindings
 * through bindHeaderContent and bindToolbarContent. Each of these looks up every required child by
 * id and throws a NullPointerException naming the first one missing. The layout binds no
 * variables, so executeBindings only clears dirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.common_component.widgets.CustomCollapsingToolbarLayout;
import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.common_component.widgets.indicator.RecyclerViewIndicator;
import com.dalsalor.game_component.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;

public final class GameDetailBindingImpl extends GameDetailBinding {
    /**
     * Maps view ids to slot indexes in the array mapBindings returns; slots 0, 1 and 4 are not
     * listed here and are filled by mapBindings without this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    static {
        // layout_header and layout_toolbar take slots 2 and 3 and are later handed to
        // bindHeaderContent and bindToolbarContent; a slot stays null when mapBindings finds no
        // view for it.
        sViewsWithIds.put(R.id.layout_header, 2);
        sViewsWithIds.put(R.id.layout_toolbar, 3);
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.loading_view, 8);
    }

    public GameDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Nine slots, indexes 0 through 8, one for each view this binding reaches.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private GameDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order fixes the base constructor arguments: 5 app bar, 1 collapsing toolbar, 2
        // header, 3 toolbar, 8 loading view, 6 tabs, 7 pager. A slot holding a view of another
        // type fails here with ClassCastException.
        super(bindingComponent, view, (AppBarLayout) bindings[5], (CustomCollapsingToolbarLayout) bindings[1], bindHeaderContent(bindings[2]), bindToolbarContent(bindings[3]), (LoadingView) bindings[8], (TabLayout) bindings[6], (ViewPager2) bindings[7]);
        // Clears the tags on the collapsing toolbar and on the root layout once mapping is done.
        this.collapsingToolbarLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 4 is optional: when present it is passed to GameDownloadBinding.bind, and the
        // return value is discarded.
        Object obj = bindings[4];
        if (obj != null) {
            GameDownloadBinding.bind((View) obj);
        }
        // Registers this binding on the root view so it can be retrieved from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets flag 1 before calling requestRebind().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough to make hasPendingBindings() return true until the next
            // executeBindings().
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // Binds the included header layout; returns null when it is absent.
    private static GameDetailHeaderBinding bindHeaderContent(Object obj) {
        // Null when mapBindings found no layout_header view; the base class then receives a null
        // header binding.
        if (obj == null) {
            return null;
        }
        View view = (View) obj;
        // Each required child is looked up in turn, and the first one missing aborts with its
        // resource name in the message. banner_indicator, divider_game_detail_header and
        // layout_header_content_container must exist but are not passed on.
        int i = R.id.banner_container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        } else if (((RecyclerViewIndicator) ViewBindings.findChildViewById(view, R.id.banner_indicator)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.banner_indicator)));
        } else if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.divider_game_detail_header)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.divider_game_detail_header)));
        } else {
            int i2 = R.id.indicator_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i2);
            if (frameLayout == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
            }
            // The root, cast to LinearLayout, is passed twice, as the first and as the fourth
            // constructor argument.
            LinearLayout linearLayout = (LinearLayout) view;
            int i3 = R.id.layout_header_content;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i3);
            if (constraintLayout2 == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i3)));
            } else if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.layout_header_content_container)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_header_content_container)));
            } else {
                int i4 = R.id.space_game_detail_header_bottom;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i4);
                if (frameLayout2 == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i4)));
                }
                // space_topic_divider is the last check; only when it is found is the header
                // binding built.
                int i5 = R.id.space_topic_divider;
                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, i5);
                if (frameLayout3 != null) {
                    return new GameDetailHeaderBinding(linearLayout, constraintLayout, frameLayout, linearLayout, constraintLayout2, frameLayout2, frameLayout3);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i5)));
            }
        }
    }

    // Binds the included toolbar layout; returns null when it is absent.
    private static GameDetailToolbarBinding bindToolbarContent(Object obj) {
        // Follows the same pattern as bindHeaderContent: null input gives null. The nested checks
        // run from iv_back down to tv_game_title, and the exception names the first id missing.
        if (obj == null) {
            return null;
        }
        View view = (View) obj;
        int i = R.id.iv_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            int i2 = R.id.iv_game_download;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i2);
            if (imageView2 != null) {
                int i3 = R.id.iv_game_share;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i3);
                if (imageView3 != null) {
                    int i4 = R.id.iv_left_placeholder;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i4);
                    if (frameLayout != null) {
                        int i5 = R.id.layout_content;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i5);
                        if (constraintLayout != null) {
                            int i6 = R.id.tv_game_title;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i6);
                            if (textView != null) {
                                // The root view itself is the Toolbar argument, so a root of
                                // another type throws ClassCastException here.
                                return new GameDetailToolbarBinding((Toolbar) view, imageView, imageView2, imageView3, frameLayout, constraintLayout, textView, 0);
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i6)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i5)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i4)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i3)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /** The layout observes no fields. */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
