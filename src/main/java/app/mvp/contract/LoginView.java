/*
 * Empty view contract; it adds no callbacks beyond IView.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

public interface LoginView extends IView {

}
