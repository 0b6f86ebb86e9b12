/*
 * Empty model contract; it adds nothing to IModel.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface UserCommentContract extends IModel {

}
