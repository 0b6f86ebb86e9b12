/*
 * Adds nothing to IView; it only types the view of a pay-password setup screen.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

public interface SetPayPswView extends IView {

}
