/*
 * Holds a root and six further objects tagged by a kind number. They are either filled from a
 * layout by one of two binders or passed to the constructor, and toString expects all seven to be
 * strings when kind is 0. bindDiscountViews and bindBlurViews look up six child views by id in a
 * fixed order, throw on the first one missing, and return kind 1 or 2. toString formats only kind
 * 0, as a timestamped comma-separated record.
 */
package app.util;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import com.dalsalor.common_component.widgets.BlurClipLayout;
import com.dalsalor.common_component.widgets.text_view.GameDiscountView;
import com.dalsalor.game_component.R;

import eightbitlab.com.blurview.BlurView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import app.common.CommonUtils;
import androidx.viewbinding.ViewBindings;

public final class ViewBindingHolder {
    /**
     * 0 means every slot holds a String for toString; 1 and 2 mark holders from bindDiscountViews
     * and bindBlurViews, which toString does not format.
     */
    public final int kind;
    /**
     * Slot names follow the discount layout. In kind 2 the six slots hold, in order, the blur
     * view, clip layout, icon background, active time, status button and subscript.
     */
    public final Object rootView;
    public final Object firstGroup;
    public final Object secondGroup;
    public final Object firstDiscount;
    public final Object firstDiscountTips;
    public final Object secondDiscount;
    public final Object secondDiscountTips;

    /**
     * Stores every argument as given, without checks; kind comes last and decides how toString
     * reads the slots.
     */
    public ViewBindingHolder(Object rootView, Object firstGroup, Object secondGroup, Object firstDiscount, Object firstDiscountTips, Object secondDiscount, Object secondDiscountTips, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.firstDiscount = firstDiscount;
        this.firstDiscountTips = firstDiscountTips;
        this.secondDiscount = secondDiscount;
        this.secondDiscountTips = secondDiscountTips;
    }

    public static ViewBindingHolder bindDiscountViews(View view) {
        // id is updated before each lookup, so when a lookup returns null it still names that view
        // for the exception message.
        int id = R.id.group_first_discount;
        Group firstGroup = (Group) ViewBindings.findChildViewById(view, id);
        // The nested checks stop at the first missing view: if tv_first_discount is absent,
        // tv_first_discount_tips and the later ids are never looked up.
        if (firstGroup != null) {
            id = R.id.group_second_discount;
            Group secondGroup = (Group) ViewBindings.findChildViewById(view, id);
            if (secondGroup != null) {
                id = R.id.tv_first_discount;
                // The casts throw ClassCastException if a view with the expected id has another
                // type.
                GameDiscountView firstDiscount = (GameDiscountView) ViewBindings.findChildViewById(view, id);
                if (firstDiscount != null) {
                    id = R.id.tv_first_discount_tips;
                    TextView firstDiscountTips = (TextView) ViewBindings.findChildViewById(view, id);
                    if (firstDiscountTips != null) {
                        id = R.id.tv_second_discount;
                        GameDiscountView secondDiscount = (GameDiscountView) ViewBindings.findChildViewById(view, id);
                        if (secondDiscount != null) {
                            id = R.id.tv_second_discount_tips;
                            TextView secondDiscountTips = (TextView) ViewBindings.findChildViewById(view, id);
                            if (secondDiscountTips != null) {
                                return new ViewBindingHolder(
                                        view, firstGroup, secondGroup, firstDiscount, firstDiscountTips, secondDiscount, secondDiscountTips, 1);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved id into a
        // readable name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(id)));
    }

    public static ViewBindingHolder bindBlurViews(View view) {
        // These ids come from the user component's R class, not the game component's R used in
        // bindDiscountViews.
        int id = com.dalsalor.user_component.R.id.blur_clip;
        BlurView blurView = (BlurView) ViewBindings.findChildViewById(view, id);
        if (blurView != null) {
            id = com.dalsalor.user_component.R.id.blurClipLayout;
            BlurClipLayout blurClipLayout = (BlurClipLayout) ViewBindings.findChildViewById(view, id);
            if (blurClipLayout != null) {
                id = com.dalsalor.user_component.R.id.riv_icon_bg;
                AppCompatImageView iconBackground = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (iconBackground != null) {
                    id = com.dalsalor.user_component.R.id.tv_active_time;
                    TextView activeTime = (TextView) ViewBindings.findChildViewById(view, id);
                    if (activeTime != null) {
                        id = com.dalsalor.user_component.R.id.tv_statue_btn;
                        TextView statusButton = (TextView) ViewBindings.findChildViewById(view, id);
                        if (statusButton != null) {
                            id = com.dalsalor.user_component.R.id.tv_subscript;
                            TextView subscript = (TextView) ViewBindings.findChildViewById(view, id);
                            if (subscript != null) {
                                // The root itself is cast to CardView, so a root of another type
                                // fails with ClassCastException, and only after all six children
                                // were found.
                                return new ViewBindingHolder(
                                        (CardView) view, blurView, blurClipLayout, iconBackground, activeTime,
                                        statusButton, subscript, 2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(id)));
    }

    @Override
    public final String toString() {
        String substring;
        switch (this.kind) {
            case 0:
                // Kind 0 holds strings: a timestamped, comma-separated record with the last three values cut to 20 chars
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                StringBuffer buffer = new StringBuffer(simpleDateFormat.format(Calendar.
                                                                           getInstance().
                                                                           getTime()));
                // The first four slots go in whole; a null slot shows as "null" through string
                // concatenation, and a slot that is not a String throws ClassCastException.
                buffer.append("," + (String) this.rootView);
                buffer.append("," + (String) this.firstGroup);
                buffer.append("," + (String) this.secondGroup);
                buffer.append("," + (String) this.firstDiscount);
                String tipsText = (String) this.firstDiscountTips;
                StringBuilder tipsPrefix;
                // Strings of 20 chars or more are cut to their first 20 and shorter ones pass
                // unchanged, so a 25-char tip adds 20 chars and a 12-char tip adds 12.
                if (!CommonUtils.isBlank(tipsText) && tipsText.length() >= 20)
                {
                    tipsPrefix = new StringBuilder(",");
                    tipsText = tipsText.substring(0, 20);
                }
                else
                {
                    tipsPrefix = new StringBuilder(",");
                }
                buffer.append(tipsPrefix.append(tipsText).toString());
                String discountText = (String) this.secondDiscount;
                StringBuilder discountPrefix;
                // The same 20-char cut applies to this slot.
                if (!CommonUtils.isBlank(discountText) && discountText.length() >= 20)
                {
                    discountPrefix = new StringBuilder(",");
                    discountText = discountText.substring(0, 20);
                }
                else
                {
                    discountPrefix = new StringBuilder(",");
                }
                buffer.append(discountPrefix.append(discountText).toString());
                String secondTipsText = (String) this.secondDiscountTips;
                StringBuilder secondTipsPrefix;
                // Same cut again; substring ends up holding either the 20-char prefix or the whole
                // value.
                if (!CommonUtils.isBlank(secondTipsText) && secondTipsText.length() >= 20)
                {
                    secondTipsPrefix = new StringBuilder(",");
                    substring = secondTipsText.substring(0, 20);
                }
                else
                {
                    secondTipsPrefix = new StringBuilder(",");
                    substring = secondTipsText;
                }
                buffer.append(secondTipsPrefix.append(substring).toString());
                // For example, slots a, b, c and d plus three 25-char values give the timestamp,
                // then a, b, c and d, then three 20-char prefixes, all joined by commas with no
                // trailing comma.
                return buffer.toString();

            default:
                // Kinds 1 and 2, and any other value, fall back to Object.toString.
                return super.toString();
        }
    }
}
