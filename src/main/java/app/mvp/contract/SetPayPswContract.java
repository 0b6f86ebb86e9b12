/*
 * Empty model contract; it adds nothing to what IModel declares.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface SetPayPswContract extends IModel {

}
