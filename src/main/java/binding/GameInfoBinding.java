/*
 * Groups the views of a game's info block for direct access. It does not implement ViewBinding,
 * and the constructor only stores the views it receives.
 */
package binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common_component.widgets.LabelsView;
import com.dalsalor.common_component.widgets.StageGradientView;
import com.dalsalor.common_component.widgets.text_view.GameDiscountView;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;

/**
 * The game detail's info section: cover, name, discount, tags and the classify tags row (rvGameTag
 * is the same row under the name the screen uses).
 */
public final class GameInfoBinding {
    public final StageGradientView gradientGameClassifyTag;
    /**
     * A ConstraintLayout Group, so a visibility set on it applies to every view it references.
     */
    public final Group groupDiscount;
    public final AppCompatImageView ivGameCover;
    public final LabelsView labelTags;
    public final RecyclerView rvGameClassifyTag;
    public final RecyclerView rvGameTag;
    public final GameDiscountView tvDiscount;
    public final GameNameTextView tvGameName;

    public GameInfoBinding(StageGradientView gradientGameClassifyTag, Group groupDiscount,
            AppCompatImageView ivGameCover, LabelsView labelTags, RecyclerView rvGameClassifyTag,
            GameDiscountView tvDiscount, GameNameTextView tvGameName) {
        this.gradientGameClassifyTag = gradientGameClassifyTag;
        this.groupDiscount = groupDiscount;
        this.ivGameCover = ivGameCover;
        this.labelTags = labelTags;
        this.rvGameClassifyTag = rvGameClassifyTag;
        // rvGameTag is set from the same argument as rvGameClassifyTag, so both fields name one
        // RecyclerView. An adapter or change made through either field shows in the same row.
        this.rvGameTag = rvGameClassifyTag;
        this.tvDiscount = tvDiscount;
        this.tvGameName = tvGameName;
    }
}
