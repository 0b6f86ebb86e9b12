/*
 * Base binding for one row of item_game_info_layout, holding its logo, game name, two centre
 * texts, tag list and right-hand extension layout. Callers either inflate the layout or bind a
 * view that is already inflated; both routes go through DataBindingUtil and end with the subclass
 * filling these fields. The get methods return the same objects as the public fields, under names
 * that follow the view ids.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.widgets.LabelsView;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;

public abstract class GameCentreHeaderBinding extends ViewDataBinding {

    public static final int ZERO;

    public final FrameLayout rightExtendLayout;

    public final AppCompatImageView gameLogo;

    public final LabelsView gameTabs;

    public final TextView centreFirstText;

    public final TextView centreSecondText;

    public final GameNameTextView gameNameView;

    static {
        ZERO = 0;
    }

    public GameCentreHeaderBinding(Object _bindingComponent, View _root, FrameLayout rightExtendLayout, AppCompatImageView gameLogo, LabelsView gameTabs, TextView centreFirstText, TextView centreSecondText, GameNameTextView gameNameView) {
        // Zero observable local fields, so onFieldChange has nothing to be told about.
        super(_bindingComponent, _root, 0);
        this.rightExtendLayout = rightExtendLayout;
        this.gameLogo = gameLogo;
        this.gameTabs = gameTabs;
        this.centreFirstText = centreFirstText;
        this.centreSecondText = centreSecondText;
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

    /** Inflates item_game_info_layout, which the common module's mapper binds to this type. */
    public static GameCentreHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent false leaves adding the returned root to parent up to the caller.
        return DataBindingUtil.inflate(inflater, com.dalsalor.common_component.R.layout.item_game_info_layout, parent, attachToParent);
    }

    /** Binds an inflated item_game_info_layout (an included game info row). */
    public static GameCentreHeaderBinding bind(View view) {
        // If the view already carries a binding, that same object is returned, so calling bind
        // twice gives one instance; a view that is not a binding layout root makes DataBindingUtil
        // throw.
        return DataBindingUtil.bind(view);
    }

    /** The views under the names of their ids. */
    public AppCompatImageView getIvGameLogo() {
        return gameLogo;
    }

    public LabelsView getLvGameTabs() {
        return gameTabs;
    }

    public TextView getTvGameCentreFirst() {
        return centreFirstText;
    }

    public TextView getTvGameCentreSecond() {
        return centreSecondText;
    }

    public FrameLayout getFlRightExtend() {
        return rightExtendLayout;
    }
}
