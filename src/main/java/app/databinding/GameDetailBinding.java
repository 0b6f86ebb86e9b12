/*
 * Base binding holding a cover image, platform icon, game name, tag labels, a platform switch
 * group, a discount RecyclerView and a marker view. It declares no variables, so setVariable
 * rejects every id and callers set content through these fields. The subclass looks the views up
 * and passes them in the constructor's parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common_component.widgets.LabelsView;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;

public abstract class GameDetailBinding extends ViewDataBinding {

    public final AppCompatImageView gameCover;

    public final ImageView platformIcon;

    public final LabelsView labelTags;

    public final LinearLayout changePlatformGroup;

    public final RecyclerView discountList;

    public final GameNameTextView gameNameView;

    public final View markView;

    public GameDetailBinding(Object _bindingComponent, View _root, AppCompatImageView gameCover, ImageView platformIcon, LabelsView labelTags, LinearLayout changePlatformGroup, RecyclerView discountList, GameNameTextView gameNameView, View markView) {
        // 0 is the number of observed local fields, matching onFieldChange returning false.
        super(_bindingComponent, _root, 0);
        this.gameCover = gameCover;
        this.platformIcon = platformIcon;
        this.labelTags = labelTags;
        this.changePlatformGroup = changePlatformGroup;
        this.discountList = discountList;
        this.gameNameView = gameNameView;
        this.markView = markView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
