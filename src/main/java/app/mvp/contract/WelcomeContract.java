/*
 * An empty model contract that adds nothing to IModel.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface WelcomeContract extends IModel {

}
