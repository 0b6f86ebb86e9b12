/*
 * When invoked with true, posts the USER_OLD_EARNINGS type on the default EventBus under the
 * change_my_earning tag; false posts nothing and both return null.
 */
package app.ui.listeners;

import com.dalsalor.data_component.enums.EarningsFragmentType;

import org.simple.eventbus.EventBus;
import kotlin.jvm.functions.Function1;

public final class UserEarningsChangeCallback implements Function1 {

    @Override
    public final Object invoke(Object t) {
        // The argument is cast to Boolean and unboxed, so another type throws ClassCastException
        // and null throws NullPointerException.
        boolean isSelected = (Boolean) t;
        if (isSelected) {
            EventBus.getDefault().post(EarningsFragmentType.USER_OLD_EARNINGS, "change_my_earning");
        }
        return null;
    }

}
