/*
 * An empty view contract that adds nothing to IView.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

public interface WelcomeView extends IView {

}
